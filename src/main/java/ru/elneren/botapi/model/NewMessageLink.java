/*
 * Link to an existing message; both the link type and the mid are required.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record NewMessageLink(
        MessageLinkType type,
        String mid
) {

    public NewMessageLink {
        Objects.requireNonNull(type, "type must not be null");
        Objects.requireNonNull(mid, "mid must not be null");
    }
}
