package ru.elneren.botapi.model;

/**
 * Modifiable chat properties from {@code PATCH /chats/{chatId}}.
 *
 * <p>Null fields are left unchanged.
 */
public record ChatPatch(
        @Nullable String title,
        @Nullable Image icon,
        @Nullable String pin,
        @Nullable Boolean notifyRecipients
) {
}
