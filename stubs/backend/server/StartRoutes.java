package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The calls of the app's start: version check, device register and refresh, sign-in log, own member. */
final class StartRoutes {

    private StartRoutes() {
    }

    static void register(Backend backend) {
        Map<Integer, JsonObject> signInLogs = new ConcurrentHashMap<>();

        backend.route("POST version", request -> {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("version_code", backend.version);
            version.put("type", backend.forcedUpdate ? 1 : 0);
            return Backend.result(version);
        });

        backend.route("POST device/register", request -> {
            String udid = string(request.body, "device_udid");
            if (udid.isEmpty()) {
                throw new Backend.Failure("5001", "device_udid is required");
            }
            String token = backend.issueDeviceToken(udid);
            backend.pushTokens.put(token, string(request.body, "push_token"));
            return Backend.result(token(token));
        });

        // Refreshes the device's push token; the device keeps its token.
        backend.route("POST device/refreshtoken", request -> {
            String token = requireDevice(request);
            backend.pushTokens.put(token, string(request.body, "push_token"));
            return Backend.result(token(token));
        });

        backend.route("GET signIn/getLatestLog", request -> {
            int memberId = requireMember(request);
            JsonObject log = signInLogs.computeIfAbsent(memberId, id -> {
                JsonObject fresh = new JsonObject();
                fresh.addProperty("times", 0);
                fresh.addProperty("sign_today", false);
                fresh.addProperty("is_finish_mission", 0);
                fresh.addProperty("is_give", 0);
                return fresh;
            });
            return Backend.result(log);
        });

        backend.route("GET member/getMyInfo", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("member", backend.members.get(requireMember(request)));
            return Backend.result(data);
        });
    }

    static String requireDevice(Backend.Request request) {
        if (request.deviceToken == null) {
            throw new Backend.Failure("401", "no device token");
        }
        return request.deviceToken;
    }

    static int requireMember(Backend.Request request) {
        requireDevice(request);
        if (request.memberId == null) {
            throw new Backend.Failure(Backend.MEMBER_NOT_VALID, "member not valid");
        }
        return request.memberId;
    }

    static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static Map<String, Object> token(String token) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        return data;
    }
}
