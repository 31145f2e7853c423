package ru.elneren.botapi.model;

import java.util.Objects;

/** Result of a POST /messages request. */
public record SendMessageResult(
        Message message
) {

    /**
     * A result without a message is rejected with NullPointerException.
     */
    public SendMessageResult {
        Objects.requireNonNull(message, "message must not be null");
    }
}
