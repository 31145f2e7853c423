/*
 * Received attachment of kind share; no field is checked, so the payload, title, description and
 * image url may all be null.
 */
package ru.elneren.botapi.model;

public record ShareAttachment(
        @Nullable ShareAttachment.SharePayload payload,
        @Nullable String title,
        @Nullable String description,
        @Nullable String imageUrl
) implements Attachment {

    @Override
    public String type() {
        return "share";
    }

    /**
     * Both url and token are optional and unchecked.
     */
    public record SharePayload(
            @Nullable String url,
            @Nullable String token
    ) {
    }
}
