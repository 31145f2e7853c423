package ru.elneren.botapi.model;

/**
 * Recommended intent for a callback button.
 *
 * <p>The platform uses the intent to style the button appropriately.
 */
public enum ButtonIntent {

    /** Default intent; the button has no strict meaning. */
    DEFAULT,

    /** Positive action, for example "Approve" or "Confirm". */
    POSITIVE,

    /** Negative action, for example "Delete" or "Reject". */
    NEGATIVE
}
