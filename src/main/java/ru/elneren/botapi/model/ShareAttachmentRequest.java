/*
 * Outgoing attachment of kind share; the payload itself is nullable, as are both its url and its
 * token.
 */
package ru.elneren.botapi.model;

public record ShareAttachmentRequest(
        @Nullable ShareAttachmentRequest.ShareRequestPayload payload
) implements AttachmentRequest {

    @Override
    public String type() {
        return "share";
    }

    public record ShareRequestPayload(
            @Nullable String url,
            @Nullable String token
    ) {
    }
}
