/*
 * Outgoing audio attachment; its MediaRequestPayload must be non-null, though the token inside
 * that payload may still be null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record AudioAttachmentRequest(
        MediaRequestPayload payload
) implements AttachmentRequest {

    public AudioAttachmentRequest {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "audio";
    }
}
