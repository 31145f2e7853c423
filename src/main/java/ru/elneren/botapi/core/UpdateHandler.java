/*
 * Single-method callback, usable as a lambda, that receives one Update per call.
 */
package ru.elneren.botapi.core;

import ru.elneren.botapi.model.Update;

@FunctionalInterface
public interface UpdateHandler {

    void onUpdate(Update update);
}
