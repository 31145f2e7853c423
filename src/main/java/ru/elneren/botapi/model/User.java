package ru.elneren.botapi.model;

import java.util.Objects;

/**
 * Only name is required; userId and lastActivityTime are primitive longs, so they can't be null,
 * and the other strings are optional.
 */
public record User(
        long userId,
        String name,
        @Nullable String firstName,
        @Nullable String lastName,
        @Nullable String username,
        boolean isBot,
        long lastActivityTime
) {

    public User {
        Objects.requireNonNull(name, "name must not be null");
    }
}
