/*
 * Admin user ids held as an immutable list.
 */
package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

/** Result of {@code GET /chats/{chatId}/admins}. */
public record ChatAdminsList(
        List<Long> userIds
) {
    public ChatAdminsList {
        Objects.requireNonNull(userIds, "userIds must not be null");
        // The copy detaches the record from the caller's list, and any null element throws
        // NullPointerException.
        userIds = List.copyOf(userIds);
    }
}
