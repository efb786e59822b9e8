package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static server.StartRoutes.requireMember;
import static server.StartRoutes.string;

/**
 * The calls of top-up and VIP, subscriptions, reward withdrawal and exclusive offers.
 *
 * Store: good/list answers the goods below; createPayment issues a payment number for one good and
 * member; checkGooglePayment (points) and checkGoogleSubscription (VIP) accept a purchase only for an
 * unused payment number of that member, with the good's product id (token lowercased), a purchase
 * token, and Google's answer that it is paid (consume code 0, purchase state 1); then the member gets
 * the good's points, or becomes VIP (member_type 2) for its months. Google itself can't be asked here,
 * so the purchase token is not verified further.
 *
 * Subscriptions: a woman's settings (subscriptions/edit, PUT subscriptions; enabled_at is set the first
 * time she switches them on). A man subscribes to a woman whose subscriptions are on (else 5017) for
 * her price in points (too few: 5007), for a month; cancel stops the renewal, resume turns it back on.
 * Each new subscriber counts as unread for her until subscriptions/markAsRead; she can reject a
 * subscriber, which ends his subscription. show/{id} answers 2001 for a woman without subscriptions.
 *
 * Withdrawals: a member's rewards (set by tests, Backend.setRewards) less what is withdrawn or being
 * withdrawn can be withdrawn. The first withdrawal needs the bank account (name, 3-digit code, number,
 * ID number, both photos), which is then kept; later ones send amount and phone. New withdrawals wait
 * for approval (approval_status 0); the history lists the newest first.
 *
 * Offers: an article (all five fields) waits for review (approval_status 0); while one waits or was
 * rewarded (1) another is refused (5020, with the status in the message); a failed one (2) may be
 * followed by a new one. getArticeStatus answers the latest, or approval_status -1 for none. A score
 * (event/addScore: score_date and the score_image file) is recorded.
 */
final class ShopRoutes {

    static final String GOODS = "["
            + "{\"good_name\":\"VIP 1 month\",\"good_token\":\"VIP_1M\",\"good_type\":2,\"good_points\":1,"
            + "\"good_amount\":\"490\",\"good_price\":\"\",\"is_hot\":0,\"good_tags\":[]},"
            + "{\"good_name\":\"VIP 3 months\",\"good_token\":\"VIP_3M\",\"good_type\":2,\"good_points\":3,"
            + "\"good_amount\":\"1290\",\"good_price\":\"\",\"is_hot\":1,\"good_tags\":[\"best value\"]},"
            + "{\"good_name\":\"100 points\",\"good_token\":\"POINTS_100\",\"good_type\":1,\"good_points\":100,"
            + "\"good_amount\":\"330\",\"good_price\":\"400\",\"is_hot\":0,\"good_tags\":[]},"
            + "{\"good_name\":\"500 points\",\"good_token\":\"POINTS_500\",\"good_type\":1,\"good_points\":500,"
            + "\"good_amount\":\"1490\",\"good_price\":\"2000\",\"is_hot\":1,\"good_tags\":[\"hot\"]}]";

    /** Payment numbers issued by createPayment: member, good token and whether a purchase used it. */
    final Map<String, JsonObject> payments = new ConcurrentHashMap<>();
    /** Purchase tokens already accepted. */
    final Set<String> purchaseTokens = ConcurrentHashMap.newKeySet();
    /** Each woman's subscription settings (SubscriptionSettingBody fields, enabled_at, income). */
    final Map<Integer, JsonObject> settings = new ConcurrentHashMap<>();
    /** Subscriptions, newest last: member_id, owner_id, is_continue, continue_at, expired_at, total_spend. */
    final List<JsonObject> subscriptions = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Each member's rewards in total, what withdrawals draw on. */
    final Map<Integer, Integer> rewards = new ConcurrentHashMap<>();
    /** Each member's bank account, once a withdrawal gave it. */
    final Map<Integer, JsonObject> accounts = new ConcurrentHashMap<>();
    /** Each member's withdrawals, oldest first. */
    final Map<Integer, List<JsonObject>> withdrawals = new ConcurrentHashMap<>();
    /** Each member's articles and scores, oldest first. */
    final Map<Integer, List<JsonObject>> articles = new ConcurrentHashMap<>();
    final Map<Integer, List<JsonObject>> scores = new ConcurrentHashMap<>();
    /** New subscribers each woman has not yet seen. */
    final Map<Integer, Integer> unread = new ConcurrentHashMap<>();

