package ru.elneren.botapi.model;

import java.util.Objects;

/**
 * Fallback model for unknown attachment types.
 *
 * <p>{@link #rawJson()} contains the original incoming JSON object for diagnostics.
 */
public record UnknownAttachment(
        String type,
        String rawJson
) implements Attachment {

    /**
     * Both fields are required, so an unknown attachment always keeps its type and raw JSON.
     */
    public UnknownAttachment {
        Objects.requireNonNull(type, "type must not be null");
        Objects.requireNonNull(rawJson, "rawJson must not be null");
    }
}
