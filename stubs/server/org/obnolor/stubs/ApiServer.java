package org.obnolor.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the museum's API server: serves the GET endpoints of api/ApiService on
 * http://localhost:8089/ from the JSON arrays in stubs/data/&lt;kind&gt;.json, wrapped in {"data": …},
 * applying filter[museum.id], filter[end][>=] and the {id} path. An unknown kind or id answers 404
 * with {"error": {"code", "message"}}. Tests can make the next request fail with failNext.
 */
public final class ApiServer {

    public static final int PORT = 8089;
    public static final String URL = "http://localhost:" + PORT + "/";

    private static HttpServer server;
    /**
     * Status to answer on the next request of a kind ("" = of any kind). Robolectric loads this class once per
     * sandbox: the map is kept in the system properties, so the one server and every copy of the class share it.
     */
    @SuppressWarnings("unchecked")
    private static final Map<String, Integer> failures = (Map<String, Integer>) System.getProperties()
            .computeIfAbsent(ApiServer.class.getName() + ".failures", key -> new HashMap<String, Integer>());

    private ApiServer() {
    }

    public static synchronized void start() {
        if (server != null || System.getProperties().containsKey(ApiServer.class.getName() + ".started")) return;
        try {
            HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            httpServer.createContext("/", ApiServer::handle);
            httpServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "ApiServer");
                thread.setDaemon(true);
                return thread;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts the server.
            Thread starter = new Thread(httpServer::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = httpServer;
            System.getProperties().put(ApiServer.class.getName() + ".started", Boolean.TRUE);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("ApiServer could not start on port " + PORT, e);
        }
    }

    /** The next request answers this status with an error envelope instead of data. */
    public static void failNext(int status) {
        failNext("", status);
    }

    /** The next request for this kind (e.g. "events") answers this status with an error envelope. */
    public static void failNext(String kind, int status) {
        synchronized (failures) {
            failures.put(kind, status);
        }
    }

    private static Integer takeFailure(String kind) {
        synchronized (failures) {
            Integer status = failures.remove(kind);
            return status != null ? status : failures.remove("");
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            String kind = path[0];
            Integer failure = takeFailure(kind);
            if (failure != null) {
                answerError(exchange, failure, "Failure requested by the test");
                return;
            }
            JsonArray items = read(kind);
            if (items == null || path.length > 2 || !"GET".equals(exchange.getRequestMethod())) {
                answerError(exchange, 404, "Route not found");
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String museumId = query.get("filter[museum.id]");
            String endAfter = query.get("filter[end][>=]");
            JsonArray kept = new JsonArray();
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                if (museumId != null && item.has("museum") && !item.get("museum").getAsString().equals(museumId)) continue;
                if (endAfter != null && (!item.has("end") || item.get("end").isJsonNull()
                        || item.get("end").getAsString().compareTo(endAfter) < 0)) continue;
                kept.add(item);
            }
            JsonElement data = kept;
            if (path.length == 2) {
                data = null;
                for (JsonElement element : kept) {
                    if (element.getAsJsonObject().get("id").getAsString().equals(path[1])) data = element;
                }
                if (data == null) {
                    answerError(exchange, 404, "Item not found");
                    return;
                }
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            answer(exchange, 200, body);
        } catch (RuntimeException e) {
            answerError(exchange, 500, String.valueOf(e));
        }
    }

    /** The kind's items, from the class path (tests) or from stubs/data under the working directory. */
    private static JsonArray read(String kind) throws IOException {
        if (!kind.matches("[a-z]+")) return null;
        String name = "stubs/data/" + kind + ".json";
        InputStream in = ApiServer.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            Path file = Paths.get(name);
            if (!Files.isRegularFile(file)) return null;
            in = Files.newInputStream(file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    /** Query names and values, percent-decoded (Retrofit encodes the brackets of the filter names). */
    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void answerError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        answer(exchange, status, body);
    }

    private static void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("ApiServer serving stubs/data on " + URL);
        Thread.currentThread().join();
    }
}
