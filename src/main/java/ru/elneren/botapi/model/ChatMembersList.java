/*
 * Member page with an optional marker.
 */
package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

public record ChatMembersList(
        List<ChatMember> members,
        @Nullable Long marker
) {
    public ChatMembersList {
        Objects.requireNonNull(members, "members must not be null");
        // List.copyOf makes the list unmodifiable and rejects null members, so later changes to
        // the caller's list can't reach it.
        members = List.copyOf(members);
    }
}
