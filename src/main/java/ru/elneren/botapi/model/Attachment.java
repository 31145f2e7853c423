/*
 * Sealed set of received attachment kinds, so a switch over the ten permitted types can be
 * exhaustive; each one reports its kind string through type().
 */
package ru.elneren.botapi.model;

public sealed interface Attachment permits
        PhotoAttachment,
        VideoAttachment,
        AudioAttachment,
        FileAttachment,
        StickerAttachment,
        ContactAttachment,
        InlineKeyboardAttachment,
        ShareAttachment,
        LocationAttachment,
        UnknownAttachment {

    String type();
}
