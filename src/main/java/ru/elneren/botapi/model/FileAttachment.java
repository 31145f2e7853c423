/*
 * File attachment that requires its media payload and filename; type() answers "file" for the
 * Attachment interface.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record FileAttachment(
        MediaPayload payload,
        String filename,
        long size
) implements Attachment {

    public FileAttachment {
        Objects.requireNonNull(payload, "payload must not be null");
        Objects.requireNonNull(filename, "filename must not be null");
    }

    @Override
    public String type() {
        return "file";
    }
}
