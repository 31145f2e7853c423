package ru.elneren.botapi.model;

import java.lang.annotation.Documented;

/** Marks a component that may be {@code null}: the API may leave it out. Documentation only. */
@Documented
public @interface Nullable {
}