    private ShopRoutes() {
    }

    static void register(Backend backend) {
        ShopRoutes shop = new ShopRoutes();
        backend.shop = shop;
        JsonArray goods = JsonParser.parseString(GOODS).getAsJsonArray();

        backend.route("GET good/list", request -> {
            requireMember(request);
            return Backend.result(goods);
        });

        backend.route("POST createPayment", request -> {
            int memberId = requireMember(request);
            JsonObject good = good(goods, string(request.body, "good_token"));
            if (good == null || !string(good, "good_amount").equals(string(request.body, "good_amount"))) {
                throw new Backend.Failure("5001", "no such good");
            }
            String paymentNo = "P" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            JsonObject payment = new JsonObject();
            payment.addProperty("member_id", memberId);
            payment.addProperty("good_token", string(good, "good_token"));
            payment.addProperty("used", false);
            shop.payments.put(paymentNo, payment);
            JsonObject data = new JsonObject();
            data.addProperty("payment_no", paymentNo);
            return Backend.result(data);
        });

        backend.route("POST checkGooglePayment", request -> {
            JsonObject good = shop.paidGood(backend, request, goods, 1,
                    request.body.has("googleResponseCode") && request.body.get("googleResponseCode").getAsInt() == 0);
            JsonObject member = backend.members.get(request.memberId);
            member.addProperty("wejo_points", (member.has("wejo_points") ? member.get("wejo_points").getAsInt() : 0)
                    + good.get("good_points").getAsInt());
            return Backend.result(null);
        });

        backend.route("POST checkGoogleSubscription", request -> {
            JsonObject good = shop.paidGood(backend, request, goods, 2,
                    request.body.has("payStatus") && request.body.get("payStatus").getAsInt() == 1);
            JsonObject member = backend.members.get(request.memberId);
            member.addProperty("member_type", 2);
            member.addProperty("vip_expired_at", LocalDate.now().plusMonths(good.get("good_points").getAsInt()).toString());
            return Backend.result(null);
        });

        // Owned subscriptions the app syncs: only one this server already accepted counts.
        backend.route("POST google/subscriptions/sync", request -> {
            requireMember(request);
            if (!shop.purchaseTokens.contains(string(request.body, "purchaseToken"))) {
                throw new Backend.Failure("5003", "unknown purchase");
            }
            return Backend.result(null);
        });

        registerSubscriptions(backend, shop);
        registerWithdrawals(backend, shop);
        registerOffers(backend, shop);
    }

