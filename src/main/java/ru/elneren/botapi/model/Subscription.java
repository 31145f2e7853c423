/*
 * Requires a url; a given update-type list becomes an unmodifiable copy that rejects null entries,
 * while null stays null.
 */
package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

/** WebHook subscription of the bot. */
public record Subscription(
        String url,
        long time,
        @Nullable List<String> updateTypes
) {

    public Subscription {
        Objects.requireNonNull(url, "url must not be null");
        updateTypes = updateTypes == null ? null : List.copyOf(updateTypes);
    }
}
