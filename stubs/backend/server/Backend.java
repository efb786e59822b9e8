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
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (the maker's REST, payment and socket.io servers, which can't be had):
 * a small in-memory server on the loopback address. REST answers under /api/ in the shape of the app's
 * result classes: {"code":"0000","message":"success","data":...} on success, an error code and message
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
    /** What ShopRoutes keeps: payments, subscriptions, withdrawals, offers. */
    ShopRoutes shop;

    /** Sign-in logs, strike-ups, notices, reports, ads and own photos (MemberRoutes). */
    MemberRoutes memberRoutes;
    /** Files received (images), served back under /files/{name}. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Accounts: passwords, codes sent, avatars, trusted devices, friends, tickets (AccountRoutes). */
    AccountRoutes accounts;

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
        /** The file parts of a multipart body (its text parts are in body), by part name. */
        final Map<String, byte[]> files = new LinkedHashMap<>();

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
        http.createContext("/files/", this::serveFile);
        Configuration config = new Configuration();
        config.setHostname(loopback.getHostAddress());
        config.setPort(port == 0 ? freePort(loopback) : port + 1);
        socket = new SocketIOServer(config);
        StartRoutes.register(this);
        AccountRoutes.register(this);
        ChatRoutes.register(this);
        CallFindRoutes.register(this);
        JoWallFansRoutes.register(this);
        ShopRoutes.register(this);
        MemberRoutes.register(this);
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

    /** The member signed in last yesterday, `times` days into the three-day sign-in round. */
    public void setSignInTimes(int memberId, int times) {
        memberRoutes.setSignInTimes(memberId, times);
    }

    public void setStrikeUpsLeft(int memberId, int count) {
        memberRoutes.strikeUpsLeft.put(memberId, count);
    }

    /** The greetings sent, as "memberId:ageGroup". */
    public List<String> strikeUps() {
        return memberRoutes.strikeUps;
    }

    /** A notice (JSON as the app reads it, with an "id") that getNotices returns until it is read. */
    public void addNotice(int memberId, String noticeJson) {
        memberRoutes.addNotice(memberId, noticeJson);
    }

    public List<Integer> readNotices() {
        return memberRoutes.readNotices;
    }

    /** The reports received (JSON, with the reporter's member_id). */
    public List<String> reports() {
        return memberRoutes.reports;
    }

    /** The member's own photos (JSON: image_id, image_url, image_private). */
    public List<String> photosOf(int memberId) {
        List<String> list = new java.util.ArrayList<>();
        memberRoutes.photos.getOrDefault(memberId, List.of()).forEach(photo -> list.add(photo.toString()));
        return list;
    }

    /** The size in bytes of the file this server serves at the URL, 0 if none. */
    public int fileSize(String url) {
        byte[] data = url == null ? null : files.get(url.substring(url.lastIndexOf('/') + 1));
        return data == null ? 0 : data.length;
    }

    /** A member as the server holds it now (JSON). */
    public String member(int memberId) {
        return members.get(memberId).toString();
    }

    /** Forgets what MemberRoutes stored (sign-ins, strike-ups, notices, reports, photos). */
    public void resetMemberRoutes() {
        memberRoutes.reset();
    }

    /** A member as this server keeps it (JSON), or null. */
    public String memberJson(int memberId) {
        JsonObject member = members.get(memberId);
        return member == null ? null : member.toString();
    }

    /** What the shop calls (ShopRoutes) keep of one member, as JSON. */
    public String shopStateOf(int memberId) {
        return shop.stateOf(memberId);
    }

    /** The last code (email or SMS) sent to this email address or phone number, or null. */
    public String codeSentTo(String address) {
        return accounts.codes.get(address);
    }

    /** Adds a member that logs in with its member_email and the password (AccountRoutes); returns its id. */
    public int addMember(String memberJson, String password) {
        return accounts.addMember(memberJson, password);
    }

    /** The member registered with this email (JSON as the app reads it), or null. */
    public String memberByEmail(String email) {
        JsonObject member = accounts.memberByEmail(email);
        return member == null ? null : member.toString();
    }

    /** The size in bytes of the avatar the member registered with, 0 if none. */
    public int avatarSize(int memberId) {
        byte[] avatar = accounts.avatars.get(memberId);
        return avatar == null ? 0 : avatar.length;
    }

    /** The addresses password-reset mails went to. */
    public List<String> resetMails() {
        return accounts.resetMails;
    }

    /** The ids of the members memberId allowed (1) or that wait for its answer (0). */
    public List<Integer> friendsOf(int memberId, int allowed) {
        List<Integer> ids = new java.util.ArrayList<>();
        accounts.friendsOf(memberId).forEach((id, friend) -> {
            if (friend.get("is_member_allow").getAsInt() == allowed) {
                ids.add(id);
            }
        });
        return ids;
    }

    /** An FAQ entry shown to men (gender 0) or women (1). */
    public void addFaq(int gender, String title, String answer) {
        accounts.addFaq(gender, title, answer);
    }

    /** The member's customer-service tickets (JSON as the app reads them), oldest first. */
    public List<String> tickets(int memberId) {
        List<String> tickets = new java.util.ArrayList<>();
        accounts.ticketsOf(memberId).forEach(ticket -> tickets.add(ticket.toString()));
        return tickets;
    }

    /** Customer service answers the member's ticket (0 = oldest). */
    public void replyToTicket(int memberId, int index, String reply) {
        com.google.gson.JsonObject ticket = accounts.ticketsOf(memberId).get(index);
        ticket.addProperty("reply_content", reply);
        ticket.addProperty("reply_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
    }

    /** Forgets the members, codes, verifications, privacy groups, FAQs and tickets of AccountRoutes. */
    public void resetAccounts() {
        accounts.reset();
    }

    /** Forgets the joins, sign-ups, fans, milestones and wall posts of JoWallFansRoutes. */
    public void resetJoWallFans() {
        JoWallFansRoutes.reset();
    }

    /** The appointment code the member's matched sign-up to the join got, or null (JoWallFansRoutes). */
    public String appointmentCode(int joinId, int memberId) {
        return JoWallFansRoutes.dateCode(joinId, memberId);
    }

    /** The message the owner left for the sign-ups of the ended join, or null (JoWallFansRoutes). */
    public String comfortMessage(int joinId) {
        return JoWallFansRoutes.comforts.get(joinId);
    }

    /** The review (JSON: star, comment) of the member's sign-up to the join, or null. */
    public String joinReview(int joinId, int memberId) {
        return JoWallFansRoutes.review(joinId, memberId);
    }

    /**
     * Answers a call as the app of the signed-in member with this token would get it (tests: another
     * member acting), e.g. callAs(token, "POST jo/signUpJoin/12", "{}"); returns the answer's JSON.
     */
    public String callAs(String memberToken, String methodAndPath, String json) {
        String[] key = methodAndPath.split(" ", 2);
        String[] path = key[1].split("/");
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String[] pattern = entry.getKey().split(" ", 2);
            if (pattern[0].equals(key[0]) && matches(pattern[1].split("/"), path)) {
                JsonObject body = json == null ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
                try {
                    return gson.toJson(entry.getValue().handle(new Request(null, path, body, "test", memberTokens.get(memberToken))));
                } catch (Failure failure) {
                    return gson.toJson(error(failure.code, failure.getMessage()));
                }
            }
        }
        throw new IllegalArgumentException("no such call: " + methodAndPath);
    }

    /** A woman's subscription channel switched on at this monthly price in points, as her settings would. */
    public void openChannel(int memberId, int price) {
        shop.settingsOf(memberId).addProperty("price", price);
        shop.settingsOf(memberId).addProperty("status", 1);
        shop.settingsOf(memberId).addProperty("enabled_at", java.time.LocalDate.now().toString());
    }

    /** The member's rewards in total, which withdrawals draw on. */
    public void setRewards(int memberId, int amount) {
        shop.rewards.put(memberId, amount);
    }

    /** Sends an event to every connected app, the payload as the second argument. */
    public void emit(String event, Object payload) {
        socket.getBroadcastOperations().sendEvent(event, "channel", gson.toJsonTree(payload).toString());
    }

    /** Adds a route: method and path with {name} parts, e.g. "GET member/getMyInfo". */
    void route(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    /** A success; its message is never empty, as the app (BaseActivity.handleRequestError) judges only a result with both. */
    static Map<String, Object> result(Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", OK);
        result.put("message", "success");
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
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String raw = new String(bytes, StandardCharsets.UTF_8);
            JsonObject body = raw.trim().startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
            Map<String, byte[]> files = new LinkedHashMap<>();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(bytes, contentType.substring(contentType.indexOf("boundary=") + 9), body, files);
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String memberToken = exchange.getRequestHeaders().getFirst("X-MEMBER-TOKEN");
            if (authorization != null && !devices.containsKey(authorization)) {
                send(exchange, 401, "{\"code\":\"401\",\"message\":\"unknown device\"}");
                return;
            }
            Integer memberId = null;
            if (memberToken != null && !memberToken.isEmpty()) {
                memberId = memberTokens.get(memberToken);
                if (memberId == null) {
                    send(exchange, 200, gson.toJson(error(MEMBER_NOT_VALID, "member not valid")));
                    return;
                }
            }
            Object answer;
            try {
                Request request = new Request(exchange, path, body, authorization, memberId);
                request.files.putAll(files);
                answer = route.handle(request);
            } catch (Failure failure) {
                answer = error(failure.code, failure.getMessage());
            }
            send(exchange, 200, gson.toJson(answer));
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":\"500\",\"message\":\"" + e + "\"}");
        }
    }

    /** Splits a multipart/form-data body: text parts into body, parts with a filename into files. */
    private static void parseMultipart(byte[] bytes, String boundary, JsonObject body, Map<String, byte[]> files) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                // A name sent more than once (an image list) keeps each part: "images", "images#1", ...
                String key = name.group(1);
                for (int i = 1; files.containsKey(key); i++) {
                    key = name.group(1) + "#" + i;
                }
                files.put(key, data);
            } else {
                body.addProperty(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    /** Keeps a received file (or one a test hands over) and returns the URL that serves it back. */
    public String storeFile(String name, byte[] data) {
        files.put(name, data);
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/files/" + name;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] data = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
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
