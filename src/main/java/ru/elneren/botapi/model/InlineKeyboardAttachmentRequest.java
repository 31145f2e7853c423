/*
 * Outgoing keyboard of kind inline_keyboard; it reuses the received attachment's KeyboardPayload
 * type, so sent and received keyboards share one shape.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record InlineKeyboardAttachmentRequest(
        InlineKeyboardAttachment.KeyboardPayload payload
) implements AttachmentRequest {

    public InlineKeyboardAttachmentRequest {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "inline_keyboard";
    }
}
