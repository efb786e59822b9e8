package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The calls of log-in, registration, settings and help. A member logs in with the email and password
 * it registered; one with a phone logging in from a device it hasn't used yet must first confirm the
 * SMS code sent to that phone (answer 3005). Every code "sent" (email or SMS) is kept by address and is
 * the one checked.
 */
final class AccountRoutes {

    static final String WRONG_LOGIN = "5012";
    static final String WRONG_CODE = "4007";

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger verificationIds = new AtomicInteger(100);

    /** Passwords by member id. */
    final Map<Integer, String> passwords = new ConcurrentHashMap<>();
    /** The device tokens each member has registered or confirmed a log-in on. */
    final Map<Integer, Set<String>> devices = new ConcurrentHashMap<>();
    /** The last code sent to each email address or phone number. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Email verifications passed: verification id by email. */
    final Map<String, Integer> verifiedEmails = new ConcurrentHashMap<>();
    /** Phones verified for a registration, by the email being registered. */
    final Map<String, String> verifiedPhones = new ConcurrentHashMap<>();
    /** SMS verifications sent: {phone, email (registration) or member_id (log-in), device}. */
    final Map<Integer, JsonObject> sms = new ConcurrentHashMap<>();
    /** The addresses a password-reset mail went to. */
    final List<String> resetMails = new CopyOnWriteArrayList<>();
    /** The avatar each registered member sent. */
    final Map<Integer, byte[]> avatars = new ConcurrentHashMap<>();
    /** Per member: the members who asked to see its private photos (is_member_allow 0) or may (1), by id. */
    final Map<Integer, Map<Integer, JsonObject>> friends = new ConcurrentHashMap<>();
    /** FAQ entries ({title, answer}) for men (gender 0) and women (1). */
    final Map<Integer, List<JsonObject>> faqs = new ConcurrentHashMap<>();
    /** Customer-service tickets by member, newest last. */
    final Map<Integer, List<JsonObject>> tickets = new ConcurrentHashMap<>();
    /** Members added by registration or addMember, to forget on reset. */
    final Set<Integer> created = ConcurrentHashMap.newKeySet();

