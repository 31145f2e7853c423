/*
 * Only body is required; sender and link may be null, so a quoted message may lack both its author
 * and its source link.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

/**
 * Сообщение, пересланное или процитированное.
 */
public record ConstructedMessage(
        @Nullable User sender,
        long timestamp,
        @Nullable LinkedMessage link,
        MessageBody body
) {

    public ConstructedMessage {
        Objects.requireNonNull(body, "body must not be null");
    }
}
