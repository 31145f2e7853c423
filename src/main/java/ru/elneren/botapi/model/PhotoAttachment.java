/*
 * Photo attachment that requires its payload; note that type() answers "image", not "photo".
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record PhotoAttachment(
        PhotoAttachment.PhotoPayload payload
) implements Attachment {

    public PhotoAttachment {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "image";
    }

    public record PhotoPayload(
            long photoId,
            String token,
            String url
    ) {
        /**
         * The photo id is a primitive long, so only token and url can be null, and both are
         * checked.
         */
        public PhotoPayload {
            Objects.requireNonNull(token, "token must not be null");
            Objects.requireNonNull(url, "url must not be null");
        }
    }
}
