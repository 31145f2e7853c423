/*
 * Runs an UpdatePoller against a local HTTP server whose /updates handler logs each request and
 * replies from a queue of scripted answers. Each test queues its answers first, then starts the
 * poller with a handler that feeds the received queue. The checks cover the requests sent, the
 * updates handed on and the errors reported.
 */
package ru.elneren.botapi.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.LongStream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import ru.elneren.botapi.model.BotStoppedUpdate;
import ru.elneren.botapi.model.Update;

class UpdatePollerTest {

    /**
     * Each entry is {status code, body}, and requests take them first in, first out.
     */
    private final BlockingQueue<String[]> answers = new LinkedBlockingQueue<>();
    /**
     * One entry per request, holding the raw query and the Authorization header joined by a space.
     */
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private final BlockingQueue<Update> received = new LinkedBlockingQueue<>();
    private final BlockingQueue<Exception> errors = new LinkedBlockingQueue<>();
    private HttpServer server;
    private UpdatePoller poller;

    @BeforeEach
    void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which startPoller reads back through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/updates", exchange -> {
            requests.add(exchange.getRequestURI().getQuery() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            String[] answer = null;
            try {
                answer = answers.poll(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
                // Puts the interrupt flag back, because the handler can't rethrow
                // InterruptedException.
                Thread.currentThread().interrupt();
            }
            answer = answer == null ? new String[] {"200", "{\"updates\": []}"} : answer;
            byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterEach
    void stopAll() {
        poller.stop();
        server.stop(0);
    }

    private void startPoller(UpdateHandler handler) {
        poller = new UpdatePoller("http://127.0.0.1:" + server.getAddress().getPort(), "secret",
                new JacksonMaxSerializer(), handler, errors::add);
        poller.start();
    }

    /**
     * For example, updates(5, 1) gives a 200 answer holding one bot_stopped update with timestamp
     * 1 and marker 5.
     */
    private static String[] updates(long marker, long... timestamps) {
        String list = LongStream.of(timestamps)
                .mapToObj(t -> "{\"update_type\": \"bot_stopped\", \"timestamp\": " + t
                        + ", \"user\": {\"user_id\": 7, \"name\": \"Anna\"}}")
                .collect(Collectors.joining(", "));
        return new String[] {"200", "{\"updates\": [" + list + "], \"marker\": " + marker + "}"};
    }

    private long nextTimestamp() throws InterruptedException {
        // If nothing arrives within 5 s, poll returns null and the call throws
        // NullPointerException, which fails the test.
        return ((BotStoppedUpdate) received.poll(5, TimeUnit.SECONDS)).timestamp();
    }

    @Test
    void handsUpdatesOnInOrderAndSendsMarkerAndToken() throws Exception {
        answers.add(updates(5, 1));
        answers.add(updates(6, 2));
        startPoller(received::add);

        assertEquals(1, nextTimestamp());
        assertEquals(2, nextTimestamp());
        // The first request carries no marker and the second echoes marker 5 from the first
        // answer, and both send the token unprefixed.
        assertEquals("timeout=30 secret", requests.poll(5, TimeUnit.SECONDS));
        assertEquals("timeout=30&marker=5 secret", requests.poll(5, TimeUnit.SECONDS));
        assertTrue(errors.isEmpty());
    }

    @Test
    void refusedRequestGoesToErrorHandlerAndPollingGoesOn() throws Exception {
        answers.add(new String[] {"401", "{\"code\": \"verify.token\", \"message\": \"Invalid access_token\"}"});
        answers.add(updates(1, 1));
        startPoller(received::add);

        String message = errors.poll(5, TimeUnit.SECONDS).getMessage();
        // The failure message must carry both the HTTP status and the API's error code.
        assertTrue(message.contains("401") && message.contains("verify.token"), message);
        assertEquals(1, nextTimestamp());
    }

    @Test
    void handlerFailureGoesToErrorHandlerAndNextUpdateIsHandedOn() throws Exception {
        RuntimeException failure = new IllegalStateException("handler failed");
        answers.add(updates(2, 1, 2));
        startPoller(update -> {
            if (((BotStoppedUpdate) update).timestamp() == 1) {
                throw failure;
            }
            received.add(update);
        });

        // assertSame proves the handler's own exception object reaches the error handler
        // unwrapped.
        assertSame(failure, errors.poll(5, TimeUnit.SECONDS));
        assertEquals(2, nextTimestamp());
    }
}
