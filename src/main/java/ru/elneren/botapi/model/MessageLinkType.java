package ru.elneren.botapi.model;

/**
 * Type of connection between the original message and the message being sent.
 */
public enum MessageLinkType {

    /** Forwarded message. */
    FORWARD,

    /** Reply to a message. */
    REPLY
}
