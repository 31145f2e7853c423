/*
 * Button of kind request_geo_location with a required text; quick is a nullable Boolean, so it may
 * be left unset.
 */
package ru.elneren.botapi.model;

import java.util.Objects;

public record RequestGeoLocationButton(
        String text,
        @Nullable Boolean quick
) implements Button {

    public RequestGeoLocationButton {
        Objects.requireNonNull(text, "text must not be null");
    }

    @Override
    public String type() {
        return "request_geo_location";
    }
}
