/*
 * Requires a recipient and a body; sender, linked message and stat may be null, and timestamp is a
 * plain long.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

/** Message in a chat. */
public record Message(
        @Nullable User sender,
        MessageRecipient recipient,
        long timestamp,
        @Nullable LinkedMessage link,
        MessageBody body,
        @Nullable MessageStat stat
) {

    public Message {
        Objects.requireNonNull(recipient, "recipient must not be null");
        Objects.requireNonNull(body, "body must not be null");
    }
}
