package ru.elneren.botapi.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Carries a generic type to {@link MaxSerializer#deserialize(String, TypeReference)}:
 * {@code new TypeReference<List<Update>>() {}}.
 *
 * @param <T> the type to read
 */
public abstract class TypeReference<T> {

    private final Type type;

    protected TypeReference() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
