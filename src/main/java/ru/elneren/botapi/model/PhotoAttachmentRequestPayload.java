package ru.elneren.botapi.model;

import java.util.Map;

/**
 * Photo attachment request payload for sending messages.
 * <p>
 * Supports three ways to send a photo:
 * <ul>
 *   <li>by token (returned from the upload endpoint)</li>
 *   <li>by URL (for existing images)</li>
 *   <li>by simultaneous uploading picture (set of token for every picture)</li>
 * </ul>
 */
public record PhotoAttachmentRequestPayload(
        @Nullable String token,
        @Nullable String url,
        @Nullable Map<String, PhotoAttachmentRequestPayload.TokenRef> photos
) {
    /**
     * None of token, url or photos is required here. A given photos map becomes unmodifiable and
     * rejects null keys or values.
     */
    public PhotoAttachmentRequestPayload {
        photos = photos == null ? null : Map.copyOf(photos);
    }

    public record TokenRef(
            String token
    ) {
    }
}
