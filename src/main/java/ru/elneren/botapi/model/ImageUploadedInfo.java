/*
 * Image upload result that maps string keys to photo token references.
 */
package ru.elneren.botapi.model;

import java.util.Map;
import java.util.Objects;

public record ImageUploadedInfo(
        Map<String, PhotoAttachmentRequestPayload.TokenRef> photos
) implements UploadedInfo {

    public ImageUploadedInfo {
        Objects.requireNonNull(photos, "photos must not be null");
        // Map.copyOf makes the map unmodifiable and throws on null keys or values.
        photos = Map.copyOf(photos);
    }
}
