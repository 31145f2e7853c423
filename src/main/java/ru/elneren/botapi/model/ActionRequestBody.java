/*
 * Request body wrapping one SenderAction; constructing it with a null action throws
 * NullPointerException.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record ActionRequestBody(SenderAction action) {

    public ActionRequestBody {
        Objects.requireNonNull(action, "action must not be null");
    }
}
