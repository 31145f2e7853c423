/*
 * Sealed set of button kinds; each one supplies its kind string through type() and its text
 * through text().
 */
package ru.elneren.botapi.model;

public sealed interface Button permits
        CallbackButton,
        LinkButton,
        RequestContactButton,
        RequestGeoLocationButton,
        ChatButton,
        OpenAppButton,
        MessageButton,
        UnknownButton {

    String type();

    String text();
}
