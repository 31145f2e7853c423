package ru.elneren.botapi.model;

/** Result of {@code GET /chats/{chatId}/pin}. */
public record GetPinnedMessageResult(
        @Nullable Message message
) {
}
