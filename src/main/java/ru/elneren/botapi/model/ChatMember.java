/*
 * Member record that requires a name; timestamps and flags are primitives, so they can't be null.
 */
package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

/** Member of a chat, from {@code GET /chats/{chatId}/members}. */
public record ChatMember(
        long userId,
        String name,
        @Nullable String username,
        boolean isBot,
        long lastAccessTime,
        boolean isOwner,
        boolean isAdmin,
        long joinTime,
        @Nullable List<ChatPermission> permissions
) {

    public ChatMember {
        Objects.requireNonNull(name, "name must not be null");
        // A given list becomes an unmodifiable copy, and List.copyOf throws on a null element; a
        // null list stays null rather than turning empty.
        permissions = permissions == null ? null : List.copyOf(permissions);
    }
}
