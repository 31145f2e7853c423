/*
 * Sealed set of attachment kinds an outgoing request can carry; a switch over its ten permitted
 * records can be exhaustive, and type() gives each kind string.
 */
package ru.elneren.botapi.model;

public sealed interface AttachmentRequest permits
        ImageAttachmentRequest,
        VideoAttachmentRequest,
        AudioAttachmentRequest,
        FileAttachmentRequest,
        StickerAttachmentRequest,
        ContactAttachmentRequest,
        InlineKeyboardAttachmentRequest,
        ShareAttachmentRequest,
        LocationAttachmentRequest,
        UnknownAttachmentRequest {

    String type();
}
