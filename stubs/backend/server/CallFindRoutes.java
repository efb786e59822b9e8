package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The calls of voice calls, finding members and the friend radar. Their state is kept per backend;
 * tests read and reset it through {@link #of(Backend)}.
 */
public final class CallFindRoutes {

    private static final Map<Backend, CallFindRoutes> STATES = new ConcurrentHashMap<>();

    /** Meetings by call record id. */
    final Map<Integer, Meeting> meetings = new ConcurrentHashMap<>();
    /** The members each member agreed to take calls from (call/callRespond), in order. */
    final Map<Integer, List<Integer>> agreed = new ConcurrentHashMap<>();
    private final AtomicInteger nextCall = new AtomicInteger(1);
    /** Own bubbles (ratar_id → ratar_content) by member id, in the order added. */
    final Map<Integer, Map<Integer, String>> bubbles = new ConcurrentHashMap<>();
    /** Bubbles sent, by "memberId/date" (one count per member and day). */
    final Map<String, AtomicInteger> sends = new ConcurrentHashMap<>();
    private final AtomicInteger nextBubble = new AtomicInteger(101);
    /** The system bubbles (ids 1-3). */
    static final String[] SYSTEM_BUBBLES = {"Hello!", "Anyone nearby?", "Let's chat"};
    /** Sends allowed per day: the app shows 4 minus the times used. */
    static final int DAILY_SENDS = 4;

    /** One call: who calls whom, and what became of it. */
    static final class Meeting {
        final int id;
        final int caller;
        final int callee;
        final String meetingId;
        /** calling, joined (the callee joined), rejected or ended. */
        volatile String status = "calling";
        /** Whether the caller confirmed its own join (call/confirmJoin). */
        volatile boolean confirmed;
        final AtomicInteger heartbeats = new AtomicInteger();

        Meeting(int id, int caller, int callee) {
            this.id = id;
            this.caller = caller;
            this.callee = callee;
            this.meetingId = "meeting-" + id;
        }
    }

    private CallFindRoutes() {
    }

    /** The state of the backend's find, call and radar calls. */
    public static CallFindRoutes of(Backend backend) {
        return STATES.get(backend);
    }

    /** Forgets meetings, agreed calls and bubbles. */
    public void reset() {
        meetings.clear();
        agreed.clear();
        bubbles.clear();
        sends.clear();
    }

    /** Removes a member, as a deleted account is gone. */
    public void deleteMember(Backend backend, int memberId) {
        backend.members.remove(memberId);
        JoWallFansRoutes.favourites.remove(memberId);
    }

    /** Whether the member added the other as a favourite (fans/addFans, kept by JoWallFansRoutes). */
    public boolean isFan(int memberId, int of) {
        return JoWallFansRoutes.favourites.getOrDefault(memberId, Collections.emptyList()).contains(of);
    }

    static void register(Backend backend) {
        CallFindRoutes state = new CallFindRoutes();
        STATES.put(backend, state);
        state.registerFind(backend);
        state.registerCalls(backend);
        state.registerRadar(backend);
    }

    static JsonObject bubble(int id, String content) {
        JsonObject ratar = new JsonObject();
        ratar.addProperty("ratar_id", id);
        ratar.addProperty("ratar_content", content);
        ratar.addProperty("ratar_status", 1);
        ratar.addProperty("is_valid", 1);
        return ratar;
    }

    Map<Integer, String> bubblesOf(int memberId) {
        return bubbles.computeIfAbsent(memberId, id -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    AtomicInteger sentToday(int memberId) {
        return sends.computeIfAbsent(memberId + "/" + java.time.LocalDate.now(), key -> new AtomicInteger());
    }

    /** The friend radar: system and own bubbles, sends counted per member and day. */
    private void registerRadar(Backend backend) {
        backend.route("GET event/getSysRatars", request -> {
            StartRoutes.requireMember(request);
            JsonArray list = new JsonArray();
            for (int i = 0; i < SYSTEM_BUBBLES.length; i++) {
                list.add(bubble(i + 1, SYSTEM_BUBBLES[i]));
            }
            return ok(list);
        });
        backend.route("GET event/getRatars", request -> {
            JsonArray list = new JsonArray();
            bubblesOf(StartRoutes.requireMember(request)).forEach((id, content) -> list.add(bubble(id, content)));
            return ok(list);
        });
        backend.route("POST event/addSelfRatar", request -> {
            int id = nextBubble.getAndIncrement();
            String content = StartRoutes.string(request.body, "ratar_content");
            bubblesOf(StartRoutes.requireMember(request)).put(id, content);
            return ok(bubble(id, content));
        });
        backend.route("PUT event/updateSelfRatar/{ratar_id}", request -> {
            Map<Integer, String> own = bubblesOf(StartRoutes.requireMember(request));
            int id = intPath(request, 2);
            if (!own.containsKey(id)) {
                throw new Backend.Failure("5040", "no such bubble");
            }
            own.put(id, StartRoutes.string(request.body, "ratar_content"));
            return ok(null);
        });
        backend.route("DELETE event/deleteRatar/{ratar_id}", request -> {
            if (bubblesOf(StartRoutes.requireMember(request)).remove(intPath(request, 2)) == null) {
                throw new Backend.Failure("5040", "no such bubble");
            }
            return ok(null);
        });
        backend.route("GET event/getSendRatarTimes", request -> {
            JsonObject times = new JsonObject();
            times.addProperty("times", sentToday(StartRoutes.requireMember(request)).get());
            return ok(times);
        });
        // A system bubble (1-3) or one of the sender's own; refused with 4015 once the day's sends are used.
        backend.route("POST event/sendRatar", request -> {
            int me = StartRoutes.requireMember(request);
            int id = intBody(request.body, "ratar_id");
            if ((id < 1 || id > SYSTEM_BUBBLES.length) && !bubblesOf(me).containsKey(id)) {
                throw new Backend.Failure("5040", "no such bubble");
            }
            AtomicInteger sent = sentToday(me);
            if (sent.incrementAndGet() > DAILY_SENDS) {
                sent.decrementAndGet();
                throw new Backend.Failure("4015", "no sends left today");
            }
            return ok(null);
        });
    }

    /** The member's own bubble texts, in the order added. */
    public List<String> bubbleTexts(int memberId) {
        return new ArrayList<>(bubblesOf(memberId).values());
    }

    /** The bubbles the member sent today. */
    public int sentToday(Backend backend, int memberId) {
        return sentToday(memberId).get();
    }

    static Map<String, Object> ok(Object data) {
        return Backend.result(data);
    }

    static int intPath(Backend.Request request, int index) {
        try {
            return Integer.parseInt(request.path[index]);
        } catch (NumberFormatException e) {
            throw new Backend.Failure("5001", "bad number " + request.path[index]);
        }
    }

    static int intBody(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsInt() : 0;
    }

    /** Whether the caller confirmed joining the call's meeting. */
    public boolean isConfirmed(int callRecordId) {
        Meeting meeting = meetings.get(callRecordId);
        return meeting != null && meeting.confirmed;
    }

    /** The status of a call: calling, joined, rejected or ended; null when there is none. */
    public String callStatus(int callRecordId) {
        Meeting meeting = meetings.get(callRecordId);
        return meeting == null ? null : meeting.status;
    }

    /** The heartbeats sent for the call. */
    public int heartbeats(int callRecordId) {
        Meeting meeting = meetings.get(callRecordId);
        return meeting == null ? 0 : meeting.heartbeats.get();
    }

    /** The id of the last call made, 0 when none. */
    public int lastCall() {
        return nextCall.get() - 1;
    }

    /** The member agreed to take calls from the other (as call/callRespond with accept 1). */
    public void agreeCall(int memberId, int from) {
        List<Integer> list = agreed.computeIfAbsent(memberId, id -> Collections.synchronizedList(new ArrayList<>()));
        if (!list.contains(from)) {
            list.add(from);
        }
    }

    /** Whether one of the two members agreed to calls with the other (the agreed_call the chat screen reads). */
    public boolean agreedBetween(int memberId, int other) {
        return agreedCalls(memberId).contains(other) || agreedCalls(other).contains(memberId);
    }

    public List<Integer> agreedCalls(int memberId) {
        return new ArrayList<>(agreed.getOrDefault(memberId, Collections.emptyList()));
    }

    /**
     * The caller calls the callee, as call/createMeeting does, and the callee's app is told on the
     * socket (App\Events\CallNotification): returns the call record id.
     */
    public int ring(Backend backend, int caller, int callee) {
        Meeting meeting = newMeeting(caller, callee);
        JsonObject from = backend.members.get(caller);
        Map<String, Object> who = new LinkedHashMap<>();
        who.put("member_id", caller);
        who.put("member_name", StartRoutes.string(from, "member_name"));
        who.put("member_avatar", StartRoutes.string(from, "member_avatar"));
        who.put("member_type", intBody(from, "member_type"));
        who.put("member_male", intBody(from, "member_male"));
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("call_record_id", meeting.id);
        call.put("caller", who);
        backend.emit("App\\Events\\CallNotification", call);
        return meeting.id;
    }

    private Meeting newMeeting(int caller, int callee) {
        Meeting meeting = new Meeting(nextCall.getAndIncrement(), caller, callee);
        meetings.put(meeting.id, meeting);
        return meeting;
    }

    // ---- voice calls

    /** What call/createMeeting and call/joinMeeting answer: the meeting, this member's attendee and the other member. */
    private static Map<String, Object> meetingFor(Backend backend, Meeting meeting, int me) {
        JsonObject other = backend.members.get(me == meeting.caller ? meeting.callee : meeting.caller);
        Map<String, Object> placement = new LinkedHashMap<>();
        placement.put("AudioHostUrl", "audio.example:3478");
        placement.put("AudioFallbackUrl", "wss://audio.example:443/calls/" + meeting.meetingId);
        placement.put("SignalingUrl", "wss://signal.example/control/" + meeting.meetingId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("MeetingId", meeting.meetingId);
        data.put("ExternalMeetingId", "call-" + meeting.id);
        data.put("MediaRegion", "local");
        data.put("MediaPlacement", placement);
        Map<String, Object> attendee = new LinkedHashMap<>();
        attendee.put("AttendeeId", "attendee-" + meeting.id + "-" + me);
        attendee.put("ExternalUserId", String.valueOf(me));
        attendee.put("JoinToken", "join-" + meeting.id + "-" + me);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("call_record_id", meeting.id);
        result.put("name", other == null ? "" : StartRoutes.string(other, "member_name"));
        result.put("avatar", other == null ? "" : StartRoutes.string(other, "member_avatar"));
        result.put("meeting_data", data);
        result.put("attendee", attendee);
        return result;
    }

    /** The call with this record id that the member takes part in; 5030 otherwise. */
    private Meeting meetingOf(int callRecordId, int me) {
        Meeting meeting = meetings.get(callRecordId);
        if (meeting == null || (meeting.caller != me && meeting.callee != me)) {
            throw new Backend.Failure("5030", "no such call");
        }
        return meeting;
    }

    /** The other member of a conversation (ChatRoutes keeps conversations): 5030 when there is none. */
    private static int otherOf(int conversationId, int me) {
        try {
            java.lang.reflect.Field stateField = ChatRoutes.class.getDeclaredField("state");
            stateField.setAccessible(true);
            java.lang.reflect.Field conversationsField = ChatRoutes.class.getDeclaredField("conversations");
            conversationsField.setAccessible(true);
            @SuppressWarnings("unchecked")
            Map<Integer, int[]> conversations = (Map<Integer, int[]>) conversationsField.get(stateField.get(null));
            int[] pair = conversations.get(conversationId);
            if (pair != null && (pair[0] == me || pair[1] == me)) {
                return pair[0] == me ? pair[1] : pair[0];
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new Backend.Failure("5030", "no such conversation");
    }

    private void registerCalls(Backend backend) {
        // The caller's meeting with the conversation's other member.
        backend.route("POST call/createMeeting", request -> {
            int me = StartRoutes.requireMember(request);
            Meeting meeting = newMeeting(me, otherOf(intBody(request.body, "conversation_id"), me));
            return ok(meetingFor(backend, meeting, me));
        });

        // Asks the conversation's other member to allow calls: a call request (message_type 8) in the
        // conversation, which her chat screen shows with its agree and reject buttons.
        backend.route("POST call/callInvite", request -> {
            int me = StartRoutes.requireMember(request);
            int conversation = intBody(request.body, "conversation_id");
            otherOf(conversation, me);
            ChatRoutes.notice(me, conversation, StartRoutes.string(backend.members.get(me), "member_name") + " 送出通話申請", 8);
            return ok(null);
        });

        // The invited member answers: accept 1 lets the two call each other (agreed_call). The request is
        // answered (message_type 11), as her app marks it.
        backend.route("POST call/callRespond", request -> {
            int me = StartRoutes.requireMember(request);
            int conversation = intBody(request.body, "conversation_id");
            int other = otherOf(conversation, me);
            int accept = intBody(request.body, "accept");
            if (accept == 1) {
                agreeCall(me, other);
            }
            ChatRoutes.answered(conversation, other, 8, 11);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agreed_call", accept);
            return ok(data);
        });

        backend.route("POST call/joinMeeting", request -> {
            int me = StartRoutes.requireMember(request);
            Meeting meeting = meetingOf(intBody(request.body, "call_record_id"), me);
            if (!"calling".equals(meeting.status)) {
                throw new Backend.Failure("5030", "the call has ended");
            }
            meeting.status = "joined";
            return ok(meetingFor(backend, meeting, me));
        });

        backend.route("POST call/confirmJoin", request -> {
            int me = StartRoutes.requireMember(request);
            Meeting meeting = meetingOf(intBody(request.body, "call_record_id"), me);
            meeting.confirmed = true;
            return ok(null);
        });

        // Rejecting a call the callee never joined; a joined one just ends.
        backend.route("POST call/rejectMeeting", request -> {
            int me = StartRoutes.requireMember(request);
            Meeting meeting = meetingOf(intBody(request.body, "call_record_id"), me);
            meeting.status = "joined".equals(meeting.status) ? "ended" : "rejected";
            return ok(null);
        });

        backend.route("POST call/sendHeartbeat", request -> {
            int me = StartRoutes.requireMember(request);
            String meetingId = StartRoutes.string(request.body, "meeting_id");
            for (Meeting meeting : meetings.values()) {
                if (meeting.meetingId.equals(meetingId) && (meeting.caller == me || meeting.callee == me)) {
                    meeting.heartbeats.incrementAndGet();
                    return ok(null);
                }
            }
            throw new Backend.Failure("5030", "no such meeting");
        });

        // Whether the caller's call to this member still rings.
        backend.route("GET call/callingMeetingExists", request -> {
            int me = StartRoutes.requireMember(request);
            int caller = Integer.parseInt(ChatRoutes.query(request, "member_id"));
            boolean calling = false;
            for (Meeting meeting : meetings.values()) {
                calling |= meeting.caller == caller && meeting.callee == me && "calling".equals(meeting.status);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_calling", calling);
            return ok(data);
        });

        // Ends the member's calls that still ring or run (a call screen that never closed).
        backend.route("POST call/cleanMemberMeeting", request -> {
            int me = StartRoutes.requireMember(request);
            for (Meeting meeting : meetings.values()) {
                if ((meeting.caller == me || meeting.callee == me)
                        && ("calling".equals(meeting.status) || "joined".equals(meeting.status))) {
                    meeting.status = "ended";
                }
            }
            return ok(null);
        });

        backend.route("GET call/agreedCallList/{page}/{limit}", request -> {
            int me = StartRoutes.requireMember(request);
            List<JsonObject> rows = new ArrayList<>();
            for (int id : agreedCalls(me)) {
                JsonObject member = backend.members.get(id);
                if (member != null) {
                    JsonObject row = new JsonObject();
                    row.add("member", asSeenBy(backend, member, me));
                    rows.add(row);
                }
            }
            return page(rows, intPath(request, 2), intPath(request, 3));
        });

        backend.route("POST call/deleteAgreedCall", request -> {
            int me = StartRoutes.requireMember(request);
            agreed.getOrDefault(me, new ArrayList<>()).remove(Integer.valueOf(intBody(request.body, "member_id")));
            return ok(null);
        });
    }

    // ---- finding members

    /** The other members, as the find lists show them, in id order; women only when asked. */
    private List<JsonObject> others(Backend backend, int memberId, boolean womenOnly) {
        List<Integer> ids = new ArrayList<>(backend.members.keySet());
        Collections.sort(ids);
        List<JsonObject> list = new ArrayList<>();
        for (int id : ids) {
            JsonObject member = backend.members.get(id);
            if (id == memberId || member == null) {
                continue;
            }
            if (womenOnly && intBody(member, "member_male") != 1) {
                continue;
            }
            list.add(asSeenBy(backend, member, memberId));
        }
        return list;
    }

    /**
     * A copy of the member with the viewer's like on it and without the member's token; with whether her
     * subscription channel is on and whether the viewer subscribes to her (ShopRoutes keeps both), and
     * is_secret: whether she let the viewer see her private photos (AccountRoutes keeps her privacy group).
     */
    private JsonObject asSeenBy(Backend backend, JsonObject member, int viewer) {
        JsonObject copy = member.deepCopy();
        int id = intBody(member, "member_id");
        copy.remove("member_token");
        copy.addProperty("is_my_favorite", isFan(viewer, id));
        copy.addProperty("agreed_call", agreedBetween(viewer, id));
        JsonObject channel = backend.shop.settings.get(id);
        copy.addProperty("subscription_enabled", channel != null && intBody(channel, "status") == 1);
        copy.addProperty("is_subscription", backend.shop.subscribes(viewer, id));
        copy.addProperty("is_secret", backend.accounts.allows(id, viewer));
        return copy;
    }

    /** One page of a list, with the page and limit echoed as the app compares them. */
    private static Map<String, Object> page(List<JsonObject> all, int page, int limit) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * limit));
        int to = Math.min(all.size(), from + limit);
        Map<String, Object> result = ok(new ArrayList<>(all.subList(from, to)));
        result.put("page", String.valueOf(page));
        result.put("limit", String.valueOf(limit));
        result.put("totalRows", String.valueOf(all.size()));
        return result;
    }

    private void registerFind(Backend backend) {
        backend.route("GET search/list/{page}/{limit}", request -> {
            int me = StartRoutes.requireMember(request);
            return page(others(backend, me, false), intPath(request, 2), intPath(request, 3));
        });

        backend.route("GET goddessZone/list/{page}/{limit}/{sort}", request -> {
            int me = StartRoutes.requireMember(request);
            return page(others(backend, me, true), intPath(request, 2), intPath(request, 3));
        });

        backend.route("GET chatSteadily/list/{page}/{limit}/{sort}", request -> {
            int me = StartRoutes.requireMember(request);
            return page(others(backend, me, false), intPath(request, 2), intPath(request, 3));
        });

        // Every signed-in member counts as online.
        backend.route("GET online-members", request -> {
            StartRoutes.requireMember(request);
            return ok(new ArrayList<>(backend.memberTokens.values()));
        });

        // The members the caller blocked (friend/block, kept by ChatRoutes).
        backend.route("GET friend/allBlockList", request -> {
            int me = StartRoutes.requireMember(request);
            List<Integer> blocked = new ArrayList<>();
            for (int id : backend.members.keySet()) {
                if (ChatRoutes.blocked(me, id)) {
                    blocked.add(id);
                }
            }
            return ok(blocked);
        });

        backend.route("GET member/getMemberInfo/{member_id}", request -> {
            int me = StartRoutes.requireMember(request);
            int id = existing(backend, intPath(request, 2));
            JsonObject member = asSeenBy(backend, backend.members.get(id), me);
            member.add("member_images", images(member));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("member", member);
            return ok(data);
        });
    }

    /** The member's photos: those it has, else one of its avatar (image_private 1: public). */
    private static JsonArray images(JsonObject member) {
        if (member.has("member_images") && member.get("member_images").isJsonArray()) {
            return member.getAsJsonArray("member_images");
        }
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("image_id", intBody(member, "member_id") * 10 + 1);
        image.addProperty("image_url", StartRoutes.string(member, "member_avatar"));
        image.addProperty("image_private", 1);
        images.add(image);
        return images;
    }

    /** The id of a member this server has; a deleted or unknown member is answered with 5003. */
    private static int existing(Backend backend, int memberId) {
        if (!backend.members.containsKey(memberId)) {
            throw new Backend.Failure("5003", "member does not exist");
        }
        return memberId;
    }

}
