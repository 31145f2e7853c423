/*
 * Pin request with a required message id and an optional notify flag.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record PinMessageBody(
        String messageId,
        @Nullable Boolean notifyRecipients
) {

    public PinMessageBody {
        Objects.requireNonNull(messageId, "messageId must not be null");
    }
}
