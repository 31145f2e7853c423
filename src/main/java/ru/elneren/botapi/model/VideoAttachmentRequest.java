/*
 * Outgoing video of kind video; its payload is required, though the token inside it may be null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record VideoAttachmentRequest(
        MediaRequestPayload payload
) implements AttachmentRequest {

    public VideoAttachmentRequest {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "video";
    }
}
