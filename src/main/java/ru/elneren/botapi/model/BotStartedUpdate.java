/*
 * Update of kind bot_started for a user in a chat, with an optional payload string and user
 * locale; of its object fields, only user is checked for null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record BotStartedUpdate(
        long timestamp,
        long chatId,
        User user,
        @Nullable String payload,
        @Nullable String userLocale
) implements Update {

    public BotStartedUpdate {
        Objects.requireNonNull(user, "user must not be null");
    }

    @Override
    public String updateType() {
        return "bot_started";
    }
}
