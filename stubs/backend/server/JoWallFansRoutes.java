/*
 * Serves the app's join, fan and wall calls from static in-memory maps: register adds the routes
 * to the backend, and reset clears the maps, so this state lasts only until the next reset. Joins,
 * sign-ups and posts take their ids from one shared counter, so the first id handed out is 101. A
 * join's sign-ups are not stored on the join; routes find them by scanning signUps for its
 * join_id. A member posts a join and others sign up, paying the cost_point they send; the owner
 * likes a sign-up, which gives it a six-digit appointment code, and exchangeDateCode accepts a
 * matching code but blocks the join after three wrong ones. Adding a favourite raises that
 * member's fans_count, which fan milestone claims are checked against, and another member's like
 * or comment on a post queues a note for its owner, while ok and page wrap every answer through
 * Backend.result.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static server.StartRoutes.requireMember;
import static server.StartRoutes.string;

/**
 * The calls of joins (Jo), the wall and fans. Kept in memory until reset():
 * joins with their sign-ups, appointment codes and the points they cost; fans and claimed fan
 * milestones; wall posts with likes, comments, tags and notifications.
 */
final class JoWallFansRoutes {

    /** Points a man pays to post a join (the app's 12★) and to sign up to one. */
    static final int JOIN_COST = 12;
    /** Days after signing up to a guaranteed join by which the date is to take place (its expired_at). */
    static final int DATE_DAYS = 7;
    /** Wrong appointment codes a join takes before its exchange is blocked (5022). */
    static final int CODE_TRIES = 3;
    /** Fan milestones and what claiming each pays. */
    static final int[][] MILESTONES = {{500, 1000}, {1000, 1500}, {1500, 2000}, {2000, 2500}, {2500, 3000}, {3000, 5000}};

    private static final AtomicInteger ids = new AtomicInteger(100);
    /** Joins by id: the join's JSON (as the app's Join) plus "owner". */
    static final Map<Integer, JsonObject> joins = new ConcurrentHashMap<>();
    /** Sign-ups by id: member_id, join_id, introduce, like, created_at, date_code, exchanged. */
    static final Map<Integer, JsonObject> signUps = new ConcurrentHashMap<>();
    /** Wrong appointment codes sent per join. */
    static final Map<Integer, Integer> wrongCodes = new ConcurrentHashMap<>();
    /** Reviews by sign-up id: star, comment. */
    static final Map<Integer, JsonObject> reviews = new ConcurrentHashMap<>();
    /** Fans: member id → ids of the members they added (their favourites), in order. */
    static final Map<Integer, List<Integer>> favourites = new ConcurrentHashMap<>();
    /** The message the owner left for the sign-ups of an ended join, by join id. */
    static final Map<Integer, String> comforts = new ConcurrentHashMap<>();
    /** Claimed fan milestones per member. */
    static final Map<Integer, List<Integer>> claimed = new ConcurrentHashMap<>();

    /** The wall's tags (tag/list). */
    static final String[] TAGS = {"旅行", "美食", "寵物", "運動", "攝影"};
    /** Posts by id: the Feed's fields plus "owner", "likers" (ids), "comments" (owner, text, time), "tag_ids". */
    static final Map<Integer, JsonObject> feeds = new ConcurrentHashMap<>();
    /** Wall notifications: member id → notes of likes and comments on their posts (feed_id, friend, text, time, read). */
    static final Map<Integer, List<JsonObject>> messages = new ConcurrentHashMap<>();

    private JoWallFansRoutes() {
    }

    static void reset() {
        joins.clear();
        signUps.clear();
        wrongCodes.clear();
        reviews.clear();
        favourites.clear();
        claimed.clear();
        comforts.clear();
        feeds.clear();
        messages.clear();
    }

    static void register(Backend backend) {
        registerJo(backend);
        registerFans(backend);
        registerWall(backend);
    }

    // ---------------------------------------------------------------- joins

