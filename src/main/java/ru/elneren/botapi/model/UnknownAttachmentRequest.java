package ru.elneren.botapi.model;

import java.util.Objects;

/**
 * Fallback request model for unknown attachment types.
 *
 * <p>{@link #rawJson()} contains the original request JSON object
 * (including the {@code type} field).
 */
public record UnknownAttachmentRequest(
        String type,
        String rawJson
) implements AttachmentRequest {

    /**
     * type is held separately even though rawJson also contains it; the two are not compared here.
     */
    public UnknownAttachmentRequest {
        Objects.requireNonNull(type, "type must not be null");
        Objects.requireNonNull(rawJson, "rawJson must not be null");
    }
}
