/*
 * Received coordinates of kind location; both are primitive doubles, so they can't be null and
 * need no check.
 */
package ru.elneren.botapi.model;

/**
 * Geolocation attachment.
 */
public record LocationAttachment(
        double latitude,
        double longitude
) implements Attachment {

    @Override
    public String type() {
        return "location";
    }
}
