/*
 * Subscription list held as an immutable copy.
 */
package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

/** Result of {@code GET /subscriptions}. */
public record GetSubscriptionsResult(
        List<Subscription> subscriptions
) {
    public GetSubscriptionsResult {
        Objects.requireNonNull(subscriptions, "subscriptions must not be null");
        // List.copyOf throws on null entries and keeps the record unaffected by later changes to
        // the caller's list.
        subscriptions = List.copyOf(subscriptions);
    }
}
