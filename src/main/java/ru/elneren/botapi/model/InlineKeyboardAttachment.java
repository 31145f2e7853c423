/*
 * Attachment whose type() answers "inline_keyboard" and whose required payload holds the keyboard
 * as rows of buttons.
 */
package ru.elneren.botapi.model;

import java.util.List;
import java.util.Objects;

public record InlineKeyboardAttachment(
        InlineKeyboardAttachment.KeyboardPayload payload
) implements Attachment {

    public InlineKeyboardAttachment {
        Objects.requireNonNull(payload, "payload must not be null");
    }

    @Override
    public String type() {
        return "inline_keyboard";
    }

    /** Rows of buttons. */
    public record KeyboardPayload(
            List<List<Button>> buttons
    ) {
        public KeyboardPayload {
            Objects.requireNonNull(buttons, "buttons must not be null");
            // Copies each row and the outer list into unmodifiable lists, so later changes to the
            // caller's lists don't show; a null row or button throws.
            buttons = buttons.stream().map(List::copyOf).toList();
        }
    }
}
