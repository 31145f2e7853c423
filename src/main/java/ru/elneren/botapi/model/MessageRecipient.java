/*
 * Recipient whose chat type is required, while its chat id may be null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record MessageRecipient(
        @Nullable Long chatId,
        ChatType chatType
) {

    public MessageRecipient {
        Objects.requireNonNull(chatType, "chatType must not be null");
    }
}
