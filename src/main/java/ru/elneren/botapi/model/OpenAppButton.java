/*
 * Button where only text is required; web app, contact id and payload may each be null, and type()
 * answers "open_app".
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record OpenAppButton(
        String text,
        @Nullable String webApp,
        @Nullable Long contactId,
        @Nullable String payload
) implements Button {

    public OpenAppButton {
        Objects.requireNonNull(text, "text must not be null");
    }

    @Override
    public String type() {
        return "open_app";
    }
}
