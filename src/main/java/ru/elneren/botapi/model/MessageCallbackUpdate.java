/*
 * Update of kind message_callback; callback is required, while the message and the user locale may
 * be null.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record MessageCallbackUpdate(
        long timestamp,
        Callback callback,
        @Nullable Message message,
        @Nullable String userLocale
) implements Update {

    public MessageCallbackUpdate {
        Objects.requireNonNull(callback, "callback must not be null");
    }

    @Override
    public String updateType() {
        return "message_callback";
    }
}
