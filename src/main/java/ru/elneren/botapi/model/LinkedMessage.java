package ru.elneren.botapi.model;

import java.util.Objects;

/** Message that another message forwards or replies to. */
public record LinkedMessage(
        MessageLinkType type,
        @Nullable User sender,
        @Nullable Long chatId,
        MessageBody message
) {

    public LinkedMessage {
        Objects.requireNonNull(type, "type must not be null");
        Objects.requireNonNull(message, "message must not be null");
    }
}
