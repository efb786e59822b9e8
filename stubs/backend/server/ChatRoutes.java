package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The calls of the home, the chat list and conversations. Conversations hold two members; messages
 * are kept as sent (bodies encrypted or plain, as the app sent them), each new one counts as unread
 * for the other member and is pushed on the socket as App\Events\MessageCreated. The public static
 * methods are the tests' hooks into the state of Backend.local().
 */
public final class ChatRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static ChatRoutes state;

    private final Backend backend;
    private final Map<Integer, int[]> conversations = new ConcurrentHashMap<>();
    private final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    /** "conversation:member" → unread count of that member. */
    private final Map<String, Integer> unread = new ConcurrentHashMap<>();
    /** "conversation:member" of conversations the member deleted (shown again on a new message). */
    private final Set<String> hidden = ConcurrentHashMap.newKeySet();
    /** "member:blocked member". */
    private final Set<String> blocks = ConcurrentHashMap.newKeySet();
    private int nextConversation = 1;
    private long nextMessage = 1;
    private LocalDateTime clock = LocalDateTime.now().withNano(0);

    private ChatRoutes(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        ChatRoutes chat = new ChatRoutes(backend);
        if (state == null) {
            state = chat;
        }

        backend.route("GET chat/getUnReadsAllCount", request -> {
            int me = StartRoutes.requireMember(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("unreads_count", chat.unreadOf(me));
            return Backend.result(data);
        });

        backend.route("GET fans/getFansCount", request -> {
            JsonObject member = backend.members.get(StartRoutes.requireMember(request));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", member.has("fans_count") ? member.get("fans_count").getAsInt() : 0);
            return Backend.result(data);
        });

        // The notification prompt's count, kept on the member.
        backend.route("POST member/notificationCount", request -> {
            JsonObject member = backend.members.get(StartRoutes.requireMember(request));
            member.addProperty("notification_count",
                    (member.has("notification_count") ? member.get("notification_count").getAsInt() : 0) + 1);
            return Backend.result(null);
        });

        backend.route("POST member/resetNotificationCount", request -> {
            backend.members.get(StartRoutes.requireMember(request)).addProperty("notification_count", 0);
            return Backend.result(null);
        });

        // Newest last message first; sort 1 and 2 put the unread ones first. per_page/page page it.
        backend.route("GET chat/getConversationListWithPaginate", request -> {
            int me = StartRoutes.requireMember(request);
            List<JsonObject> list = chat.conversationsOf(me);
            if (!"0".equals(query(request, "sort")) && !query(request, "sort").isEmpty()) {
                list.sort(Comparator.comparing(c -> c.get("unread").getAsInt() > 0 ? 0 : 1));
            }
            int perPage = number(query(request, "per_page"), 30);
            int page = number(query(request, "page"), 1);
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) {
                rows.add(list.get(i));
            }
            JsonObject paging = new JsonObject();
            paging.add("data", rows);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("conversations", paging);
            return Backend.result(data);
        });

        backend.route("GET chat/markAsReadAll", request -> {
            int me = StartRoutes.requireMember(request);
            for (int id : chat.conversations.keySet()) {
                chat.unread.remove(id + ":" + me);
            }
            return Backend.result(null);
        });

        backend.route("GET chat/markAsRead/{conversation_id}", request -> {
            int me = StartRoutes.requireMember(request);
            chat.unread.remove(chat.mine(request.path[2], me) + ":" + me);
            return Backend.result(null);
        });

        backend.route("DELETE chat/deleteConversation/{conversation_id}", request -> {
            int me = StartRoutes.requireMember(request);
            int id = chat.mine(request.path[2], me);
            chat.hidden.add(id + ":" + me);
            chat.unread.remove(id + ":" + me);
            return Backend.result(null);
        });

        backend.route("POST chat/setChatBonus", request -> {
            JsonObject member = backend.members.get(StartRoutes.requireMember(request));
            member.addProperty("is_enable_chat_bonus",
                    request.body.has("is_enable") && request.body.get("is_enable").getAsBoolean() ? 1 : 0);
            return Backend.result(null);
        });

        backend.route("GET jo/getRandomJoinList", request -> {
            StartRoutes.requireMember(request);
            return Backend.result(new JsonArray());
        });

        // users: conversations whose other member's name has the word; conversations: those with
        // messages that have it, with the messages.
        backend.route("GET chat/getSearchChat", request -> {
            int me = StartRoutes.requireMember(request);
            String word = query(request, "search").toLowerCase();
            JsonArray users = new JsonArray();
            JsonArray found = new JsonArray();
            for (JsonObject conversation : chat.conversationsOf(me)) {
                if (StartRoutes.string(conversation.getAsJsonObject("to_user"), "member_name").toLowerCase().contains(word)) {
                    users.add(conversation);
                }
                JsonArray matches = chat.matches(conversation.get("id").getAsInt(), word);
                if (matches.size() > 0) {
                    JsonObject withMessages = conversation.deepCopy();
                    withMessages.add("messages", matches);
                    found.add(withMessages);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("users", users);
            data.put("conversations", found);
            return Backend.result(data);
        });

        backend.route("GET chat/getSearchChatMessages", request -> {
            int me = StartRoutes.requireMember(request);
            int id = chat.mine(query(request, "conversation_id"), me);
            JsonObject conversation = chat.conversationFor(id, me);
            conversation.add("messages", chat.matches(id, query(request, "search").toLowerCase()));
            return Backend.result(conversation);
        });

        // type 0: the newest page before Last-Modified (all when empty), newest first; type 1: the
        // page from the message_id, or after Last-Modified, oldest first.
        backend.route("GET chat/getMessagesList/{conversation_id}/{page}/{limit}", request -> {
            int me = StartRoutes.requireMember(request);
            int id = chat.mine(request.path[2], me);
            int limit = number(request.path[4], 30);
            int page = number(request.path[3], 1);
            String cursor = header(request, "Last-Modified");
            long from = number(query(request, "message_id"), 0);
            boolean forward = "1".equals(query(request, "type"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject message : chat.messages) {
                String at = message.get("created_at").getAsString();
                if (message.get("conversation_id").getAsInt() != id) {
                    continue;
                }
                if (forward ? (from > 0 ? message.get("id").getAsLong() >= from : at.compareTo(cursor) > 0)
                        : cursor.isEmpty() || at.compareTo(cursor) < 0) {
                    list.add(message);
                }
            }
            list.sort(Comparator.comparing(m -> m.get("id").getAsLong()));
            if (!forward) {
                java.util.Collections.reverse(list);
            }
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) {
                rows.add(list.get(i));
            }
            JsonObject messagePage = new JsonObject();
            messagePage.add("data", rows);
            JsonObject data = new JsonObject();
            data.add("message", messagePage);
            Map<String, Object> result = Backend.result(data);
            int otherId = chat.other(id, me);
            JsonObject other = backend.members.get(otherId);
            result.put("is_enable_chat_bonus", other != null && other.has("is_enable_chat_bonus")
                    ? other.get("is_enable_chat_bonus").getAsInt() : 0);
            // Whether the other member let this one see her private posts, and whether this one subscribes to her.
            result.put("is_secret", backend.accounts.allows(otherId, me));
            result.put("is_subscription", backend.shop.subscribes(me, otherId));
            return result;
        });

        // Multipart: conversation_id, temp_message_id, message, a "photo" or a "voice" file (with
        // duration), kept and served under /files/. Stored as sent and pushed to the socket.
        backend.route("POST chat/sendMessages", request -> {
            int me = StartRoutes.requireMember(request);
            int id = chat.mine(StartRoutes.string(request.body, "conversation_id"), me);
            if (chat.blocks.contains(chat.other(id, me) + ":" + me)) {
                throw new Backend.Failure("5010", "blocked");
            }
            String type = request.files.containsKey("photo") ? "image" : request.files.containsKey("voice") ? "voice" : "text";
            byte[] file = request.files.get(type.equals("image") ? "photo" : "voice");
            JsonObject message = chat.store(me, id, StartRoutes.string(request.body, "message"), type,
                    file == null ? null : backend.storeFile(type + "-" + UUID.randomUUID(), file));
            message.addProperty("temp_message_id", StartRoutes.string(request.body, "temp_message_id"));
            if (type.equals("voice")) {
                // A voice message (message_type 4) carries its duration as the body, "mm:ss".
                int seconds = number(StartRoutes.string(request.body, "duration"), 0);
                message.addProperty("message_type", 4);
                message.addProperty("body", String.format("%02d:%02d", seconds / 60, seconds % 60));
            }
            chat.push(message);
            return Backend.result(message);
        });

        backend.route("POST chat/findOrNewConversation", request -> {
            int me = StartRoutes.requireMember(request);
            int other = request.body.has("send_member_id") ? request.body.get("send_member_id").getAsInt() : 0;
            if (!backend.members.containsKey(other)) {
                throw new Backend.Failure("5004", "no such member");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("conversation_id", conversation(me, other));
            return Backend.result(data);
        });

        backend.route("GET fastword/list", request -> {
            StartRoutes.requireMember(request);
            JsonArray words = new JsonArray();
            for (String word : new String[] {"Hi!", "Nice to meet you", "Are you free this weekend?"}) {
                JsonObject fastWord = new JsonObject();
                fastWord.addProperty("context", word);
                words.add(fastWord);
            }
            return Backend.result(words);
        });

        backend.route("POST friend/block", request -> {
            int me = StartRoutes.requireMember(request);
            int other = request.body.has("friend_id") ? request.body.get("friend_id").getAsInt() : 0;
            chat.blocks.add(me + ":" + other);
            return Backend.result(new JsonObject());
        });
    }

    // ---- tests' hooks ----------------------------------------------------------------------

    /** The conversation of the two members, opened if there is none: its id. */
    public static synchronized int conversation(int member, int other) {
        for (Map.Entry<Integer, int[]> entry : state.conversations.entrySet()) {
            int[] pair = entry.getValue();
            if ((pair[0] == member && pair[1] == other) || (pair[0] == other && pair[1] == member)) {
                return entry.getKey();
            }
        }
        int id = state.nextConversation++;
        state.conversations.put(id, new int[] {member, other});
        return id;
    }

    /** An earlier message, stored as sent (no socket push): its id. */
    public static long message(int from, int conversationId, String body) {
        return state.store(from, conversationId, body, "text", null).get("id").getAsLong();
    }

    /** A message of this message_type from the member, stored and pushed on the socket as a sent one. */
    static void notice(int from, int conversationId, String body, int messageType) {
        JsonObject message = state.store(from, conversationId, body, "text", null);
        message.addProperty("message_type", messageType);
        state.push(message);
    }

    /** The member's messages of one message_type in the conversation become of another (a request answered). */
    static void answered(int conversationId, int from, int messageType, int answeredType) {
        for (JsonObject message : state.messages) {
            if (message.get("conversation_id").getAsInt() == conversationId && message.get("user_id").getAsInt() == from
                    && message.get("message_type").getAsInt() == messageType) {
                message.addProperty("message_type", answeredType);
            }
        }
    }

    /** The member's unread messages over all conversations. */
    public static int unread(int member) {
        return state.unreadOf(member);
    }

    /** The conversation's message bodies as stored, oldest first. */
    public static List<String> bodies(int conversationId) {
        List<String> bodies = new ArrayList<>();
        for (JsonObject message : state.messages) {
            if (message.get("conversation_id").getAsInt() == conversationId) {
                bodies.add(message.get("type").getAsString().equals("text")
                        ? message.get("body").getAsString() : message.get("type").getAsString());
            }
        }
        return bodies;
    }

    public static boolean blocked(int member, int other) {
        return state.blocks.contains(member + ":" + other);
    }

    /** The member blocks the other, as friend/block does. */
    public static void block(int member, int other) {
        state.blocks.add(member + ":" + other);
    }

    /** friend/unblock (AccountRoutes): the member no longer blocks the other. */
    public static void unblock(int member, int other) {
        state.blocks.remove(member + ":" + other);
    }

    public static boolean deleted(int member, int conversationId) {
        return state.hidden.contains(conversationId + ":" + member);
    }

    public static void reset() {
        state.conversations.clear();
        state.messages.clear();
        state.unread.clear();
        state.hidden.clear();
        state.blocks.clear();
    }

    // ---- state -----------------------------------------------------------------------------

    private synchronized JsonObject store(int from, int conversationId, String body, String type, String file) {
        clock = clock.plusSeconds(1).isAfter(LocalDateTime.now()) ? clock.plusSeconds(1) : LocalDateTime.now().withNano(0);
        JsonObject message = new JsonObject();
        message.addProperty("id", nextMessage++);
        message.addProperty("conversation_id", conversationId);
        message.addProperty("user_id", from);
        message.addProperty("body", body);
        message.addProperty("type", type);
        message.addProperty("message_type", 0);
        message.addProperty("file_path", file);
        message.addProperty("created_at", clock.format(TIME));
        message.addProperty("updated_at", clock.format(TIME));
        JsonObject sender = member(from);
        message.add("sender", sender);
        message.add("user", sender);
        messages.add(message);
        int other = other(conversationId, from);
        unread.merge(conversationId + ":" + other, 1, Integer::sum);
        hidden.remove(conversationId + ":" + other);
        hidden.remove(conversationId + ":" + from);
        return message;
    }

    /** Sends the message to the apps on the socket, in the shape of SocketMessage. */
    private void push(JsonObject message) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("msg_id", message.get("id").getAsLong());
        payload.put("conversation_id", message.get("conversation_id").getAsInt());
        payload.put("user_id", message.get("user_id").getAsInt());
        payload.put("body", message.get("body").getAsString());
        payload.put("type", message.get("type").getAsString());
        payload.put("message_type", message.get("message_type").getAsInt());
        payload.put("file_path", message.get("file_path").isJsonNull() ? null : message.get("file_path").getAsString());
        payload.put("created_at", message.get("created_at").getAsString());
        payload.put("sender", com.google.gson.JsonParser.parseString(message.get("sender").toString()));
        backend.emit("App\\Events\\MessageCreated", payload);
    }

    private int unreadOf(int member) {
        int total = 0;
        for (Map.Entry<String, Integer> entry : unread.entrySet()) {
            if (entry.getKey().endsWith(":" + member)) {
                total += entry.getValue();
            }
        }
        return total;
    }

    private int other(int conversationId, int member) {
        int[] pair = conversations.get(conversationId);
        return pair[0] == member ? pair[1] : pair[0];
    }

    /** The conversation id from the call, which must be one of the member's. */
    private int mine(String id, int member) {
        int[] pair = conversations.get(number(id, 0));
        if (pair == null || (pair[0] != member && pair[1] != member)) {
            throw new Backend.Failure("5004", "no such conversation");
        }
        return number(id, 0);
    }

    /** The member as other members see them: the stored member without its token. */
    private JsonObject member(int id) {
        JsonObject member = backend.members.containsKey(id) ? backend.members.get(id).deepCopy() : new JsonObject();
        member.remove("member_token");
        member.addProperty("member_id", id);
        return member;
    }

    private List<JsonObject> conversationsOf(int member) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, int[]> entry : conversations.entrySet()) {
            int[] pair = entry.getValue();
            if ((pair[0] == member || pair[1] == member) && !hidden.contains(entry.getKey() + ":" + member)) {
                list.add(conversationFor(entry.getKey(), member));
            }
        }
        list.sort(Comparator.comparing((JsonObject c) -> c.get("updated_at").getAsString()).reversed());
        return list;
    }

    private JsonObject conversationFor(int id, int member) {
        JsonObject last = null;
        for (JsonObject message : messages) {
            if (message.get("conversation_id").getAsInt() == id) {
                last = message;
            }
        }
        JsonObject conversation = new JsonObject();
        conversation.addProperty("id", id);
        conversation.addProperty("isPrivate", 0);
        conversation.addProperty("unread", unread.getOrDefault(id + ":" + member, 0));
        conversation.addProperty("is_block", blocks.contains(member + ":" + other(id, member)) ? 1 : 0);
        conversation.addProperty("created_at", last == null ? "" : last.get("created_at").getAsString());
        conversation.addProperty("updated_at", last == null ? "" : last.get("created_at").getAsString());
        if (last != null) {
            JsonObject lastMessage = new JsonObject();
            for (String name : new String[] {"id", "user_id", "body", "type", "created_at", "updated_at", "conversation_id"}) {
                lastMessage.add(name, last.get(name));
            }
            lastMessage.add("message_id", last.get("id"));
            lastMessage.addProperty("is_sender", last.get("user_id").getAsInt() == member ? 1 : 0);
            conversation.add("last_message", lastMessage);
        }
        JsonObject toUser = member(other(id, member));
        toUser.addProperty("agreed_call", CallFindRoutes.of(backend).agreedBetween(member, other(id, member)));
        conversation.add("to_user", toUser);
        return conversation;
    }

    private JsonArray matches(int conversationId, String word) {
        JsonArray found = new JsonArray();
        for (JsonObject message : messages) {
            if (message.get("conversation_id").getAsInt() == conversationId && !word.isEmpty()
                    && "text".equals(message.get("type").getAsString())
                    && message.get("body").getAsString().toLowerCase().contains(word)) {
                JsonObject searchMessage = new JsonObject();
                searchMessage.add("id", message.get("id"));
                searchMessage.add("body", message.get("body"));
                searchMessage.add("created_at", message.get("created_at"));
                found.add(searchMessage);
            }
        }
        return found;
    }

    // ---- request parts ---------------------------------------------------------------------

    static String query(Backend.Request request, String name) {
        String raw = request.exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                if (URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                    return parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
                }
            }
        }
        return "";
    }

    private static String header(Backend.Request request, String name) {
        String value = request.exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
