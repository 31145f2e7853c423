/*
 * Receives updates by long polling on one background thread, which start launches and stop ends by
 * clearing the volatile running flag and interrupting it. Each loop fetches a batch with the
 * current marker and stores any new marker for the next query. It then hands each update to the
 * update handler in order, on that same thread. Fetch and handler failures go to the error
 * handler, and polling continues.
 */
package ru.elneren.botapi.core;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Objects;
import ru.elneren.botapi.model.Update;
import ru.elneren.botapi.model.UpdateList;

/**
 * Receives updates by long polling {@code GET /updates} on a thread of its own: each update goes to the
 * {@link UpdateHandler} in order, each failure to the {@link PollingErrorHandler}, and polling goes on.
 */
public final class UpdatePoller {

    /**
     * Sent as the timeout query parameter; the request itself sets no client-side timeout.
     */
    private static final int TIMEOUT_SECONDS = 30;
    private static final long PAUSE_AFTER_FAILURE_MILLIS = 1000;

    private final String baseUrl;
    private final String token;
    private final MaxSerializer serializer;
    private final UpdateHandler updateHandler;
    private final PollingErrorHandler errorHandler;
    private final HttpClient client = HttpClient.newHttpClient();
    private volatile boolean running;
    private Thread thread;
    /**
     * Read and written only on the polling thread; null until a response carries a marker, then
     * kept when later responses omit one.
     */
    private Long marker;

    public UpdatePoller(String baseUrl, String token, MaxSerializer serializer,
                        UpdateHandler updateHandler, PollingErrorHandler errorHandler) {
        this.baseUrl = Objects.requireNonNull(baseUrl, "baseUrl must not be null");
        this.token = Objects.requireNonNull(token, "token must not be null");
        this.serializer = Objects.requireNonNull(serializer, "serializer must not be null");
        this.updateHandler = Objects.requireNonNull(updateHandler, "updateHandler must not be null");
        this.errorHandler = Objects.requireNonNull(errorHandler, "errorHandler must not be null");
    }

    /** Starts polling on a new thread. */
    public synchronized void start() {
        running = true;
        thread = new Thread(this::poll, "max-update-poller");
        thread.start();
    }

    /** Ends polling: the request under way is dropped. */
    public synchronized void stop() {
        running = false;
        if (thread != null) {
            // The interrupt ends a blocked send or failure pause; if a batch is being delivered,
            // its remaining updates still go out before the loop sees running is false.
            thread.interrupt();
        }
    }

    private void poll() {
        while (running) {
            UpdateList list;
            try {
                list = fetch();
            } catch (InterruptedException e) {
                // Interruption ends polling silently, without reaching the error handler.
                return;
            } catch (Exception e) {
                // Other failures, such as a non-200 status or a body that fails to decode, are
                // reported; after the pause, the same marker is tried again.
                errorHandler.onError(e);
                try {
                    Thread.sleep(PAUSE_AFTER_FAILURE_MILLIS);
                } catch (InterruptedException stopped) {
                    return;
                }
                continue;
            }
            if (list.marker() != null) {
                marker = list.marker();
            }
            for (Update update : list.updates()) {
                try {
                    // A throwing handler is reported and the rest of the batch is still delivered.
                    updateHandler.onUpdate(update);
                } catch (Exception e) {
                    errorHandler.onError(e);
                }
            }
        }
    }

    private UpdateList fetch() throws IOException, InterruptedException {
        // With marker null this gives ?timeout=30; with marker 42 it gives ?timeout=30&marker=42.
        String query = "?timeout=" + TIMEOUT_SECONDS + (marker == null ? "" : "&marker=" + marker);
        HttpRequest request = HttpRequest.newBuilder(URI.create(baseUrl + "/updates" + query))
                .header("Authorization", token)
                .GET()
                .build();
        HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) {
            throw new IOException("GET /updates answered " + response.statusCode() + ": " + response.body());
        }
        return serializer.deserialize(response.body(), UpdateList.class);
    }
}
