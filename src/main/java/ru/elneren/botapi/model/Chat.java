package ru.elneren.botapi.model;

import java.util.Objects;

/** Chat, group or channel that the bot takes part in. */
public record Chat(
        long chatId,
        ChatType type,
        ChatStatus status,
        @Nullable String title,
        @Nullable Image icon,
        long lastEventTime,
        int participantsCount
) {

    public Chat {
        Objects.requireNonNull(type, "type must not be null");
        Objects.requireNonNull(status, "status must not be null");
    }
}
