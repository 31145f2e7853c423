/*
 * Bot settings change in which every field may be null.
 */
package ru.elneren.botapi.model;

import java.util.List;

public record BotPatch(
        @Nullable String name,
        @Nullable String description,
        @Nullable List<BotCommand> commands,
        @Nullable PhotoAttachmentRequestPayload photo
) {

    public BotPatch {
        // A null list stays null; otherwise List.copyOf keeps an unmodifiable copy and throws on
        // any null command.
        commands = commands == null ? null : List.copyOf(commands);
    }
}
