package ru.elneren.botapi.model;

/** Message text format. */
public enum TextFormat {
    /** Markdown formatting. */
    MARKDOWN,
    /** HTML formatting. */
    HTML
}
