/*
 * Outgoing sticker attachment of kind sticker; construction fails fast unless both the wrapper's
 * payload and the code inside it are non-null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record StickerAttachmentRequest(
        StickerAttachmentRequest.StickerRequestPayload payload
) implements AttachmentRequest {

    public StickerAttachmentRequest {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "sticker";
    }

    /**
     * Unlike most request payloads, this one makes its single field mandatory, so a sticker
     * request can't be built without a code.
     */
    public record StickerRequestPayload(
            String code
    ) {
        public StickerRequestPayload {
            Objects.requireNonNull(code, "code must not be null");
        }
    }
}
