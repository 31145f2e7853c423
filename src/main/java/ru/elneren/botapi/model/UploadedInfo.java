/*
 * Sealed group of the three kinds of upload result.
 */
package ru.elneren.botapi.model;

public sealed interface UploadedInfo permits FileUploadedInfo, ImageUploadedInfo, MediaUploadedInfo {
}
