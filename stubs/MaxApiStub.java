/*
 * Stand-in for the MAX Bot API's GET /updates (long polling), for runs on this machine; not the platform.
 * Run: java stubs/MaxApiStub.java PORT TOKEN. Each line typed on standard input is one update JSON object,
 * queued in order. GET /updates answers as the API does: 401 for a missing or wrong Authorization header;
 * else the updates from `marker` on (from the first without one), at most `limit`, with the next marker,
 * holding the request up to `timeout` seconds while nothing is queued. Any other path: 404.
 * Listens on 127.0.0.1 only.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class MaxApiStub {

    private static final List<String> UPDATES = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        String token = args[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().equals("/updates")) {
                answer(exchange, 404, "{\"code\": \"not.found\", \"message\": \"Path not found\"}");
            } else if (!token.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                answer(exchange, 401, "{\"code\": \"verify.token\", \"message\": \"Invalid access_token\"}");
            } else {
                answer(exchange, 200, updates(query(exchange.getRequestURI().getRawQuery())));
            }
        });
        server.start();
        System.err.println("MaxApiStub: GET http://127.0.0.1:" + args[0] + "/updates; type update JSON, one a line");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                synchronized (UPDATES) {
                    UPDATES.add(line.trim());
                    UPDATES.notifyAll();
                }
            }
        }
    }

    private static String updates(Map<String, String> query) {
        int from = Integer.parseInt(query.getOrDefault("marker", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        long until = System.currentTimeMillis() + 1000L * Integer.parseInt(query.getOrDefault("timeout", "30"));
        synchronized (UPDATES) {
            try {
                for (long left; UPDATES.size() <= from && (left = until - System.currentTimeMillis()) > 0; ) {
                    UPDATES.wait(left);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            int to = Math.max(from, Math.min(UPDATES.size(), from + limit));
            List<String> batch = from < to ? UPDATES.subList(from, to) : List.of();
            return "{\"updates\": [" + String.join(", ", batch) + "], \"marker\": " + to + "}";
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? parts[1] : "");
        }
        return query;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
