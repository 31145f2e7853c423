/*
 * Immutable pair of url and token; the constructor throws NullPointerException if either is null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

/** Payload of audio and file attachments. */
public record MediaPayload(
        String url,
        String token
) {

    public MediaPayload {
        Objects.requireNonNull(url, "url must not be null");
        Objects.requireNonNull(token, "token must not be null");
    }
}
