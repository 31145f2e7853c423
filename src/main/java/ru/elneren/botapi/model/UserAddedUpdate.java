/*
 * Update of kind user_added with the time, chat id, required user, an optional inviter id and an
 * isChannel flag.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record UserAddedUpdate(
        long timestamp,
        long chatId,
        User user,
        @Nullable Long inviterId,
        boolean isChannel
) implements Update {

    public UserAddedUpdate {
        Objects.requireNonNull(user, "user must not be null");
    }

    @Override
    public String updateType() {
        return "user_added";
    }
}
