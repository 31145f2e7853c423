package ru.elneren.botapi.model;

import java.util.Objects;

/** Command that the bot offers to users. */
public record BotCommand(
        String name,
        @Nullable String description
) {

    public BotCommand {
        Objects.requireNonNull(name, "name must not be null");
    }
}
