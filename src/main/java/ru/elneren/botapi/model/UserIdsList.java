package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

/** Compact list of user identifiers returned by mutating endpoints. */
public record UserIdsList(
        List<Long> userIds
) {
    /**
     * Unmodifiable copy; a null id throws NullPointerException.
     */
    public UserIdsList {
        Objects.requireNonNull(userIds, "userIds must not be null");
        userIds = List.copyOf(userIds);
    }
}
