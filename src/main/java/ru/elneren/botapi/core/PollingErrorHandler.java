/*
 * Single-method callback, usable as a lambda, that receives an Exception.
 */
package ru.elneren.botapi.core;

@FunctionalInterface
public interface PollingErrorHandler {

    void onError(Exception exception);
}
