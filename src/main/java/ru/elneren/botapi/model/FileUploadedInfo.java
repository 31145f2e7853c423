/*
 * Upload result that pairs a primitive fileId with a required token.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record FileUploadedInfo(
        long fileId,
        String token
) implements UploadedInfo {

    public FileUploadedInfo {
        Objects.requireNonNull(token, "token must not be null");
    }
}
