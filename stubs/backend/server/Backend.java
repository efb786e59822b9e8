package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (the maker's REST, payment and socket.io servers, which can't be had):
 * a small in-memory server on the loopback address. REST answers under /api/ in the shape of the app's
 * result classes: {"code":"0000","message":"","data":...} on success, an error code and message
 * otherwise; a request whose Authorization header is no device token it issued gets HTTP 401.
 * socket.io (netty-socketio, the protocol of socket.io-client 1.0) broadcasts the app's events.
 *
 * Run on its own: java server.Backend [port] (the socket.io server takes port + 1); tests and the
 * README's run use local().
 */
public class Backend {

    public static final String OK = "0000";
    public static final String MEMBER_NOT_VALID = "4009";

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final SocketIOServer socket;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    /** Device tokens issued by device/register, with the device's uuid. */
    final Map<String, String> devices = new ConcurrentHashMap<>();
    /** The push token each device last sent. */
    final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** Member tokens issued at log-in, with the member id. */
    final Map<String, Integer> memberTokens = new ConcurrentHashMap<>();
    /** Members by id, as the JSON the app reads. */
    final Map<Integer, JsonObject> members = new ConcurrentHashMap<>();

    /** The version the version check reports, and whether updating to it is forced. */
    volatile String version = "2.2.16";
    volatile boolean forcedUpdate = false;

    interface Route {
        Object handle(Request request);
    }

    /** One call: its headers, path parameters and JSON body. */
    static final class Request {
        final HttpExchange exchange;
        final String[] path;
        final JsonObject body;
        final String deviceToken;
        final Integer memberId;

        Request(HttpExchange exchange, String[] path, JsonObject body, String deviceToken, Integer memberId) {
            this.exchange = exchange;
            this.path = path;
            this.body = body;
            this.deviceToken = deviceToken;
            this.memberId = memberId;
        }
    }

    /** Thrown by a route to answer with an error code. */
    static final class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public Backend(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/api/", this::serve);
        Configuration config = new Configuration();
        config.setHostname(loopback.getHostAddress());
        config.setPort(port == 0 ? freePort(loopback) : port + 1);
        socket = new SocketIOServer(config);
        StartRoutes.register(this);
    }

    private static Backend local;

    /**
     * The one backend of this JVM for runs and tests, on a free loopback port, started on first use;
     * the app's settings (README, "Settings") point at it.
     */
    public static synchronized Backend local() throws IOException {
        if (local == null) {
            local = new Backend(0);
            local.start();
            System.setProperty("wejo.api.url", local.apiUrl());
            System.setProperty("wejo.payment.url", local.apiUrl());
            System.setProperty("wejo.socket.url", local.socketUrl());
        }
        return local;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.start();
        System.out.println("backend: " + backend.apiUrl() + "  socket.io: " + backend.socketUrl());
    }

    private static int freePort(InetAddress loopback) throws IOException {
        try (ServerSocket probe = new ServerSocket(0, 1, loopback)) {
            return probe.getLocalPort();
        }
    }

    public void start() {
        http.start();
        socket.start();
    }

    public void stop() {
        socket.stop();
        http.stop(0);
    }

    public String apiUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/api/";
    }

    public String socketUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + socket.getConfiguration().getPort() + "/";
    }

    /** What the version check reports: the server's version and whether updating to it is forced. */
    public void setVersion(String version, boolean forced) {
        this.version = version;
        this.forcedUpdate = forced;
    }

    /** Whether the device token is one this server issued and still accepts. */
    public boolean knowsDevice(String token) {
        return devices.containsKey(token);
    }

    /** The push token the device last sent, if any. */
    public String pushTokenOf(String deviceToken) {
        return pushTokens.get(deviceToken);
    }

    public int deviceCount() {
        return devices.size();
    }

    /** A member as the app reads it (JSON), signed in: returns the member token the app sends. */
    public String signIn(String memberJson) {
        JsonObject member = JsonParser.parseString(memberJson).getAsJsonObject();
        int id = member.get("member_id").getAsInt();
        members.put(id, member);
        String token = UUID.randomUUID().toString();
        member.addProperty("member_token", token);
        memberTokens.put(token, id);
        return token;
    }

    /** Sends an event to every connected app, the payload as the second argument. */
    public void emit(String event, Object payload) {
        socket.getBroadcastOperations().sendEvent(event, "channel", gson.toJsonTree(payload).toString());
    }

    /** Adds a route: method and path with {name} parts, e.g. "GET member/getMyInfo". */
    void route(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    static Map<String, Object> result(Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", OK);
        result.put("message", "");
        result.put("data", data);
        return result;
    }

    /** Registers a device as device/register does: returns its token. */
    public String issueDeviceToken(String uuid) {
        String token = UUID.randomUUID().toString();
        devices.put(token, uuid);
        return token;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
            Route route = null;
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                String[] key = entry.getKey().split(" ", 2);
                if (key[0].equals(method) && matches(key[1].split("/"), path)) {
                    route = entry.getValue();
                    break;
                }
            }
            if (route == null) {
                send(exchange, 404, "{\"code\":\"404\",\"message\":\"no such call\"}");
                return;
            }
            String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = raw.trim().startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String memberToken = exchange.getRequestHeaders().getFirst("X-MEMBER-TOKEN");
            if (authorization != null && !devices.containsKey(authorization)) {
                send(exchange, 401, "{\"code\":\"401\",\"message\":\"unknown device\"}");
                return;
            }
            Integer memberId = null;
            if (memberToken != null) {
                memberId = memberTokens.get(memberToken);
                if (memberId == null) {
                    send(exchange, 200, gson.toJson(error(MEMBER_NOT_VALID, "member not valid")));
                    return;
                }
            }
            Object answer;
            try {
                answer = route.handle(new Request(exchange, path, body, authorization, memberId));
            } catch (Failure failure) {
                answer = error(failure.code, failure.getMessage());
            }
            send(exchange, 200, gson.toJson(answer));
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":\"500\",\"message\":\"" + e + "\"}");
        }
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        return result;
    }

    private static boolean matches(String[] pattern, String[] path) {
        if (pattern.length != path.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].startsWith("{") && !pattern[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
