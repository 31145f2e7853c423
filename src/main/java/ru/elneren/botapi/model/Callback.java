package ru.elneren.botapi.model;

import java.util.Objects;

/** Press of a callback button by a user. */
public record Callback(
        long timestamp,
        String callbackId,
        @Nullable String payload,
        User user
) {

    public Callback {
        Objects.requireNonNull(callbackId, "callbackId must not be null");
        Objects.requireNonNull(user, "user must not be null");
    }
}
