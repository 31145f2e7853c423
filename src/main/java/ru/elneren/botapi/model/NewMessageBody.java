package ru.elneren.botapi.model;

import java.util.List;

/**
 * Message-body request model for POST /messages and PUT /messages.
 */
public record NewMessageBody(
        @Nullable String text,
        @Nullable List<AttachmentRequest> attachments,
        @Nullable NewMessageLink link,
        @Nullable Boolean notifyRecipients,
        @Nullable TextFormat format
) {
    /**
     * Null attachments stays null rather than becoming empty; a given list is copied unmodifiable.
     */
    public NewMessageBody {
        attachments = attachments == null ? null : List.copyOf(attachments);
    }
}
