/*
 * Upload target with a required url and an optional token.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record UploadEndpoint(
        String url,
        @Nullable String token
) {

    public UploadEndpoint {
        Objects.requireNonNull(url, "url must not be null");
    }
}
