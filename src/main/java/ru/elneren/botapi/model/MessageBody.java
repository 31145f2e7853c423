/*
 * Message content that requires a mid; text may be null, and seq is a plain long.
 */
package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

/** Content of a message: text, attachments and text markup. */
public record MessageBody(
        String mid,
        long seq,
        @Nullable String text,
        @Nullable List<Attachment> attachments,
        @Nullable List<MarkupElement> markup
) {

    public MessageBody {
        Objects.requireNonNull(mid, "mid must not be null");
        // Non-null lists become unmodifiable copies, and null elements throw; null lists stay null
        // rather than turning empty.
        attachments = attachments == null ? null : List.copyOf(attachments);
        markup = markup == null ? null : List.copyOf(markup);
    }
}
