package ru.elneren.botapi.model;

/** Chat type. */
public enum ChatType {
    /** Dialog with a user. */
    DIALOG,
    /** Group chat. */
    CHAT,
    /** Channel. */
    CHANNEL
}
