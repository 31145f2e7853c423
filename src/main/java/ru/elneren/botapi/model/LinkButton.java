/*
 * Button that requires both a text and a url; type() answers "link".
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record LinkButton(
        String text,
        String url
) implements Button {

    public LinkButton {
        Objects.requireNonNull(text, "text must not be null");
        Objects.requireNonNull(url, "url must not be null");
    }

    @Override
    public String type() {
        return "link";
    }
}
