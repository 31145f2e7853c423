/*
 * Outgoing image attachment of kind image; the payload must be non-null, but its token, url and
 * photos may all be null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record ImageAttachmentRequest(
        PhotoAttachmentRequestPayload payload
) implements AttachmentRequest {

    public ImageAttachmentRequest {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "image";
    }
}
