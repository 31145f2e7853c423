package ru.elneren.botapi.example;

import ru.elneren.botapi.core.JacksonMaxSerializer;
import ru.elneren.botapi.core.UpdatePoller;

/**
 * Prints each update that long polling receives, and each failure to stderr.
 * Base address from {@code MAX_API_URL} (default the platform's), token from {@code MAX_BOT_TOKEN}.
 */
public final class PollingExample {

    public static void main(String[] args) {
        String baseUrl = System.getenv().getOrDefault("MAX_API_URL", "https://platform-api.max.ru");
        UpdatePoller poller = new UpdatePoller(baseUrl, System.getenv("MAX_BOT_TOKEN"), new JacksonMaxSerializer(),
                update -> System.out.println(update.updateType() + " " + update),
                error -> System.err.println("polling failed: " + error));
        poller.start();
    }
}
