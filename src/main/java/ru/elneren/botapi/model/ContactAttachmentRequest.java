/*
 * Outgoing contact attachment of kind contact whose payload object is required.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record ContactAttachmentRequest(
        ContactAttachmentRequest.ContactRequestPayload payload
) implements AttachmentRequest {

    public ContactAttachmentRequest {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "contact";
    }

    /**
     * Every field is nullable and nothing is validated, so any mix of name, contactId and vcf
     * fields, including none at all, passes construction.
     */
    public record ContactRequestPayload(
            @Nullable String name,
            @Nullable Long contactId,
            @Nullable String vcfInfo,
            @Nullable String vcfPhone
    ) {
    }
}