    private AccountRoutes(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        AccountRoutes state = new AccountRoutes(backend);
        backend.accounts = state;

        backend.route("POST login", request -> {
            StartRoutes.requireDevice(request);
            JsonObject member = state.memberByEmail(StartRoutes.string(request.body, "member_email"));
            if (member == null || !StartRoutes.string(request.body, "password")
                    .equals(state.passwords.get(member.get("member_id").getAsInt()))) {
                return answer(WRONG_LOGIN, "帳號或密碼錯誤", null);
            }
            int memberId = member.get("member_id").getAsInt();
            String phone = StartRoutes.string(member, "member_phone");
            if (!phone.isEmpty() && !state.devicesOf(memberId).contains(request.deviceToken)) {
                JsonObject verification = new JsonObject();
                verification.addProperty("member_id", memberId);
                verification.addProperty("phone", phone);
                verification.addProperty("device", request.deviceToken);
                int id = state.sendSms(verification);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("phone", phone);
                data.put("sms_verification_id", id);
                return answer("3005", "請輸入簡訊驗證碼", data);
            }
            return Backend.result(state.logIn(memberId, request.deviceToken));
        });

        // Type 1 (registration): a code to the phone for the email verified before; type 2 (log-in):
        // a new code for the pending log-in. Either way a new verification id.
        backend.route("POST sms/send", request -> {
            StartRoutes.requireDevice(request);
            JsonObject verification = new JsonObject();
            if (request.body.has("sms_verification_id")) {
                JsonObject pending = state.sms.get(request.body.get("sms_verification_id").getAsInt());
                if (pending == null) {
                    throw new Backend.Failure("5002", "驗證已失效");
                }
                verification = pending.deepCopy();
            } else {
                String email = state.emailVerifiedAs(request.body.has("verification_id")
                        ? request.body.get("verification_id").getAsInt() : -1);
                if (email == null) {
                    throw new Backend.Failure("5002", "請先驗證信箱");
                }
                verification.addProperty("email", email);
                verification.addProperty("phone", StartRoutes.string(request.body, "phone"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("verification_id", state.sendSms(verification));
            return Backend.result(data);
        });

        backend.route("POST sms/login-verify/{sms_verification_id}", request -> {
            StartRoutes.requireDevice(request);
            JsonObject verification = state.checkSms(Integer.parseInt(request.path[2]),
                    StartRoutes.string(request.body, "code"));
            if (verification == null || !verification.has("member_id")) {
                return answer(WRONG_CODE, "驗證碼錯誤", null);
            }
            int memberId = verification.get("member_id").getAsInt();
            if (!state.backend.members.containsKey(memberId)) {
                throw new Backend.Failure(WRONG_LOGIN, "帳號或密碼錯誤");
            }
            return Backend.result(state.logIn(memberId, request.deviceToken));
        });

        // The path carries the code too; the body's verification id and code are what is checked.
        backend.route("POST sms/verify/{verification_id}", request -> {
            StartRoutes.requireDevice(request);
            int id = request.body.has("verification_id") ? request.body.get("verification_id").getAsInt() : -1;
            JsonObject verification = state.checkSms(id, StartRoutes.string(request.body, "code"));
            if (verification == null || !verification.has("email")
                    || !StartRoutes.string(verification, "phone").equals(StartRoutes.string(request.body, "phone"))) {
                return answer(WRONG_CODE, "驗證碼錯誤", null);
            }
            state.verifiedPhones.put(verification.get("email").getAsString(), verification.get("phone").getAsString());
            return Backend.result(null);
        });

        // 2001: the address is free; anything else: it is taken.
        backend.route("GET member/isMailExists/{email}", request -> {
            StartRoutes.requireDevice(request);
            if (state.memberByEmail(request.path[2]) == null) {
                return answer("2001", "信箱可以使用", null);
            }
            return answer(Backend.OK, "信箱已註冊", null);
        });

        // Where a registration of this email stands: 3004 email and phone verified (with the phone),
        // 3001 email verified (with its verification id), 0000 neither yet.
        backend.route("POST email-check", request -> {
            StartRoutes.requireDevice(request);
            String email = StartRoutes.string(request.body, "email");
            Integer verified = state.verifiedEmails.get(email);
            Map<String, Object> data = new LinkedHashMap<>();
            if (verified != null && state.verifiedPhones.containsKey(email)) {
                data.put("phone", state.verifiedPhones.get(email));
                return answer("3004", "信箱與手機已驗證", data);
            }
            if (verified != null) {
                data.put("verification_id", verified);
                return answer("3001", "信箱已驗證", data);
            }
            return Backend.result(null);
        });

        backend.route("POST email/send-verify", request -> {
            StartRoutes.requireDevice(request);
            String email = StartRoutes.string(request.body, "email");
            if (email.isEmpty()) {
                throw new Backend.Failure("5001", "email is required");
            }
            state.codes.put(email, state.newCode());
            return Backend.result(null);
        });

        backend.route("POST email/check-verify", request -> {
            StartRoutes.requireDevice(request);
            String email = StartRoutes.string(request.body, "email");
            String code = state.codes.get(email);
            if (code == null || !code.equals(StartRoutes.string(request.body, "code"))) {
                return answer(WRONG_CODE, "驗證碼錯誤", null);
            }
            state.codes.remove(email);
            int id = state.verifiedEmails.computeIfAbsent(email, e -> state.verificationIds.incrementAndGet());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("verification_id", id);
            return Backend.result(data);
        });

        backend.route("POST member/sendForgotPWMail", request -> {
            StartRoutes.requireDevice(request);
            String email = StartRoutes.string(request.body, "email");
            if (state.memberByEmail(email) == null) {
                throw new Backend.Failure("5003", "查無此信箱");
            }
            state.resetMails.add(email);
            return Backend.result(null);
        });

        // Multipart: the profile as text parts, the avatar as the file part "avatar" (kept and
        // served under /files/).
        backend.route("POST member/register", request -> {
            StartRoutes.requireDevice(request);
            JsonObject body = request.body;
            String email = StartRoutes.string(body, "member_email");
            if (email.isEmpty() || StartRoutes.string(body, "password").isEmpty()) {
                throw new Backend.Failure("5001", "email and password are required");
            }
            if (state.memberByEmail(email) != null) {
                throw new Backend.Failure("5004", "信箱已註冊");
            }
            int memberId = state.newMemberId();
            JsonObject member = new JsonObject();
            member.addProperty("member_id", memberId);
            for (String name : new String[]{"member_name", "member_email", "member_phone", "birthday",
                    "member_height", "member_body_style", "member_education", "member_live_area",
                    "member_found_relation"}) {
                member.addProperty(name, StartRoutes.string(body, name));
            }
            member.addProperty("member_male", Integer.parseInt(StartRoutes.string(body, "member_male")));
            byte[] avatar = request.files.get("avatar");
            member.addProperty("member_avatar", avatar == null ? "" : state.backend.storeFile("avatar-" + UUID.randomUUID(), avatar));
            member.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            JsonObject memo = new JsonObject();
            memo.addProperty("member_id", memberId);
            for (String name : new String[]{"weekend_walk", "like_pet", "with_mode", "wish_sport", "love_sex",
                    "choose_rest", "man_paid", "member_memo", "member_hot_memo", "member_trip_country"}) {
                memo.addProperty(name, StartRoutes.string(body, name));
            }
            member.add("member_memo", memo);
            state.passwords.put(memberId, StartRoutes.string(body, "password"));
            if (avatar != null) {
                state.avatars.put(memberId, avatar);
            }
            state.backend.members.put(memberId, member);
            state.created.add(memberId);
            return Backend.result(state.logIn(memberId, request.deviceToken));
        });

        registerSettings(backend, state);
        registerHelp(backend, state);
    }

    /** Help: the FAQ of each gender and customer-service tickets (their images as file parts, served under /files/). */
    private static void registerHelp(Backend backend, AccountRoutes state) {
        backend.route("GET faqs/list/{gender}", request -> {
            StartRoutes.requireMember(request);
            return Backend.result(state.faqs.getOrDefault(Integer.parseInt(request.path[2]), List.of()));
        });

        backend.route("POST contact/addContact", request -> {
            int me = StartRoutes.requireMember(request);
            JsonObject ticket = new JsonObject();
            ticket.addProperty("contact_title", StartRoutes.string(request.body, "contact_title"));
            ticket.addProperty("contact_content", StartRoutes.string(request.body, "contact_content"));
            int n = 0;
            for (Map.Entry<String, byte[]> image : request.files.entrySet()) {
                ticket.addProperty("contact_image_url" + (++n), backend.storeFile("contact-" + UUID.randomUUID(), image.getValue()));
            }
            ticket.addProperty("created_at", now());
            state.tickets.computeIfAbsent(me, id -> new CopyOnWriteArrayList<>()).add(ticket);
            return Backend.result(ticket);
        });

        // Newest first.
        backend.route("GET contact/list", request -> {
            List<JsonObject> mine = new java.util.ArrayList<>(state.tickets.getOrDefault(StartRoutes.requireMember(request), List.of()));
            java.util.Collections.reverse(mine);
            return Backend.result(mine);
        });
    }

    void addFaq(int gender, String title, String answer) {
        JsonObject faq = new JsonObject();
        faq.addProperty("title", title);
        faq.addProperty("answer", answer);
        faqs.computeIfAbsent(gender, g -> new CopyOnWriteArrayList<>()).add(faq);
    }

    /** The member's tickets as JSON, oldest first. */
    List<JsonObject> ticketsOf(int memberId) {
        return tickets.getOrDefault(memberId, List.of());
    }

    /** Settings: the privacy group, the block list and the account itself. */
    private static void registerSettings(Backend backend, AccountRoutes state) {
        // type 0: requests waiting for an answer, type 1: members allowed; pages from 1.
        backend.route("GET friend/list/{page}/{limit}/{type}", request -> {
            int me = StartRoutes.requireMember(request);
            int allowed = Integer.parseInt(request.path[4]);
            List<Object> rows = new java.util.ArrayList<>();
            for (JsonObject friend : state.friendsOf(me).values()) {
                if (friend.get("is_member_allow").getAsInt() == allowed) {
                    rows.add(friend);
                }
            }
            return page(rows, Integer.parseInt(request.path[2]), Integer.parseInt(request.path[3]));
        });

        // The caller asks friend_id to see her private photos: a request in her privacy settings and,
        // as message_type 5 from the caller, in their conversation.
        backend.route("POST friend/invite", request -> {
            int me = StartRoutes.requireMember(request);
            int friend = request.body.has("friend_id") ? request.body.get("friend_id").getAsInt() : 0;
            if (!backend.members.containsKey(friend)) {
                throw new Backend.Failure("5004", "no such member");
            }
            state.addFriendRequest(friend, me);
            ChatRoutes.notice(me, ChatRoutes.conversation(me, friend),
                    StartRoutes.string(backend.members.get(me), "member_name") + " 送出解鎖申請", 5);
            return Backend.result(new JsonObject());
        });

        // reply_result 1 allows the member(s), 0 refuses (the request is dropped). Their requests in
        // the conversation are answered (message_type 6), as the app marks them.
        backend.route("PUT friend/reply", request -> {
            int me = StartRoutes.requireMember(request);
            boolean allow = request.body.has("reply_result") && request.body.get("reply_result").getAsInt() == 1;
            List<Integer> ids = new java.util.ArrayList<>();
            if (request.body.has("friend_id") && request.body.get("friend_id").isJsonArray()) {
                request.body.getAsJsonArray("friend_id").forEach(id -> ids.add(id.getAsInt()));
            } else if (request.body.has("friend_id")) {
                ids.add(request.body.get("friend_id").getAsInt());
            }
            for (int id : ids) {
                JsonObject friend = state.friendsOf(me).get(id);
                if (friend == null) {
                    continue;
                }
                ChatRoutes.answered(ChatRoutes.conversation(me, id), id, 5, 6);
                if (allow) {
                    friend.addProperty("is_member_allow", 1);
                    friend.addProperty("allow_at", now());
                } else {
                    state.friendsOf(me).remove(id);
                }
            }
            return Backend.result(null);
        });

        backend.route("DELETE friend/delete/{friend_id}", request -> {
            int me = StartRoutes.requireMember(request);
            state.friendsOf(me).remove(Integer.parseInt(request.path[2]));
            return Backend.result(null);
        });

        backend.route("DELETE friend/deleteAll", request -> {
            int me = StartRoutes.requireMember(request);
            state.friendsOf(me).values().removeIf(friend -> friend.get("is_member_allow").getAsInt() == 1);
            return Backend.result(null);
        });

        // The members this one blocked (friend/block, kept by ChatRoutes), as members.
        backend.route("GET friend/blocklist/{page}/{limit}", request -> {
            int me = StartRoutes.requireMember(request);
            List<Object> blocked = new java.util.ArrayList<>();
            for (Map.Entry<Integer, JsonObject> member : new java.util.TreeMap<>(backend.members).entrySet()) {
                if (ChatRoutes.blocked(me, member.getKey())) {
                    blocked.add(member.getValue());
                }
            }
            return page(blocked, Integer.parseInt(request.path[2]), Integer.parseInt(request.path[3]));
        });

        backend.route("DELETE friend/unblock/{friend_id}", request -> {
            int me = StartRoutes.requireMember(request);
            ChatRoutes.unblock(me, Integer.parseInt(request.path[2]));
            return Backend.result(null);
        });

        // The member is gone: its tokens, password and privacy group with it.
        backend.route("DELETE member/self", request -> {
            int me = StartRoutes.requireMember(request);
            backend.members.remove(me);
            backend.memberTokens.values().removeIf(id -> id == me);
            state.passwords.remove(me);
            state.friends.remove(me);
            return Backend.result(null);
        });
    }

    /** One page (from 1) of rows, with the page and limit the app reads to know the end. */
    static Map<String, Object> page(List<Object> rows, int page, int limit) {
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * limit));
        Map<String, Object> result = Backend.result(rows.subList(from, Math.min(rows.size(), from + limit)));
        result.put("page", String.valueOf(page));
        result.put("limit", String.valueOf(limit));
        result.put("totalRows", String.valueOf(rows.size()));
        return result;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    Map<Integer, JsonObject> friendsOf(int memberId) {
        return friends.computeIfAbsent(memberId, id -> new java.util.concurrent.ConcurrentSkipListMap<>());
    }

    /** Whether the member let the other see her private photos and posts (her privacy group). */
    boolean allows(int memberId, int otherId) {
        JsonObject friend = friendsOf(memberId).get(otherId);
        return friend != null && friend.get("is_member_allow").getAsInt() == 1;
    }

    /** The other member asks to see the member's private photos. */
    void addFriendRequest(int memberId, int otherId) {
        JsonObject friend = new JsonObject();
        friend.addProperty("friend_id", otherId);
        friend.addProperty("is_member_allow", 0);
        friend.addProperty("created_at", now());
        friend.addProperty("is_subscriber", false);
        friend.add("friend", backend.members.get(otherId));
        friendsOf(memberId).put(otherId, friend);
    }

    /** {"code":code,"message":message,"data":data}: an answer the app judges by its code. */
    static Map<String, Object> answer(String code, String message, Object data) {
        Map<String, Object> result = Backend.result(data);
        result.put("code", code);
        result.put("message", message);
        return result;
    }

    /** Issues a member token for the device (now one of the member's) and answers {member}. */
    private Map<String, Object> logIn(int memberId, String deviceToken) {
        JsonObject member = backend.members.get(memberId);
        String token = UUID.randomUUID().toString();
        backend.memberTokens.put(token, memberId);
        member.addProperty("member_token", token);
        member.addProperty("login_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        devicesOf(memberId).add(deviceToken);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("member", member);
        return data;
    }

    private Set<String> devicesOf(int memberId) {
        return devices.computeIfAbsent(memberId, id -> ConcurrentHashMap.newKeySet());
    }

    private int sendSms(JsonObject verification) {
        int id = verificationIds.incrementAndGet();
        String code = newCode();
        verification.addProperty("code", code);
        sms.put(id, verification);
        codes.put(verification.get("phone").getAsString(), code);
        return id;
    }

    /** The SMS verification with this id if the code is its code (it is then used up), else null. */
    private JsonObject checkSms(int id, String code) {
        JsonObject verification = sms.get(id);
        if (verification == null || !verification.get("code").getAsString().equals(code)) {
            return null;
        }
        sms.remove(id);
        return verification;
    }

    private String emailVerifiedAs(int verificationId) {
        for (Map.Entry<String, Integer> entry : verifiedEmails.entrySet()) {
            if (entry.getValue() == verificationId) {
                return entry.getKey();
            }
        }
        return null;
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private synchronized int newMemberId() {
        int id = 1000;
        for (int existing : backend.members.keySet()) {
            id = Math.max(id, existing + 1);
        }
        backend.members.put(id, new JsonObject());
        return id;
    }

    JsonObject memberByEmail(String email) {
        for (JsonObject member : backend.members.values()) {
            if (member.has("member_email") && StartRoutes.string(member, "member_email").equalsIgnoreCase(email)) {
                return member;
            }
        }
        return null;
    }

    /** A member (JSON with member_id, member_email and, to be asked for SMS codes, member_phone) with a password. */
    int addMember(String memberJson, String password) {
        JsonObject member = JsonParser.parseString(memberJson).getAsJsonObject();
        int memberId = member.get("member_id").getAsInt();
        backend.members.put(memberId, member);
        passwords.put(memberId, password);
        created.add(memberId);
        return memberId;
    }

    void reset() {
        for (int memberId : created) {
            backend.members.remove(memberId);
        }
        backend.memberTokens.values().removeIf(created::contains);
        created.clear();
        passwords.clear();
        devices.clear();
        codes.clear();
        verifiedEmails.clear();
        verifiedPhones.clear();
        sms.clear();
        resetMails.clear();
        avatars.clear();
        friends.clear();
        faqs.clear();
        tickets.clear();
    }
}
