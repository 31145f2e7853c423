package ru.elneren.botapi.model;

/** Event that the API delivers to the bot, told apart by {@code update_type}. */
public sealed interface Update permits
        MessageCreatedUpdate,
        MessageCallbackUpdate,
        MessageEditedUpdate,
        MessageRemovedUpdate,
        BotAddedUpdate,
        BotRemovedUpdate,
        BotStartedUpdate,
        BotStoppedUpdate,
        UserAddedUpdate,
        UserRemovedUpdate {

    String updateType();
}
