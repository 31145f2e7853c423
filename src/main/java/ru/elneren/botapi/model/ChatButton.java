/*
 * Button that needs a text and a chat title, with optional description, start payload and uuid;
 * type() answers "chat".
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record ChatButton(
        String text,
        String chatTitle,
        @Nullable String chatDescription,
        @Nullable String startPayload,
        @Nullable Integer uuid
) implements Button {

    public ChatButton {
        Objects.requireNonNull(text, "text must not be null");
        Objects.requireNonNull(chatTitle, "chatTitle must not be null");
    }

    @Override
    public String type() {
        return "chat";
    }
}
