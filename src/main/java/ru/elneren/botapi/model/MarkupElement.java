/*
 * Markup span whose type is required; from and length are plain ints that are not range-checked.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record MarkupElement(
        String type,
        int from,
        int length
) {

    public MarkupElement {
        Objects.requireNonNull(type, "type must not be null");
    }
}
