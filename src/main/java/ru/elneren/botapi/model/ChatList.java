/*
 * Chat page with an optional marker.
 */
package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

/** Result of {@code GET /chats}. */
public record ChatList(
        List<Chat> chats,
        @Nullable Long marker
) {
    public ChatList {
        Objects.requireNonNull(chats, "chats must not be null");
        // List.copyOf makes the list unmodifiable and rejects null chats, so later changes to the
        // caller's list can't reach it.
        chats = List.copyOf(chats);
    }
}
