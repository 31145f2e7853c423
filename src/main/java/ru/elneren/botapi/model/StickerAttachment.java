/*
 * Sticker attachment carrying a required payload plus width and height; type() answers "sticker".
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record StickerAttachment(
        StickerAttachment.StickerPayload payload,
        int width,
        int height
) implements Attachment {

    public StickerAttachment {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "sticker";
    }

    public record StickerPayload(
            String url,
            String code
    ) {
        /**
         * Both payload fields are required; width and height on the outer record are ints with no
         * range check.
         */
        public StickerPayload {
            Objects.requireNonNull(url, "url must not be null");
            Objects.requireNonNull(code, "code must not be null");
        }
    }
}
