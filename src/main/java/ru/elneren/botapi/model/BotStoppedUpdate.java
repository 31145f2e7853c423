/*
 * Update of kind bot_stopped; unlike the other bot updates, it carries no isChannel flag, and user
 * is required.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record BotStoppedUpdate(
        long timestamp,
        long chatId,
        User user
) implements Update {

    public BotStoppedUpdate {
        Objects.requireNonNull(user, "user must not be null");
    }

    @Override
    public String updateType() {
        return "bot_stopped";
    }
}
