/*
 * Update of kind bot_added that records the time, chat id and user; isChannel tells channels
 * apart, and user must be non-null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record BotAddedUpdate(
        long timestamp,
        long chatId,
        User user,
        boolean isChannel
) implements Update {

    public BotAddedUpdate {
        Objects.requireNonNull(user, "user must not be null");
    }

    @Override
    public String updateType() {
        return "bot_added";
    }
}
