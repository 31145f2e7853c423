/*
 * Received audio attachment that holds a required MediaPayload; type() always returns the fixed
 * kind string audio.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record AudioAttachment(
        MediaPayload payload
) implements Attachment {

    public AudioAttachment {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "audio";
    }
}
