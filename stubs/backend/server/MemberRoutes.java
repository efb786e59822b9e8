package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** The calls of daily sign-in, strike-up, notices, reports, ads, the own profile and pushes. */
final class MemberRoutes {

    /** Wejo points a man gets on the third day of a sign-in round, member points a woman gets for the gift. */
    static final int SIGN_IN_REWARD = 10;
    /** Greetings a member may send a day unless a test sets another count. */
    static final int STRIKE_UPS_A_DAY = 3;

    /** Per member: sign-in round (times 0..3), the last sign-in day, mission and gift flags. */
    final Map<Integer, JsonObject> signIns = new ConcurrentHashMap<>();
    final Map<Integer, Integer> strikeUpsLeft = new ConcurrentHashMap<>();
    /** Each greeting sent: member id and chosen age group. */
    final List<String> strikeUps = new CopyOnWriteArrayList<>();
    final Map<Integer, List<JsonObject>> notices = new ConcurrentHashMap<>();
    final List<Integer> readNotices = new CopyOnWriteArrayList<>();
    /** Each report as received, with the reporting member's id added. */
    final List<String> reports = new CopyOnWriteArrayList<>();
    final JsonArray ads = new JsonArray();
    /** Each member's photos (image_id, image_url, image_private as the app sends it: 0 private, 1 public). */
    final Map<Integer, List<JsonObject>> photos = new ConcurrentHashMap<>();
    final AtomicInteger nextImageId = new AtomicInteger(1);

    /** The fields of member/update and member/updateMemberMemo kept in the member's member_memo. */
    static final Set<String> MEMO_FIELDS = Set.of("weekend_walk", "like_pet", "with_mode", "wish_sport",
            "love_sex", "choose_rest", "man_paid", "member_memo", "member_hot_memo", "member_trip_country");

    private MemberRoutes(Backend backend) {
        int[] colors = {0xFF8A00, 0x00897B};
        for (int i = 1; i <= 2; i++) {
            JsonObject ad = new JsonObject();
            ad.addProperty("file_url", backend.storeFile("ad" + i + ".png", placeholder(colors[i - 1])));
            ad.addProperty("url", "https://example.com/ad/" + i);
            ads.add(ad);
        }
    }

