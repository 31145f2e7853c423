/*
 * Button carrying a required text and payload and an optional intent; type() always answers
 * "callback".
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record CallbackButton(
        String text,
        String payload,
        @Nullable ButtonIntent intent
) implements Button {

    public CallbackButton {
        Objects.requireNonNull(text, "text must not be null");
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "callback";
    }
}
