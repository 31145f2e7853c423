/*
 * Messages held together with an optional marker.
 */
package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

/**
 * Message page for {@code GET /messages}.
 */
public record MessageList(
        List<Message> messages,
        @Nullable Long marker
) {
    public MessageList {
        Objects.requireNonNull(messages, "messages must not be null");
        // List.copyOf throws on null messages and makes the list unmodifiable.
        messages = List.copyOf(messages);
    }
}
