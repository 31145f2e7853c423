/*
 * Button of kind message; both its text and its message string are required, and neither may be
 * null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record MessageButton(
        String text,
        String message
) implements Button {

    public MessageButton {
        Objects.requireNonNull(text, "text must not be null");
        Objects.requireNonNull(message, "message must not be null");
    }

    @Override
    public String type() {
        return "message";
    }
}