    private static void registerJo(Backend backend) {
        backend.route("POST jo/addJoin", request -> {
            int memberId = requireMember(request);
            JsonObject member = backend.members.get(memberId);
            if (running(memberId) != null) {
                throw new Backend.Failure("5001", "a join is already running");
            }
            boolean woman = intOf(member, "member_male") == 1;
            if (!woman && intOf(member, "wejo_points") < JOIN_COST) {
                throw new Backend.Failure("5007", "not enough points");
            }
            if (!woman) {
                member.addProperty("wejo_points", intOf(member, "wejo_points") - JOIN_COST);
            }
            JsonObject join = new JsonObject();
            int id = ids.incrementAndGet();
            join.addProperty("join_id", id);
            join.addProperty("owner", memberId);
            join.addProperty("join_model", intOf(request.body, "join_model"));
            join.addProperty("join_status", 0);
            join.addProperty("join_theme", string(request.body, "join_theme"));
            join.addProperty("join_content", string(request.body, "join_content"));
            join.addProperty("prefer_moment", intOf(request.body, "prefer_moment"));
            join.addProperty("limit_option", intOf(request.body, "limit_option"));
            join.addProperty("date_budget", intOf(request.body, "date_budget"));
            join.addProperty("active_place", string(request.body, "active_place"));
            join.addProperty("join_bonus", intOf(request.body, "join_bonus"));
            join.addProperty("exposure_status", intOf(request.body, "exposure_status"));
            join.addProperty("created_at", now());
            joins.put(id, join);
            return ok(view(backend, join));
        });

        // The member's running join with its sign-ups; no data when there is none.
        backend.route("GET jo/getJoinInfo", request -> {
            JsonObject join = running(requireMember(request));
            return ok(join == null ? null : view(backend, join));
        });

        backend.route("PUT jo/stopJoin/{join_id}", request -> {
            JsonObject join = ownJoin(request, Integer.parseInt(request.path[2]));
            join.addProperty("join_status", 1);
            return ok(null);
        });

        // Running joins, newest first, as the Jo filter asks (see filtered); fast_search (a join type name)
        // isn't a join field here.
        backend.route("GET jo/joing/{page}/{limit}", request -> {
            int viewer = requireMember(request);
            Map<String, String> query = query(request);
            List<Object> rows = new ArrayList<>();
            for (JsonObject join : newestFirst()) {
                if (intOf(join, "join_status") == 0 && !filtered(join, backend.members.get(intOf(join, "owner")), query)) {
                    rows.add(joMember(backend, join, viewer));
                }
            }
            return page(rows, request.path[2], request.path[3]);
        });

        backend.route("GET jo/info/{join_id}", request -> {
            int viewer = requireMember(request);
            JsonObject join = joins.get(Integer.parseInt(request.path[2]));
            if (join == null) {
                throw new Backend.Failure("5002", "no such join");
            }
            return ok(joMember(backend, join, viewer));
        });

        backend.route("POST jo/signUpJoin/{join_id}", request -> {
            int memberId = requireMember(request);
            JsonObject join = joins.get(Integer.parseInt(request.path[2]));
            if (join == null || intOf(join, "join_status") != 0) {
                throw new Backend.Failure("5002", "the join has ended");
            }
            if (intOf(join, "owner") == memberId || signUp(join, memberId) != null) {
                throw new Backend.Failure("5003", "already signed up");
            }
            JsonObject member = backend.members.get(memberId);
            int cost = intOf(request.body, "cost_point");
            if (intOf(member, "wejo_points") < cost) {
                throw new Backend.Failure("5007", "not enough points");
            }
            member.addProperty("wejo_points", intOf(member, "wejo_points") - cost);
            JsonObject sign = new JsonObject();
            int id = ids.incrementAndGet();
            sign.addProperty("id", id);
            sign.addProperty("member_id", memberId);
            sign.addProperty("join_id", intOf(join, "join_id"));
            sign.addProperty("introduce", "");
            sign.addProperty("like", 0);
            sign.addProperty("created_at", System.currentTimeMillis() / 1000);
            signUps.put(id, sign);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count_sign", signs(join).size());
            return ok(data);
        });

        backend.route("POST jo/selfIntroduction", request -> {
            int memberId = requireMember(request);
            JsonObject join = joins.get(intOf(request.body, "join_id"));
            JsonObject sign = join == null ? null : signUp(join, memberId);
            if (sign == null) {
                throw new Backend.Failure("5002", "not signed up");
            }
            sign.addProperty("introduce", string(request.body, "message"));
            return ok(null);
        });

        // Toggles the owner's like; a liked sign-up is matched and gets its appointment code.
        backend.route("PUT jo/likeJoinSignUp/{sign_up_id}", request -> {
            JsonObject sign = ownSignUp(request);
            sign.addProperty("like", intOf(sign, "like") == 0 ? 1 : 0);
            if (!sign.has("date_code")) {
                sign.addProperty("date_code", String.format("%06d", intOf(sign, "id") * 7919 % 1000000));
            }
            return ok(null);
        });

        backend.route("PUT jo/rejectJoinSignUp/{sign_up_id}", request -> {
            JsonObject sign = ownSignUp(request);
            signUps.remove(intOf(sign, "id"));
            return ok(null);
        });

        // The code a matched (liked) sign-up got; right once it moves the sign-up to the arrived.
        backend.route("POST jo/exchangeDateCode/{join_id}", request -> {
            JsonObject join = ownJoin(request, Integer.parseInt(request.path[2]));
            if (join.has("exchange_blocked_at")) {
                throw new Backend.Failure("5022", "too many wrong codes");
            }
            String code = string(request.body, "date_code");
            for (JsonObject sign : signs(join)) {
                if (intOf(sign, "like") == 1 && !sign.has("exchange_at") && code.equals(string(sign, "date_code"))) {
                    sign.addProperty("exchange_at", now());
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("join_bonus", intOf(join, "join_bonus"));
                    return ok(data);
                }
            }
            int wrong = wrongCodes.merge(intOf(join, "join_id"), 1, Integer::sum);
            if (wrong >= CODE_TRIES) {
                join.addProperty("exchange_blocked_at", now());
                throw new Backend.Failure("5022", "too many wrong codes");
            }
            throw new Backend.Failure("5021", "wrong appointment code");
        });

        backend.route("POST jo/reviewConfirmJoin/{join_id}/{join_signlist_id}", request -> {
            int memberId = requireMember(request);
            JsonObject sign = signUps.get(Integer.parseInt(request.path[3]));
            JsonObject join = joins.get(Integer.parseInt(request.path[2]));
            if (sign == null || join == null || intOf(sign, "join_id") != intOf(join, "join_id")
                    || (intOf(sign, "member_id") != memberId && intOf(join, "owner") != memberId)) {
                throw new Backend.Failure("5002", "no such meeting");
            }
            JsonObject review = new JsonObject();
            review.addProperty("star", intOf(request.body, "star"));
            review.addProperty("comment", string(request.body, "comment"));
            reviews.put(intOf(sign, "id"), review);
            return ok(null);
        });

        // Today's recommendations: members with a running join first, then the others.
        backend.route("GET jo/daily", request -> {
            int viewer = requireMember(request);
            JsonArray joining = new JsonArray();
            JsonArray common = new JsonArray();
            for (JsonObject member : others(backend, viewer)) {
                JsonObject join = running(intOf(member, "member_id"));
                if (join != null) {
                    JsonObject copy = member.deepCopy();
                    copy.add("member_joins", view(backend, join));
                    joining.add(copy);
                } else {
                    common.add(member);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_join_member", joining);
            data.put("common_member", common);
            return ok(data);
        });

        // Today's recommended members of the other sex who aren't the viewer's favourites yet, as the app's
        // FemaleRecommand reads them (the birthday as member_birthday).
        backend.route("GET jo/getDailyFemaleRecommandList", request -> {
            int viewer = requireMember(request);
            List<Integer> mine = favourites.getOrDefault(viewer, new ArrayList<>());
            JsonArray list = new JsonArray();
            for (JsonObject member : others(backend, viewer)) {
                if (!mine.contains(intOf(member, "member_id"))) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"member_id", "member_name", "member_avatar"}) {
                        row.add(field, member.get(field));
                    }
                    row.add("member_birthday", member.get("birthday"));
                    list.add(row);
                }
            }
            return ok(list);
        });

