/*
 * Thumbnail holding a single url, which must be non-null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record VideoThumbnail(
        String url
) {

    public VideoThumbnail {
        Objects.requireNonNull(url, "url must not be null");
    }
}
