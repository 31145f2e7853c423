/*
 * Update of kind message_removed; the message id is a required String, while the chat and user ids
 * are primitive longs.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record MessageRemovedUpdate(
        long timestamp,
        String messageId,
        long chatId,
        long userId
) implements Update {

    public MessageRemovedUpdate {
        Objects.requireNonNull(messageId, "messageId must not be null");
    }

    @Override
    public String updateType() {
        return "message_removed";
    }
}
