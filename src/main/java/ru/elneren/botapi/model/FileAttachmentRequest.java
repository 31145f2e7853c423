/*
 * Outgoing file attachment of kind file; its MediaRequestPayload is required, and its token stays
 * optional.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record FileAttachmentRequest(
        MediaRequestPayload payload
) implements AttachmentRequest {

    public FileAttachmentRequest {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "file";
    }
}
