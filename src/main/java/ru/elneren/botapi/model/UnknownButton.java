package ru.elneren.botapi.model;

import java.util.Objects;

/**
 * Fallback model for unknown button types.
 *
 * <p>{@link #rawJson()} contains the original incoming JSON object for diagnostics.
 */
public record UnknownButton(
        String type,
        String text,
        String rawJson
) implements Button {

    public UnknownButton {
        Objects.requireNonNull(type, "type must not be null");
        Objects.requireNonNull(text, "text must not be null");
        Objects.requireNonNull(rawJson, "rawJson must not be null");
    }
}
