package ru.elneren.botapi.model;

/** Sender action values for POST /chats/{chatId}/actions. */
public enum SenderAction {
    /** The bot is typing. */
    TYPING_ON,
    /** The bot is sending a photo. */
    SENDING_PHOTO,
    /** The bot is sending a video. */
    SENDING_VIDEO,
    /** The bot is sending an audio message. */
    SENDING_AUDIO,
    /** The bot is sending a file. */
    SENDING_FILE,
    /** The bot has seen the chat. */
    MARK_SEEN
}
