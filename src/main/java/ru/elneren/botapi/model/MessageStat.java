package ru.elneren.botapi.model;

/** Message view statistics. */
public record MessageStat(
        int views
) {
}
