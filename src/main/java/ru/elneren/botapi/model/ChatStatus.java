package ru.elneren.botapi.model;

/** Current relationship between the bot and a chat. */
public enum ChatStatus {
    /** The bot is a member and a counterparty can send updates. */
    ACTIVE,
    /** The bot was removed from the chat. */
    REMOVED,
    /** The bot left the chat. */
    LEFT,
    /** The chat is closed because the dialog has been deleted. */
    CLOSED,
    /** The chat is temporarily unavailable. */
    SUSPENDED
}
