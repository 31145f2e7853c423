package ru.elneren.botapi.model;

/** Permissions that can belong to the current bot or another chat member. */
public enum ChatPermission {
    /** Read all messages in the chat. */
    READ_ALL_MESSAGES,
    /** Add and remove members. */
    ADD_REMOVE_MEMBERS,
    /** Add chat administrators. */
    ADD_ADMINS,
    /** Change chat name, photo, and description. */
    CHANGE_CHAT_INFO,
    /** Pin messages. */
    PIN_MESSAGE,
    /** Write messages. */
    WRITE,
    /** Make calls in the chat. */
    CAN_CALL,
    /** Edit chat links. */
    EDIT_LINK,
    /** Delete messages from other users. */
    DELETE,
    /** Edit messages from other users. */
    EDIT,
    /** View chat statistics. */
    VIEW_STATS
}
