/*
 * Received video of kind video; the payload is required, while the thumbnail and the boxed width,
 * height and duration may each be null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record VideoAttachment(
        VideoAttachment.VideoPayload payload,
        @Nullable VideoThumbnail thumbnail,
        @Nullable Integer width,
        @Nullable Integer height,
        @Nullable Integer duration
) implements Attachment {

    public VideoAttachment {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "video";
    }

    /**
     * Unlike the outer optional fields, both url and token must be non-null; id is a boxed Long
     * and may be absent.
     */
    public record VideoPayload(
            String url,
            String token,
            @Nullable Long id
    ) {
        public VideoPayload {
            Objects.requireNonNull(url, "url must not be null");
            Objects.requireNonNull(token, "token must not be null");
        }
    }
}
