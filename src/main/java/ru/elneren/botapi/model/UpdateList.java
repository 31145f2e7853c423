package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

/** Batch of updates returned by long polling. */
public record UpdateList(
        List<Update> updates,
        @Nullable Long marker
) {
    /**
     * A null updates list throws; an empty list with a marker is allowed.
     */
    public UpdateList {
        Objects.requireNonNull(updates, "updates must not be null");
        updates = List.copyOf(updates);
    }
}
