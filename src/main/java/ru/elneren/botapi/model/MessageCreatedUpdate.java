/*
 * Update of kind message_created carrying a required message and an optional user locale.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record MessageCreatedUpdate(
        long timestamp,
        Message message,
        @Nullable String userLocale
) implements Update {

    public MessageCreatedUpdate {
        Objects.requireNonNull(message, "message must not be null");
    }

    @Override
    public String updateType() {
        return "message_created";
    }
}
