package ru.elneren.botapi.model;

/**
 * Arbitrary body that the callback handler may return.
 *
 * <p>The fields map to the top-level response of {@code POST /answers},
 * which carries both a new message payload and a short notification.
 * Leave a field {@code null} to keep the original value.
 *
 * @param message message payload that should replace the current message. When
 *                {@code null}, the current message is not modified.
 * @param notification in-app notification shown to the user.
 */
public record CallbackAnswer(
        @Nullable NewMessageBody message,
        @Nullable String notification
) {
}
