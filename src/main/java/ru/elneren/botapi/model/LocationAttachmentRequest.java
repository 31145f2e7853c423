package ru.elneren.botapi.model;

/**
 * Request payload for sending a geolocation attachment.
 */
public record LocationAttachmentRequest(
        double latitude,
        double longitude
) implements AttachmentRequest {

    /**
     * Same "location" type and coordinate fields as the incoming LocationAttachment.
     */
    @Override
    public String type() {
        return "location";
    }
}