    private static void registerOffers(Backend backend, ShopRoutes shop) {
        backend.route("GET event/getArticeStatus", request -> {
            List<JsonObject> own = shop.articles.getOrDefault(requireMember(request), List.of());
            JsonObject status = new JsonObject();
            status.addProperty("approval_status", own.isEmpty() ? -1 : own.get(own.size() - 1).get("approval_status").getAsInt());
            status.add("reward_at", own.isEmpty() ? null : own.get(own.size() - 1).get("reward_at"));
            return Backend.result(status);
        });

        backend.route("POST event/addArticle", request -> {
            int memberId = requireMember(request);
            List<JsonObject> own = shop.articles.computeIfAbsent(memberId, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
            int last = own.isEmpty() ? -1 : own.get(own.size() - 1).get("approval_status").getAsInt();
            if (last == 0 || last == 1) {
                throw new Backend.Failure("5020", last == 0 ? "Your article is under review" : "Your article was already rewarded");
            }
            JsonObject article = new JsonObject();
            for (String field : new String[]{"article_type", "article_title", "article_nick_author",
                    "article_meeting_area", "article_content"}) {
                if (string(request.body, field).isEmpty()) {
                    throw new Backend.Failure("5001", field + " is required");
                }
                article.addProperty(field, string(request.body, field));
            }
            article.addProperty("approval_status", 0);
            article.add("reward_at", null);
            own.add(article);
            return Backend.result(null);
        });

        backend.route("POST event/addScore", request -> {
            int memberId = requireMember(request);
            if (string(request.body, "score_date").isEmpty() || !request.files.containsKey("score_image")) {
                throw new Backend.Failure("5001", "score_date and score_image are required");
            }
            List<JsonObject> own = shop.scores.computeIfAbsent(memberId, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
            JsonObject score = new JsonObject();
            score.addProperty("score_date", string(request.body, "score_date"));
            score.addProperty("score_image_url", backend.storeFile("score-" + memberId + "-" + own.size() + ".png",
                    request.files.get("score_image")));
            own.add(score);
            return Backend.result(null);
        });
    }

    private static void registerWithdrawals(Backend backend, ShopRoutes shop) {
        backend.route("GET member/getAccount", request -> Backend.result(shop.withdrawAccount(requireMember(request))));

        backend.route("POST member/addWithdraw", request -> {
            int memberId = requireMember(request);
            int amount;
            try {
                amount = Integer.parseInt(string(request.body, "withdraw_amount"));
            } catch (NumberFormatException e) {
                throw new Backend.Failure("5001", "withdraw_amount is required");
            }
            if (amount <= 0 || amount > shop.withdrawAccount(memberId).get("can_withdraw").getAsInt()) {
                throw new Backend.Failure("5002", "The amount is more than the rewards that can be withdrawn");
            }
            JsonObject account = shop.accounts.get(memberId);
            if (account == null) {
                account = new JsonObject();
                for (String field : new String[]{"account_name", "bank_code", "account_no", "id_no"}) {
                    if (string(request.body, field).isEmpty()) {
                        throw new Backend.Failure("5001", field + " is required");
                    }
                    account.addProperty(field, string(request.body, field));
                }
                if (!request.files.containsKey("id_photo") || !request.files.containsKey("bank_photo")) {
                    throw new Backend.Failure("5001", "both photos are required");
                }
                account.addProperty("id_photo_url", backend.storeFile("id-" + memberId + ".png", request.files.get("id_photo")));
                account.addProperty("bank_photo_url", backend.storeFile("bank-" + memberId + ".png", request.files.get("bank_photo")));
                shop.accounts.put(memberId, account);
            }
            account.addProperty("mobile", string(request.body, "mobile"));
            JsonObject withdraw = account.deepCopy();
            withdraw.addProperty("withdraw_amount", amount);
            withdraw.addProperty("approval_status", 0);
            withdraw.addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            shop.withdrawals.computeIfAbsent(memberId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(withdraw);
            return Backend.result(shop.withdrawAccount(memberId));
        });

        backend.route("PUT member/modifyAccount", request -> {
            JsonObject account = shop.accounts.get(requireMember(request));
            if (account == null) {
                throw new Backend.Failure("5001", "no account");
            }
            account.addProperty("mobile", string(request.body, "mobile"));
            return Backend.result(null);
        });

        backend.route("GET member/getWithdraw/{page}/{limit}", request -> {
            List<JsonObject> newestFirst = new ArrayList<>(shop.withdrawals.getOrDefault(requireMember(request), List.of()));
            java.util.Collections.reverse(newestFirst);
            Map<String, Object> answer = Backend.result(page(newestFirst, request));
            answer.put("limit", request.path[request.path.length - 1]);
            return answer;
        });
    }

    /** The member's rewards: what can be withdrawn, is being and was withdrawn, the total, the account. */
    JsonObject withdrawAccount(int memberId) {
        int withdrawing = 0;
        int withdrawn = 0;
        for (JsonObject withdraw : withdrawals.getOrDefault(memberId, List.of())) {
            int status = withdraw.get("approval_status").getAsInt();
            if (status == 0) {
                withdrawing += withdraw.get("withdraw_amount").getAsInt();
            } else if (status == 1 || status == 2) {
                withdrawn += withdraw.get("withdraw_amount").getAsInt();
            }
        }
        int total = rewards.getOrDefault(memberId, 0);
        JsonObject data = new JsonObject();
        data.addProperty("can_withdraw", total - withdrawing - withdrawn);
        data.addProperty("withdrawing", withdrawing);
        data.addProperty("withdrawed", withdrawn);
        data.addProperty("history_total_raw", total);
        data.add("account", accounts.get(memberId));
        return data;
    }

    private static void registerSubscriptions(Backend backend, ShopRoutes shop) {
        backend.route("GET subscriptions/edit", request -> {
            int memberId = requireMember(request);
            JsonObject info = shop.settingsOf(memberId).deepCopy();
            info.add("owner", backend.members.get(memberId));
            int subscribing = 0;
            for (JsonObject subscription : shop.subscriptions) {
                subscribing += subscription.get("owner_id").getAsInt() == memberId ? 1 : 0;
            }
            info.addProperty("subscribing_members_count", subscribing);
            return Backend.result(info);
        });

        backend.route("PUT subscriptions", request -> {
            JsonObject settings = shop.settingsOf(requireMember(request));
            for (String field : new String[]{"memo", "price", "status", "tag_unlock_feed", "tag_chat", "tag_video",
                    "tag_photo", "tag_offline_meet", "tag_lottery"}) {
                if (request.body.has(field)) {
                    settings.add(field, request.body.get(field));
                }
            }
            if (settings.get("status").getAsInt() == 1 && settings.get("enabled_at").isJsonNull()) {
                settings.addProperty("enabled_at", LocalDate.now().toString());
            }
            return Backend.result(null);
        });

        backend.route("GET subscriptions/show/{id}", request -> {
            int memberId = requireMember(request);
            int ownerId = Integer.parseInt(request.path[2]);
            JsonObject settings = shop.settingsOf(ownerId);
            JsonObject subscription = shop.subscription(memberId, ownerId);
            if (!backend.members.containsKey(ownerId) || (subscription == null && settings.get("status").getAsInt() != 1)) {
                Map<String, Object> answer = Backend.result(null);
                answer.put("code", "2001");
                answer.put("message", "This member has no subscription channel");
                return answer;
            }
            JsonObject info = settings.deepCopy();
            info.add("owner", backend.members.get(ownerId));
            info.add("point", settings.get("price"));
            info.addProperty("is_allow_subscript", settings.get("status").getAsInt() == 1);
            info.addProperty("is_subscription", subscription != null);
            info.addProperty("is_continue", subscription != null && subscription.get("is_continue").getAsBoolean());
            if (subscription != null) {
                info.add("continue_at", subscription.get("continue_at"));
                info.add("expired_at", subscription.get("expired_at"));
            }
            return Backend.result(info);
        });

        backend.route("POST subscriptions/subscribe", request -> {
            int memberId = requireMember(request);
            int ownerId = request.body.get("member_id").getAsInt();
            boolean subscribe = request.body.get("is_subscribe").getAsInt() == 1;
            JsonObject subscription = shop.subscription(memberId, ownerId);
            if (subscription != null) {
                // Cancel stops the renewal; resume turns it back on.
                subscription.addProperty("is_continue", subscribe);
                return Backend.result(null);
            }
            JsonObject settings = shop.settingsOf(ownerId);
            if (!subscribe || settings.get("status").getAsInt() != 1) {
                throw new Backend.Failure("5017", "this member takes no subscriptions");
            }
            JsonObject member = backend.members.get(memberId);
            int points = member.has("wejo_points") ? member.get("wejo_points").getAsInt() : 0;
            int price = settings.get("price").getAsInt();
            if (points < price) {
                throw new Backend.Failure("5007", "not enough points");
            }
            member.addProperty("wejo_points", points - price);
            settings.addProperty("total_income", settings.get("total_income").getAsInt() + price);
            settings.addProperty("this_month_income", settings.get("this_month_income").getAsInt() + price);
            subscription = new JsonObject();
            subscription.addProperty("member_id", memberId);
            subscription.addProperty("owner_id", ownerId);
            subscription.addProperty("is_continue", true);
            subscription.addProperty("continue_at", LocalDate.now().plusMonths(1).toString());
            subscription.addProperty("expired_at", LocalDate.now().plusMonths(1).toString());
            subscription.addProperty("total_spend", price);
            subscription.addProperty("price", price);
            shop.subscriptions.add(subscription);
            shop.unread.merge(ownerId, 1, Integer::sum);
            return Backend.result(null);
        });

        backend.route("GET subscriptions/subscriptionMembers/{page}/{limit}", request -> {
            int ownerId = requireMember(request);
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject subscription : shop.subscriptions) {
                if (subscription.get("owner_id").getAsInt() == ownerId) {
                    JsonObject row = shop.withMember(backend, subscription, subscription.get("member_id").getAsInt());
                    row.add("total_spend", subscription.get("total_spend"));
                    members.add(0, row);
                }
            }
            return Backend.result(page(members, request));
        });

        backend.route("POST subscriptions/rejectSubscriptionMember", request -> {
            int ownerId = requireMember(request);
            JsonObject subscription = shop.subscription(request.body.get("member_id").getAsInt(), ownerId);
            if (subscription == null) {
                throw new Backend.Failure("5001", "no such subscriber");
            }
            shop.subscriptions.remove(subscription);
            return Backend.result(null);
        });

        backend.route("GET subscriptions/getGoddesses/{page}/{limit}", request -> {
            int memberId = requireMember(request);
            List<JsonObject> goddesses = new ArrayList<>();
            for (JsonObject subscription : shop.subscriptions) {
                if (subscription.get("member_id").getAsInt() == memberId) {
                    int ownerId = subscription.get("owner_id").getAsInt();
                    JsonObject row = shop.withMember(backend, subscription, ownerId);
                    // The price she set since, which the next renewal costs; 0 when unchanged.
                    int price = shop.settingsOf(ownerId).get("price").getAsInt();
                    row.addProperty("new_point", price == subscription.get("price").getAsInt() ? 0 : price);
                    goddesses.add(0, row);
                }
            }
            return Backend.result(page(goddesses, request));
        });

        backend.route("POST subscriptions/markAsRead", request -> {
            shop.unread.remove(requireMember(request));
            return Backend.result(null);
        });

        backend.route("GET subscriptions/unreadCount", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("unread_count", shop.unread.getOrDefault(requireMember(request), 0));
            return Backend.result(data);
        });
    }

    JsonObject settingsOf(int memberId) {
        return settings.computeIfAbsent(memberId, id -> JsonParser.parseString("{\"memo\":\"\",\"price\":0,\"status\":0,"
                + "\"tag_unlock_feed\":1,\"tag_chat\":0,\"tag_video\":0,\"tag_photo\":0,\"tag_offline_meet\":0,"
                + "\"tag_lottery\":0,\"enabled_at\":null,\"change_price_at\":null,\"this_month_income\":0,"
                + "\"last_month\":0,\"last_month_income\":0,\"total_income\":0}").getAsJsonObject());
    }

    /** The member's subscription to the owner, or null. */
    JsonObject subscription(int memberId, int ownerId) {
        for (JsonObject subscription : subscriptions) {
            if (subscription.get("member_id").getAsInt() == memberId && subscription.get("owner_id").getAsInt() == ownerId) {
                return subscription;
            }
        }
        return null;
    }

    /** Whether the member subscribes to the owner (for subscription-only wall posts). */
    boolean subscribes(int memberId, int ownerId) {
        return subscription(memberId, ownerId) != null;
    }

    /** A subscription row with the dates and the other member's name, age, avatar and area. */
    private JsonObject withMember(Backend backend, JsonObject subscription, int memberId) {
        JsonObject member = backend.members.get(memberId);
        JsonObject row = new JsonObject();
        row.addProperty("member_id", memberId);
        for (String field : new String[]{"member_name", "member_age", "member_avatar", "member_live_area"}) {
            if (member != null && member.has(field)) {
                row.add(field, member.get(field));
            }
        }
        for (String field : new String[]{"is_continue", "continue_at", "expired_at"}) {
            row.add(field, subscription.get(field));
        }
        return row;
    }

    /** One page of a list, by the path's {page}/{limit} (its last two parts). */
    static List<JsonObject> page(List<JsonObject> all, Backend.Request request) {
        int limit = Integer.parseInt(request.path[request.path.length - 1]);
        int from = (Integer.parseInt(request.path[request.path.length - 2]) - 1) * limit;
        return all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size()));
    }

    /** The good of a paid purchase of this member's payment, which is used up; a Failure otherwise. */
    private JsonObject paidGood(Backend backend, Backend.Request request, JsonArray goods, int type, boolean paid) {
        int memberId = requireMember(request);
        JsonObject payment = payments.get(string(request.body, "payment_no"));
        if (payment == null || payment.get("member_id").getAsInt() != memberId || payment.get("used").getAsBoolean()) {
            throw new Backend.Failure("5001", "no such payment");
        }
        JsonObject good = good(goods, payment.get("good_token").getAsString());
        String token = string(request.body, "purchaseToken");
        if (good.get("good_type").getAsInt() != type
                || !string(good, "good_token").toLowerCase().equals(string(request.body, "productId"))) {
            throw new Backend.Failure("5002", "the purchase is not of this payment's good");
        }
        if (!paid || token.isEmpty() || !purchaseTokens.add(token)) {
            throw new Backend.Failure("5003", "the purchase is not paid");
        }
        payment.addProperty("used", true);
        return good;
    }

    private static JsonObject good(JsonArray goods, String token) {
        for (JsonElement good : goods) {
            if (good.getAsJsonObject().get("good_token").getAsString().equals(token)) {
                return good.getAsJsonObject();
            }
        }
        return null;
    }

    /** For tests: what this stand-in keeps of one member, as JSON. */
    String stateOf(int memberId) {
        JsonObject state = new JsonObject();
        int created = 0;
        for (JsonObject payment : payments.values()) {
            if (payment.get("member_id").getAsInt() == memberId) {
                created++;
            }
        }
        state.addProperty("payments", created);
        state.addProperty("unread", unread.getOrDefault(memberId, 0));
        JsonArray subscribers = new JsonArray();
        for (JsonObject subscription : subscriptions) {
            if (subscription.get("owner_id").getAsInt() == memberId) {
                subscribers.add(subscription.get("member_id"));
            }
        }
        state.add("subscribers", subscribers);
        state.add("settings", settingsOf(memberId));
        state.add("withdrawals", new Gson().toJsonTree(withdrawals.getOrDefault(memberId, List.of())));
        state.add("articles", new Gson().toJsonTree(articles.getOrDefault(memberId, List.of())));
        state.add("scores", new Gson().toJsonTree(scores.getOrDefault(memberId, List.of())));
        JsonArray subscribing = new JsonArray();
        for (JsonObject subscription : subscriptions) {
            if (subscription.get("member_id").getAsInt() == memberId) {
                subscribing.add(subscription);
            }
        }
        state.add("subscriptions", subscribing);
        return new Gson().toJson(state);
    }
}
