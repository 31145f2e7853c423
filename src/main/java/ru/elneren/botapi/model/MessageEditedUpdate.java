/*
 * Update of kind message_edited that carries only the time and the required message.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record MessageEditedUpdate(
        long timestamp,
        Message message
) implements Update {

    public MessageEditedUpdate {
        Objects.requireNonNull(message, "message must not be null");
    }

    @Override
    public String updateType() {
        return "message_edited";
    }
}
