package ru.elneren.botapi.model;

/** Result of operations that only return success. */
public record SimpleQueryResult(
        boolean success,
        @Nullable String message
) {
}
