/*
 * Media reference for requests whose token may be null.
 */
package ru.elneren.botapi.model;

public record MediaRequestPayload(
        @Nullable String token
) {
}
