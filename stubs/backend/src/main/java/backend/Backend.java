package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, the REST server that its Retrofit APIs call (at the build's apiBaseUrl, or at
 * the developer settings' custom base URL). That server is not part of this project, so this one, on the JDK's
 * HTTP server, keeps the registered clients, the users with their sessions and each user's data in memory and
 * computes each answer from the request; a refusal answers the app's error JSON
 * ({@code {"error":{"code","message",...}}}, at.mobility.core.network.data.ErrorResponseEnvelope).
 * Each request is logged ("backend: GET /v1/config -> 200") and kept in {@link #requests()}, its body in {@link #bodies}.
 * Alone: {@code java -cp <classes>:<gson> backend.Backend PORT} (README).
 */
public final class Backend implements AutoCloseable {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An endpoint: what it answers to the call (a JSON tree, a {@link Reply}, or null for 204). */
    interface Handler { Object handle(Call call) throws Exception; }

    record Route(String method, Pattern path, Handler handler) {}

    /** An answer with its own status and headers. */
    record Reply(int status, Object body, Map<String, String> headers) {
        Reply(int status, Object body) { this(status, body, Map.of()); }
    }

    /** A refusal: answered as the app's error JSON with the given status. */
    static final class Refusal extends RuntimeException {
        final int status;
        final String code;
        Refusal(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    /** One request as the handlers read it. */
    final class Call {
        final String method, path, body;
        final byte[] raw;
        final Map<String, String> query;
        final HttpExchange exchange;
        Matcher match;

        Call(HttpExchange exchange, byte[] raw) {
            this.exchange = exchange;
            this.raw = raw;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.query = Backend.form(exchange.getRequestURI().getRawQuery());
            this.body = new String(raw, StandardCharsets.UTF_8);
        }

        String arg(int group) { return URLDecoder.decode(match.group(group), StandardCharsets.UTF_8); }

        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        JsonElement json() { return body.isBlank() ? new JsonObject() : JsonParser.parseString(body); }

        JsonObject object() { return json().getAsJsonObject(); }

        Map<String, String> form() { return Backend.form(body); }

        double number(String name, double orElse) {
            String v = query.get(name);
            return v == null || v.isBlank() ? orElse : Double.parseDouble(v);
        }

        /** The session's user (Authorization: Bearer TOKEN), or null. */
        Accounts.User userOrNull() {
            String auth = header("Authorization");
            return auth == null ? null : accounts.byAccessToken(auth.replaceFirst("(?i)^bearer\\s+", ""));
        }

        /** The session's user; without a valid session a 401 refusal. */
        Accounts.User user() {
            Accounts.User user = userOrNull();
            if (user == null) throw new Refusal(401, "unauthorized", "No valid session");
            return user;
        }

        /** This server's own address, for the links it hands out. */
        String base() { return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/"; }
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    final Accounts accounts = new Accounts();
    final Transit transit = new Transit();
    final Payments payments = new Payments();
    final Services services = new Services();
    final Flows flows = new Flows();
    final long startedAt = System.currentTimeMillis();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        accounts.register(this);
        UserData.register(this);
        transit.register(this);
        payments.register(this);
        services.register(this);
        flows.register(this);
    }

    /** Starts the stand-in on the loopback address (port 0: a free port). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** Each request asked so far with its query, as "METHOD /path?query" (decoded). */
    public List<String> requestUris() {
        synchronized (uris) { return new ArrayList<>(uris); }
    }

    private final List<String> uris = Collections.synchronizedList(new ArrayList<>());

    /** Each request asked so far, as "METHOD /path". */
    public List<String> requests() {
        synchronized (requests) { return new ArrayList<>(requests); }
    }

    private final List<String[]> bodies = Collections.synchronizedList(new ArrayList<>());

    /** The bodies sent with {@code request} ("METHOD /path") so far, in order. */
    public List<String> bodies(String request) {
        synchronized (bodies) { return bodies.stream().filter(b -> b[0].equals(request)).map(b -> b[1]).toList(); }
    }

    /** The push token each user's device sent last (v1/push_token). */
    public List<String> pushTokens() { return accounts.pushTokens(); }

    @Override
    public void close() { server.stop(0); }

    // The messages it sends (codes by SMS and e-mail): it has no gateway, so it prints each one and hands it to
    // whoever reads them (the host's phone, a test's mailbox)
    private final List<java.util.function.BiConsumer<String, String>> readers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The Bluetooth lock {@code identifier}'s seed and key, as the fleet provisioned the lock (its device stand-in takes them). */
    public byte[][] lock(String identifier) { return Flows.lock(identifier); }

    /** Hands each message sent from now on to {@code reader}: its recipient (a phone number or an e-mail address), its text. */
    public void onMessage(java.util.function.BiConsumer<String, String> reader) { readers.add(reader); }

    void send(String to, String text) {
        System.out.println("backend: message to " + to + ": " + text);
        readers.forEach(r -> r.accept(to, text));
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange, exchange.getRequestBody().readAllBytes());
        Reply reply;
        try {
            reply = dispatch(call);
        } catch (Refusal r) {
            reply = error(r.status, r.code, r.getMessage());
        } catch (Exception e) {
            reply = error(400, "bad_request", String.valueOf(e));
        }
        requests.add(call.method + " " + call.path);
        bodies.add(new String[] {call.method + " " + call.path, call.body});
        uris.add(call.method + " " + URLDecoder.decode(String.valueOf(exchange.getRequestURI()), StandardCharsets.UTF_8));
        System.out.println("backend: " + call.method + " " + exchange.getRequestURI() + " -> " + reply.status());
        byte[] out = reply.body() == null ? new byte[0] : reply.body() instanceof byte[] bytes ? bytes
                : (reply.body() instanceof String s ? s : GSON.toJson(reply.body())).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply.headers().forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.status(), out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
    }

    private Reply dispatch(Call call) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path().matcher(call.path.substring(1));
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(call.method)) continue;
            call.match = m;
            Object answer = route.handler().handle(call);
            if (answer instanceof Reply r) return r;
            return answer == null ? new Reply(204, null) : new Reply(200, answer);
        }
        return pathKnown ? error(405, "method_not_allowed", call.method + " is not served on " + call.path)
                : error(404, "not_found", "No endpoint " + call.path);
    }

    static Reply error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("title", status == 401 ? "Not signed in" : "Request refused");
        error.addProperty("recoverable", status < 500);
        JsonObject envelope = new JsonObject();
        envelope.add("error", error);
        return new Reply(status, envelope);
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static String newId(String prefix) { return prefix + "-" + UUID.randomUUID().toString().substring(0, 8); }

    /** {"data": value} */
    static JsonObject data(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("data", value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        }
        return o;
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + backend.url());
        Thread.currentThread().join();
    }
}
