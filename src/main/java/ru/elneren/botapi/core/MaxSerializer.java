/*
 * Turns values into string bodies and back, with a Class or a TypeReference naming the target
 * type.
 */
package ru.elneren.botapi.core;

public interface MaxSerializer {

    <T> String serialize(T value);

    <T> T deserialize(String body, Class<T> type);

    <T> T deserialize(String body, TypeReference<T> typeRef);
}
