package ru.elneren.botapi.model;

import java.util.Objects;

/** Image URL used by bot and chat objects. */
public record Image(
        String url
) {
    /**
     * url is required; holders such as ChatPatch make the Image itself optional.
     */
    public Image {
        Objects.requireNonNull(url, "url must not be null");
    }
}
