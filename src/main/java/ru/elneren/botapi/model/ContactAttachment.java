/*
 * Received contact attachment of kind contact; the outer payload must be non-null, while its
 * vcfInfo and tamInfo parts are each optional.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record ContactAttachment(
        ContactAttachment.ContactPayload payload
) implements Attachment {

    public ContactAttachment {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "contact";
    }

    /**
     * Both fields are nullable and unchecked, so a payload with neither of them is still accepted.
     */
    public record ContactPayload(
            @Nullable String vcfInfo,
            @Nullable User tamInfo
    ) {
    }
}