        backend.route("POST chat/sendComfortMessages", request -> {
            int joinId = intOf(request.body, "join_id");
            ownJoin(request, joinId);
            comforts.put(joinId, string(request.body, "message"));
            return ok(null);
        });

        backend.route("PUT member/refreshGPS", request -> {
            JsonObject member = backend.members.get(requireMember(request));
            member.add("latitude", request.body.get("latitude"));
            member.add("longitude", request.body.get("longitude"));
            return ok(null);
        });

        backend.route("GET getTypeNotices", request -> {
            requireMember(request);
            return ok(null);
        });
    }

    /** The Jo filter's areas and their cities (the app's taiwan_city_choose). */
    static final Map<String, String> AREAS = Map.of("北北基", "台北市,新北市,基隆市", "桃竹苗", "桃園市,新竹市,新竹縣,苗栗縣",
            "中彰投", "台中市,彰化縣,南投縣", "雲嘉南", "雲林縣,嘉義市,嘉義縣,台南市", "高高屏", "高雄市,屏東縣",
            "宜花東", "宜蘭縣,花蓮縣,台東縣", "金馬澎", "金門縣,連江縣,澎湖縣");

    /**
     * Whether the Jo filter leaves the join out: its owner's age outside from_age to to_age, none of the
     * owner's traits in five_trait, or the join's city in none of the areas of active_place ("0": any).
     */
    private static boolean filtered(JsonObject join, JsonObject owner, Map<String, String> query) {
        String birthday = string(owner, "birthday");
        if (!birthday.isEmpty()) {
            int age = java.time.Period.between(java.time.LocalDate.parse(birthday.substring(0, 10)), java.time.LocalDate.now()).getYears();
            if (age < Integer.parseInt(query.getOrDefault("from_age", "0")) || age > Integer.parseInt(query.getOrDefault("to_age", "999"))) {
                return true;
            }
        }
        List<String> traits = List.of(query.getOrDefault("five_trait", "0").split(","));
        if (!traits.contains("0") && traits.stream().noneMatch(traits(owner)::contains)) {
            return true;
        }
        List<String> areas = List.of(query.getOrDefault("active_place", "0").split(","));
        return !areas.contains("0") && areas.stream().noneMatch(area ->
                List.of(AREAS.getOrDefault(area, "").split(",")).contains(string(join, "active_place")));
    }

    /** The member's traits by the Jo filter's names, judged as the app's MemberCardHelper.getPersonalityTags does. */
    static List<String> traits(JsonObject member) {
        boolean woman = intOf(member, "member_male") == 1;
        JsonObject memo = member.has("member_memo") && member.get("member_memo").isJsonObject()
                ? member.getAsJsonObject("member_memo") : new JsonObject();
        List<String> traits = new ArrayList<>();
        if (intOf(member, "member_height") >= (woman ? 170 : 180)) {
            traits.add("高挑");
        }
        if ((woman ? "凹凸有致" : "精壯結實").equals(string(member, "member_body_style"))) {
            traits.addAll(List.of("健美", "健壯")); // the filter names it by the viewer's sex
        }
        if ("超愛寵物".equals(string(memo, "like_pet"))) {
            traits.add("寵物");
        }
        if (string(memo, "member_trip_country").split("·").length >= 5) {
            traits.add("愛旅遊");
        }
        if ("每週固定運動".equals(string(memo, "wish_sport"))) {
            traits.add("運動");
        }
        return traits;
    }

    private static JsonObject running(int memberId) {
        for (JsonObject join : newestFirst()) {
            if (intOf(join, "owner") == memberId && intOf(join, "join_status") == 0) {
                return join;
            }
        }
        return null;
    }

    private static List<JsonObject> newestFirst() {
        List<JsonObject> list = new ArrayList<>(joins.values());
        list.sort((a, b) -> intOf(b, "join_id") - intOf(a, "join_id"));
        return list;
    }

    private static JsonObject ownJoin(Backend.Request request, int joinId) {
        int memberId = requireMember(request);
        JsonObject join = joins.get(joinId);
        if (join == null || intOf(join, "owner") != memberId) {
            throw new Backend.Failure("5002", "not your join");
        }
        return join;
    }

    private static JsonObject ownSignUp(Backend.Request request) {
        JsonObject sign = signUps.get(Integer.parseInt(request.path[2]));
        if (sign == null) {
            throw new Backend.Failure("5002", "no such sign-up");
        }
        ownJoin(request, intOf(sign, "join_id"));
        return sign;
    }

    private static List<JsonObject> signs(JsonObject join) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sign : signUps.values()) {
            if (intOf(sign, "join_id") == intOf(join, "join_id")) {
                list.add(sign);
            }
        }
        list.sort((a, b) -> intOf(a, "id") - intOf(b, "id"));
        return list;
    }

    private static JsonObject signUp(JsonObject join, int memberId) {
        for (JsonObject sign : signs(join)) {
            if (intOf(sign, "member_id") == memberId) {
                return sign;
            }
        }
        return null;
    }

    /** The join as the app reads it: a normal one with sign_list, a guaranteed one with the two lists. */
    private static JsonObject view(Backend backend, JsonObject join) {
        JsonObject view = join.deepCopy();
        view.remove("owner");
        JsonArray signList = new JsonArray();
        JsonArray arrived = new JsonArray();
        JsonArray notArrived = new JsonArray();
        for (JsonObject sign : signs(join)) {
            JsonObject member = backend.members.get(intOf(sign, "member_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", intOf(sign, "id"));
            row.addProperty("member_id", intOf(sign, "member_id"));
            row.addProperty("introduce", string(sign, "introduce"));
            row.addProperty("like", intOf(sign, "like"));
            if (intOf(join, "join_model") == 1) {
                for (String field : new String[]{"member_name", "member_avatar", "birthday"}) {
                    row.addProperty(field, string(member, field));
                }
                row.addProperty("member_type", intOf(member, "member_type"));
                row.addProperty("member_male", intOf(member, "member_male"));
                row.addProperty("show_up", sign.has("exchange_at") ? 1 : 0);
                row.addProperty("expired_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date((sign.get("created_at").getAsLong() + DATE_DAYS * 86400L) * 1000)));
                if (sign.has("exchange_at")) {
                    row.add("exchange_at", sign.get("exchange_at"));
                    arrived.add(row);
                } else {
                    notArrived.add(row);
                }
            } else {
                row.add("member", member);
                row.add("created_at", sign.get("created_at"));
                signList.add(row);
            }
        }
        view.addProperty("count_sign", signs(join).size());
        view.add("sign_list", signList);
        view.add("exchange_sign_list", arrived);
        view.add("unexchange_sign_list", notArrived);
        return view;
    }

    /** A JoMember: the join's owner with the join, and what signing up costs the viewer. */
    private static Map<String, Object> joMember(Backend backend, JsonObject join, int viewer) {
        JsonObject member = backend.members.get(intOf(join, "owner")).deepCopy();
        member.add("member_joins", view(backend, join));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member", member);
        JsonObject me = backend.members.get(viewer);
        row.put("wejo_point_cost", me != null && intOf(me, "member_male") == 1 ? 0 : JOIN_COST);
        return row;
    }

    /** Signed-in members of the other sex than the viewer, by id. */
    private static List<JsonObject> others(Backend backend, int viewer) {
        int sex = intOf(backend.members.get(viewer), "member_male");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject member : backend.members.values()) {
            if (intOf(member, "member_id") != viewer && intOf(member, "member_male") != sex) {
                list.add(member);
            }
        }
        list.sort((a, b) -> intOf(a, "member_id") - intOf(b, "member_id"));
        return list;
    }

    /** The appointment code the member's matched sign-up to the join got (tests: what the app shows them). */
    static String dateCode(int joinId, int memberId) {
        JsonObject join = joins.get(joinId);
        JsonObject sign = join == null ? null : signUp(join, memberId);
        return sign == null ? null : string(sign, "date_code");
    }

    static String review(int joinId, int memberId) {
        JsonObject join = joins.get(joinId);
        JsonObject sign = join == null ? null : signUp(join, memberId);
        JsonObject review = sign == null ? null : reviews.get(intOf(sign, "id"));
        return review == null ? null : review.toString();
    }

    // ---------------------------------------------------------------- fans

    private static void registerFans(Backend backend) {
        // One id (friend_id) or a list of them; each becomes the caller's favourite and they its fan.
        backend.route("POST fans/addFans", request -> {
            int memberId = requireMember(request);
            List<Integer> mine = favourites.computeIfAbsent(memberId, id -> new ArrayList<>());
            JsonElement ids = request.body.get("friend_id");
            JsonArray list = ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
            if (ids != null && !ids.isJsonArray()) {
                list.add(ids);
            }
            JsonObject info = null;
            for (JsonElement id : list) {
                int friend = id.getAsInt();
                if (!backend.members.containsKey(friend) || friend == memberId) {
                    throw new Backend.Failure("5002", "no such member");
                }
                if (!mine.contains(friend)) {
                    mine.add(friend);
                    JsonObject fan = backend.members.get(friend);
                    fan.addProperty("fans_count", intOf(fan, "fans_count") + 1);
                    fan.addProperty("max_fans_count", Math.max(intOf(fan, "max_fans_count"), intOf(fan, "fans_count")));
                }
                info = fansInfo(backend, friend);
            }
            return ok(ids != null && ids.isJsonArray() ? null : info);
        });

        backend.route("DELETE fans/delete/{member_id}", request -> {
            int memberId = requireMember(request);
            if (favourites.getOrDefault(memberId, new ArrayList<>()).remove(Integer.valueOf(request.path[2]))) {
                JsonObject fan = backend.members.get(Integer.parseInt(request.path[2]));
                fan.addProperty("fans_count", intOf(fan, "fans_count") - 1);
            }
            return ok(null);
        });

        // The members who added the caller.
        backend.route("GET fans/list/{page}/{limit}", request -> {
            int memberId = requireMember(request);
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Integer, List<Integer>> entry : favourites.entrySet()) {
                if (entry.getValue().contains(memberId) && backend.members.containsKey(entry.getKey())) {
                    rows.add(fansInfo(backend, entry.getKey()));
                }
            }
            return page(rows, request.path[2], request.path[3]);
        });

        // The members the caller added.
        backend.route("GET fans/favorite_list/{page}/{limit}", request -> {
            int memberId = requireMember(request);
            List<Object> rows = new ArrayList<>();
            for (int friend : favourites.getOrDefault(memberId, new ArrayList<>())) {
                rows.add(fansInfo(backend, friend));
            }
            return page(rows, request.path[2], request.path[3]);
        });

        backend.route("GET fans/getFansReward", request -> {
            int memberId = requireMember(request);
            List<Object> rows = new ArrayList<>();
            List<Integer> done = claimed.getOrDefault(memberId, new ArrayList<>());
            for (int[] milestone : MILESTONES) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("reward_fans_count", milestone[0]);
                row.put("reward_money", milestone[1]);
                row.put("is_receive", done.contains(milestone[0]) ? 1 : 0);
                rows.add(row);
            }
            return ok(rows);
        });

        backend.route("POST fans/applyFansReward", request -> {
            int memberId = requireMember(request);
            int milestone = intOf(request.body, "reward_fans_count");
            List<Integer> done = claimed.computeIfAbsent(memberId, id -> new ArrayList<>());
            boolean known = false;
            for (int[] m : MILESTONES) {
                known |= m[0] == milestone;
            }
            if (!known || fansCount(backend, memberId) < milestone) {
                throw new Backend.Failure("5002", "milestone not reached");
            }
            if (done.contains(milestone)) {
                throw new Backend.Failure("5003", "already claimed");
            }
            done.add(milestone);
            return ok(null);
        });
    }

    /** The member's fans: fans_count, which adding and removing a favourite counts (fans/getFansCount answers it). */
    static int fansCount(Backend backend, int memberId) {
        return intOf(backend.members.get(memberId), "fans_count");
    }

    private static JsonObject fansInfo(Backend backend, int memberId) {
        JsonObject info = new JsonObject();
        info.addProperty("fans_member_id", memberId);
        info.add("fans", backend.members.get(memberId));
        return info;
    }

    // ---------------------------------------------------------------- wall

    private static void registerWall(Backend backend) {
        backend.route("GET tag/list", request -> {
            requireMember(request);
            JsonArray tags = new JsonArray();
            for (int i = 0; i < TAGS.length; i++) {
                tags.add(tag(i + 1));
            }
            return ok(tags);
        });

        // Multipart: feed_content, is_allow_comment, allow_view, tags[i], duration; a feed_image or feed_voice file.
        // Only women and VIP men post (the app shows other men the VIP offer instead).
        backend.route("POST feed/addFeed", request -> {
            int memberId = requireMember(request);
            JsonObject member = backend.members.get(memberId);
            if (intOf(member, "member_male") != 1 && intOf(member, "member_type") != 2) {
                throw new Backend.Failure("5010", "VIP only");
            }
            if (string(request.body, "feed_content").trim().isEmpty() && request.files.isEmpty()) {
                throw new Backend.Failure("5001", "nothing to post");
            }
            JsonObject feed = new JsonObject();
            int id = ids.incrementAndGet();
            feed.addProperty("feed_id", id);
            feed.addProperty("owner", memberId);
            feed.addProperty("created_at", now());
            feed.add("likers", new JsonArray());
            feed.add("comments", new JsonArray());
            edit(backend, feed, request);
            feeds.put(id, feed);
            return ok(feedView(backend, feed, memberId));
        });

        backend.route("POST feed/modifyFeed", request -> {
            JsonObject feed = ownFeed(request, intOf(request.body, "feed_id"));
            edit(backend, feed, request);
            return ok(feedView(backend, feed, request.memberId));
        });

        backend.route("DELETE feed/delete/{feed_id}", request -> {
            feeds.remove(intOf(ownFeed(request, Integer.parseInt(request.path[2])), "feed_id"));
            return ok(null);
        });

        // All posts (private ones locked for who may not see them); tag_id, is_male (1: men's posts, as a
        // woman's opposite-sex tab asks; a man's member_male is 0) and is_subscribed (1: posts of the members
        // the viewer subscribes to) filter, sort=created_at is newest first, else most liked first.
        backend.route("GET feed/list/{page}/{limit}", request -> {
            int viewer = requireMember(request);
            Map<String, String> query = query(request);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject feed : feeds.values()) {
                if (query.containsKey("tag_id") && !feed.getAsJsonArray("tag_ids").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(query.get("tag_id"))))) {
                    continue;
                }
                if (query.containsKey("is_male") && intOf(backend.members.get(intOf(feed, "owner")), "member_male")
                        == Integer.parseInt(query.get("is_male"))) {
                    continue;
                }
                if ("1".equals(query.get("is_subscribed")) && !backend.shop.subscribes(viewer, intOf(feed, "owner"))) {
                    continue;
                }
                list.add(feed);
            }
            boolean byTime = "created_at".equals(query.get("sort"));
            list.sort((a, b) -> byTime || likes(a) == likes(b) ? intOf(b, "feed_id") - intOf(a, "feed_id") : likes(b) - likes(a));
            return feedPage(backend, list, viewer, request);
        });

        // Posts of the members the viewer added as favourites, newest first.
        backend.route("GET feed/favoritelist/{page}/{limit}", request -> {
            int viewer = requireMember(request);
            List<Integer> mine = favourites.getOrDefault(viewer, new ArrayList<>());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject feed : newestFeeds()) {
                if (mine.contains(intOf(feed, "owner"))) {
                    list.add(feed);
                }
            }
            return feedPage(backend, list, viewer, request);
        });

        backend.route("GET feed/myFeedlist/{page}/{limit}", request -> {
            int viewer = requireMember(request);
            return feedPage(backend, postsOf(viewer), viewer, request);
        });

        // A member's posts on her profile, newest first, as the wall serves them to the viewer.
        backend.route("GET feed/getMemberFeeds/{member_id}/{page}/{limit}", request -> {
            int viewer = requireMember(request);
            List<Object> rows = new ArrayList<>();
            for (JsonObject feed : postsOf(Integer.parseInt(request.path[2]))) {
                rows.add(feedView(backend, feed, viewer));
            }
            return page(rows, request.path[3], request.path[4]);
        });

        backend.route("GET feed/{feed_id}", request -> {
            int viewer = requireMember(request);
            return ok(feedView(backend, visibleFeed(request.path[1]), viewer));
        });

        backend.route("GET feed/getFeedComments/{feed_id}/{page}/{limit}", request -> {
            requireMember(request);
            List<Object> rows = new ArrayList<>();
            for (JsonElement comment : visibleFeed(request.path[2]).getAsJsonArray("comments")) {
                rows.add(commentView(backend, comment.getAsJsonObject()));
            }
            return page(rows, request.path[3], request.path[4]);
        });

        backend.route("POST feed/addFeedComment", request -> {
            int viewer = requireMember(request);
            JsonObject feed = visibleFeed(String.valueOf(intOf(request.body, "feed_id")));
            if (intOf(feed, "is_allow_comment") != 1) {
                throw new Backend.Failure("5001", "comments are closed");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("owner", viewer);
            comment.addProperty("comment_content", string(request.body, "comment_content"));
            comment.addProperty("created_at", now());
            feed.getAsJsonArray("comments").add(comment);
            note(backend, feed, viewer, string(backend.members.get(viewer), "member_name") + ": " + string(comment, "comment_content"));
            return ok(commentView(backend, comment));
        });

        // Toggles the viewer's like.
        backend.route("PUT feed/changeLike/{feed_id}", request -> {
            int viewer = requireMember(request);
            JsonObject feed = visibleFeed(request.path[2]);
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(viewer);
            if (!feed.getAsJsonArray("likers").remove(me)) {
                feed.getAsJsonArray("likers").add(me);
                note(backend, feed, viewer, string(backend.members.get(viewer), "member_name") + " likes your post");
            }
            return ok(null);
        });

        backend.route("GET feedmessage/list/{page}/{limit}", request -> {
            int viewer = requireMember(request);
            List<Object> rows = new ArrayList<>();
            List<JsonObject> mine = new ArrayList<>(messages.getOrDefault(viewer, new ArrayList<>()));
            java.util.Collections.reverse(mine);
            for (JsonObject message : mine) {
                JsonObject row = new JsonObject();
                row.addProperty("feed_id", intOf(message, "feed_id"));
                JsonObject feed = feeds.get(intOf(message, "feed_id"));
                if (feed != null) {
                    row.add("feed", feedView(backend, feed, viewer));
                }
                row.add("friend", backend.members.get(intOf(message, "friend")));
                row.addProperty("can_link_to_member", true);
                row.addProperty("message_content", string(message, "message_content"));
                row.addProperty("created_at", string(message, "created_at"));
                rows.add(row);
            }
            return page(rows, request.path[2], request.path[3]);
        });

        backend.route("GET feedmessage/unreads", request -> {
            int count = 0;
            for (JsonObject message : messages.getOrDefault(requireMember(request), new ArrayList<>())) {
                count += intOf(message, "read") == 0 ? 1 : 0;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("counts", count);
            return ok(data);
        });

        backend.route("GET feedmessage/changeRead", request -> {
            for (JsonObject message : messages.getOrDefault(requireMember(request), new ArrayList<>())) {
                message.addProperty("read", 1);
            }
            return ok(null);
        });
    }

    private static JsonObject tag(int id) {
        JsonObject tag = new JsonObject();
        tag.addProperty("tag_id", id);
        tag.addProperty("context", TAGS[id - 1]);
        return tag;
    }

    /** Applies the text, comment and audience settings, tags and a new photo or voice (served under /files/) of an add or modify. */
    private static void edit(Backend backend, JsonObject feed, Backend.Request request) {
        feed.addProperty("feed_content", string(request.body, "feed_content"));
        feed.addProperty("is_allow_comment", intOf(request.body, "is_allow_comment"));
        feed.addProperty("allow_view", intOf(request.body, "allow_view"));
        JsonArray tagIds = new JsonArray();
        for (int i = 0; request.body.has("tags[" + i + "]"); i++) {
            tagIds.add(intOf(request.body, "tags[" + i + "]"));
        }
        feed.add("tag_ids", tagIds);
        String name = "feed-" + intOf(feed, "feed_id") + "-" + UUID.randomUUID();
        if (request.files.containsKey("feed_image")) {
            feed.addProperty("feed_type", 1);
            feed.addProperty("feed_photo_url", backend.storeFile(name + ".jpg", request.files.get("feed_image")));
        } else if (request.files.containsKey("feed_voice")) {
            feed.addProperty("feed_type", 2);
            feed.addProperty("feed_voice_url", backend.storeFile(name + ".m4a", request.files.get("feed_voice")));
            feed.addProperty("feed_voice_duration", string(request.body, "duration"));
        } else if (!feed.has("feed_type")) {
            feed.addProperty("feed_type", 1);
        }
    }

    private static JsonObject ownFeed(Backend.Request request, int feedId) {
        int memberId = requireMember(request);
        JsonObject feed = feeds.get(feedId);
        if (feed == null || intOf(feed, "owner") != memberId) {
            throw new Backend.Failure("5002", "not your post");
        }
        return feed;
    }

    /** The post (a private one too: the app shows it locked to those she hasn't allowed). */
    private static JsonObject visibleFeed(String feedId) {
        JsonObject feed = feeds.get(Integer.parseInt(feedId));
        if (feed == null) {
            throw new Backend.Failure("5002", "no such post");
        }
        return feed;
    }

    private static int likes(JsonObject feed) {
        return feed.getAsJsonArray("likers").size();
    }

    private static List<JsonObject> newestFeeds() {
        List<JsonObject> list = new ArrayList<>(feeds.values());
        list.sort((a, b) -> intOf(b, "feed_id") - intOf(a, "feed_id"));
        return list;
    }

    /** The member's own posts, newest first. */
    private static List<JsonObject> postsOf(int owner) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject feed : newestFeeds()) {
            if (intOf(feed, "owner") == owner) {
                list.add(feed);
            }
        }
        return list;
    }

    /** A Feed as the viewer reads it: its member, tags, counts and whether they like it. */
    private static JsonObject feedView(Backend backend, JsonObject feed, int viewer) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"feed_id", "feed_type", "feed_content", "feed_photo_url", "feed_voice_url",
                "feed_voice_duration", "allow_view", "is_allow_comment", "created_at"}) {
            if (feed.has(field)) {
                view.add(field, feed.get(field));
            }
        }
        view.add("member", backend.members.get(intOf(feed, "owner")));
        if (intOf(feed, "allow_view") == 2 && backend.shop.subscribes(viewer, intOf(feed, "owner"))) {
            view.addProperty("allow_view", 0); // open to her subscribers, as the app unlocks it on subscribing
        }
        // is_secret true: the viewer may see it, as its owner or a member she allowed (the app locks the post otherwise).
        view.addProperty("is_secret", intOf(view, "allow_view") == 0 || intOf(feed, "owner") == viewer
                || backend.accounts.allows(intOf(feed, "owner"), viewer));
        view.addProperty("is_my_like", feed.getAsJsonArray("likers").contains(new com.google.gson.JsonPrimitive(viewer)));
        view.addProperty("favorite_counts", likes(feed));
        view.addProperty("comment_counts", feed.getAsJsonArray("comments").size());
        JsonArray tags = new JsonArray();
        for (JsonElement id : feed.getAsJsonArray("tag_ids")) {
            tags.add(tag(id.getAsInt()));
        }
        view.add("tags", tags);
        return view;
    }

    private static Map<String, Object> feedPage(Backend backend, List<JsonObject> list, int viewer, Backend.Request request) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject feed : list) {
            rows.add(feedView(backend, feed, viewer));
        }
        return page(rows, request.path[2], request.path[3]);
    }

    private static JsonObject commentView(Backend backend, JsonObject comment) {
        JsonObject view = new JsonObject();
        view.add("comment_member", backend.members.get(intOf(comment, "owner")));
        view.add("comment_content", comment.get("comment_content"));
        view.add("created_at", comment.get("created_at"));
        return view;
    }

    /** Tells the post's owner of another member's like or comment. */
    private static void note(Backend backend, JsonObject feed, int friend, String text) {
        if (intOf(feed, "owner") == friend) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("feed_id", intOf(feed, "feed_id"));
        message.addProperty("friend", friend);
        message.addProperty("message_content", text);
        message.addProperty("created_at", now());
        message.addProperty("read", 0);
        messages.computeIfAbsent(intOf(feed, "owner"), id -> new ArrayList<>()).add(message);
    }

    /** The query parameters of the call (none when a test calls the route directly). */
    private static Map<String, String> query(Backend.Request request) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = request.exchange == null ? null : request.exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? parts[1] : "");
        }
        return query;
    }

    // ---------------------------------------------------------------- shared

    static Map<String, Object> ok(Object data) {
        return Backend.result(data);
    }

    /** One page of a list, with the paging fields the app compares (limit as text). */
    static Map<String, Object> page(List<Object> rows, String pageText, String limitText) {
        int page = Math.max(1, Integer.parseInt(pageText));
        int limit = Integer.parseInt(limitText);
        int from = Math.min(rows.size(), (page - 1) * limit);
        Map<String, Object> result = ok(rows.subList(from, Math.min(rows.size(), from + limit)));
        result.put("page", String.valueOf(page));
        result.put("totalRows", String.valueOf(rows.size()));
        result.put("limit", limitText);
        return result;
    }

    static int intOf(JsonObject object, String name) {
        if (object == null || !object.has(name) || object.get(name).isJsonNull()) {
            return 0;
        }
        try {
            return object.get(name).getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
