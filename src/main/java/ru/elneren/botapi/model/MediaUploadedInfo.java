/*
 * Upload result that pairs a required token with an int retval.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record MediaUploadedInfo(
        String token,
        int retval
) implements UploadedInfo {

    public MediaUploadedInfo {
        Objects.requireNonNull(token, "token must not be null");
    }
}
