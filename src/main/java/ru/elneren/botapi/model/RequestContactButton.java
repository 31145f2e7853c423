/*
 * Button of kind request_contact that has only a text, which is required.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record RequestContactButton(
        String text
) implements Button {

    public RequestContactButton {
        Objects.requireNonNull(text, "text must not be null");
    }

    @Override
    public String type() {
        return "request_contact";
    }
}