    /** An ad's picture: a plain placeholder, one solid colour, as PNG. */
    private static byte[] placeholder(int color) {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(320, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                picture.setRGB(x, y, color);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static void register(Backend backend) {
        MemberRoutes state = new MemberRoutes(backend);
        backend.memberRoutes = state;

        // Replaces StartRoutes' read-only log with the one signIn advances.
        backend.route("GET signIn/getLatestLog", request ->
                Backend.result(state.signInLog(StartRoutes.requireMember(request))));

        // One sign-in a day; the third day of a round rewards the member (a woman collects her gift
        // with a second call the same day).
        backend.route("GET signIn", request -> {
            int memberId = StartRoutes.requireMember(request);
            JsonObject log = state.signInLog(memberId);
            JsonObject member = backend.members.get(memberId);
            boolean woman = member.has("member_male") && member.get("member_male").getAsInt() == 1;
            if (!log.get("sign_today").getAsBoolean()) {
                int times = log.get("times").getAsInt() % 3 + 1;
                log.addProperty("times", times);
                log.addProperty("last_day", LocalDate.now().toString());
                log.addProperty("sign_today", true);
                if (times == 3 && woman) {
                    log.addProperty("is_finish_mission", 1);
                    log.addProperty("is_give", 0);
                } else if (times == 3) {
                    addPoints(member, "wejo_points");
                }
            } else if (woman && log.get("times").getAsInt() == 3 && log.get("is_give").getAsInt() == 0) {
                log.addProperty("is_give", 1);
                addPoints(member, "member_points");
            } else {
                throw new Backend.Failure("5030", "今日已簽到");
            }
            return Backend.result(log);
        });

        backend.route("GET event/getStrikeupRemainTimes", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("remain_times", state.strikeUpsLeft.getOrDefault(StartRoutes.requireMember(request), STRIKE_UPS_A_DAY));
            return Backend.result(data);
        });

        backend.route("POST event/sendStrikeup", request -> {
            int memberId = StartRoutes.requireMember(request);
            int left = state.strikeUpsLeft.getOrDefault(memberId, STRIKE_UPS_A_DAY);
            if (left <= 0) {
                throw new Backend.Failure("4015", "strike-up limit reached for today");
            }
            state.strikeUpsLeft.put(memberId, left - 1);
            state.strikeUps.add(memberId + ":" + StartRoutes.string(request.body, "choose_age"));
            return Backend.result(null);
        });

        // The member's unread notices.
        backend.route("GET getNotices", request -> {
            JsonArray unread = new JsonArray();
            for (JsonObject notice : state.notices.getOrDefault(StartRoutes.requireMember(request), List.of())) {
                if (!state.readNotices.contains(notice.get("id").getAsInt())) {
                    unread.add(notice);
                }
            }
            return Backend.result(unread);
        });

        backend.route("GET readNotice/{id}", request -> {
            StartRoutes.requireMember(request);
            state.readNotices.add(Integer.parseInt(request.path[1]));
            return Backend.result(null);
        });

        backend.route("POST report", request -> {
            JsonObject report = request.body.deepCopy();
            report.addProperty("member_id", StartRoutes.requireMember(request));
            state.reports.add(report.toString());
            return Backend.result(null);
        });

        backend.route("GET ad/list", request -> {
            StartRoutes.requireMember(request);
            return Backend.result(state.ads);
        });

        registerProfile(backend, state);
    }

    /** The own-profile calls: profile and answers, avatar, photos (stored and served back by URL). */
    private static void registerProfile(Backend backend, MemberRoutes state) {
        backend.route("PUT member/update", request -> updateMember(backend, request));
        backend.route("PUT member/updateMemberMemo", request -> updateMember(backend, request));

        backend.route("POST member/modifyAvatar", request -> {
            int memberId = StartRoutes.requireMember(request);
            byte[] avatar = request.files.get("avatar");
            if (avatar == null) {
                throw new Backend.Failure("5002", "avatar is required");
            }
            JsonObject member = backend.members.get(memberId);
            member.addProperty("member_avatar", backend.storeFile(
                    "avatar-" + memberId + "-" + state.nextImageId.getAndIncrement() + ".jpg", avatar));
            return Backend.result(Map.of("member", member));
        });

        backend.route("POST member/uploadPhoto", request -> {
            int memberId = StartRoutes.requireMember(request);
            byte[] image = request.files.get("image");
            if (image == null) {
                throw new Backend.Failure("5002", "image is required");
            }
            int id = state.nextImageId.getAndIncrement();
            JsonObject photo = new JsonObject();
            photo.addProperty("image_id", id);
            photo.addProperty("image_url", backend.storeFile("photo-" + memberId + "-" + id + ".jpg", image));
            photo.addProperty("image_private", "1".equals(StartRoutes.string(request.body, "image_private")) ? 1 : 0);
            state.photos.computeIfAbsent(memberId, m -> new CopyOnWriteArrayList<>()).add(photo);
            return Backend.result(photo);
        });

        backend.route("GET member/uploadImageList", request ->
                Backend.result(state.photos.getOrDefault(StartRoutes.requireMember(request), List.of())));

        backend.route("DELETE member/deletePhoto/{id}", request -> {
            JsonObject photo = state.photo(StartRoutes.requireMember(request), request.path[2]);
            state.photos.get(StartRoutes.requireMember(request)).remove(photo);
            return Backend.result(null);
        });

        backend.route("PUT member/changePrivatePhoto/{id}", request -> {
            JsonObject photo = state.photo(StartRoutes.requireMember(request), request.path[2]);
            photo.addProperty("image_private", 1 - photo.get("image_private").getAsInt());
            return Backend.result(null);
        });
    }

    /** Copies the sent profile fields into the member (the memo fields into its member_memo). */
    private static Object updateMember(Backend backend, Backend.Request request) {
        JsonObject member = backend.members.get(StartRoutes.requireMember(request));
        if (!member.has("member_memo") || !member.get("member_memo").isJsonObject()) {
            member.add("member_memo", new JsonObject());
        }
        JsonObject memo = member.getAsJsonObject("member_memo");
        for (Map.Entry<String, JsonElement> field : request.body.entrySet()) {
            if (MEMO_FIELDS.contains(field.getKey())) {
                memo.add(field.getKey(), field.getValue());
            } else if (field.getKey().startsWith("member_") || field.getKey().equals("birthday")) {
                member.add(field.getKey(), field.getValue());
            }
        }
        return Backend.result(Map.of("member", member));
    }

    private JsonObject photo(int memberId, String imageId) {
        for (JsonObject photo : photos.getOrDefault(memberId, List.of())) {
            if (photo.get("image_id").getAsString().equals(imageId)) {
                return photo;
            }
        }
        throw new Backend.Failure("5004", "no such photo");
    }

    private JsonObject signInLog(int memberId) {
        JsonObject log = signIns.computeIfAbsent(memberId, id -> {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("times", 0);
            fresh.addProperty("last_day", "");
            fresh.addProperty("is_finish_mission", 0);
            fresh.addProperty("is_give", 0);
            return fresh;
        });
        log.addProperty("sign_today", LocalDate.now().toString().equals(log.get("last_day").getAsString()));
        return log;
    }

    private static void addPoints(JsonObject member, String name) {
        int points = member.has(name) ? member.get(name).getAsInt() : 0;
        member.addProperty(name, points + SIGN_IN_REWARD);
    }

    /** A test's setting: the member signed in last yesterday, `times` days into the round. */
    void setSignInTimes(int memberId, int times) {
        JsonObject log = signInLog(memberId);
        log.addProperty("times", times);
        log.addProperty("last_day", LocalDate.now().minusDays(1).toString());
    }

    void addNotice(int memberId, String noticeJson) {
        notices.computeIfAbsent(memberId, id -> new CopyOnWriteArrayList<>())
                .add(JsonParser.parseString(noticeJson).getAsJsonObject());
    }

    void reset() {
        signIns.clear();
        strikeUpsLeft.clear();
        strikeUps.clear();
        notices.clear();
        readNotices.clear();
        reports.clear();
        photos.clear();
    }
}
