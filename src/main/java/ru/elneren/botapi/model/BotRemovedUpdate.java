/*
 * Update of kind bot_removed with the time, chat id, required user and an isChannel flag; it has
 * the same fields as BotAddedUpdate and differs only in its kind string.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record BotRemovedUpdate(
        long timestamp,
        long chatId,
        User user,
        boolean isChannel
) implements Update {

    public BotRemovedUpdate {
        Objects.requireNonNull(user, "user must not be null");
    }

    @Override
    public String updateType() {
        return "bot_removed";
    }
}
