/*
 * Update of kind user_removed with the time, chat id, required user, an optional admin id and an
 * isChannel flag.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record UserRemovedUpdate(
        long timestamp,
        long chatId,
        User user,
        @Nullable Long adminId,
        boolean isChannel
) implements Update {

    public UserRemovedUpdate {
        Objects.requireNonNull(user, "user must not be null");
    }

    @Override
    public String updateType() {
        return "user_removed";
    }
}
