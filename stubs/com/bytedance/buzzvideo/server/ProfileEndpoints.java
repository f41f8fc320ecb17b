// Stand-in for the app's user server, the part the profile, follow-list and notification pages call
// (ProfileRepository, FollowListRepository, NotificationRepository, NotificationListRepository,
// ProfileFeedbackRepository, ProfileImpl):
// a small set of users with who follows whom (a profile's posts: the content server's videos by the user, FeedEndpoints),
// a notification box whose read call marks entries read,
// and a feedback thread whose set_viewed call marks answers seen and whose post_message call adds the user's
// message to it. Registers on
// LocalServer under the app's api prefix ("/api/<version code>/"); the wallet page's balance and
// diamond packages (WalletManager, IapApi) under the live host's wallet path, with the orders made for a package
// (create_order, query_order; kept unpaid, as no store purchase is ever verified here). That one balance is what the
// gifts sent in live rooms (LiveEndpoints) spend. The age gate: `user/profile` keeps
// the birthday a user gives (the age gate dialog) and answers the live and comic gates it gives (0 passed,
// 1 under 18); a user with no birthday kept gets -1 (asked) on the homepage. Aiko and Ben have given their gender
// and age (the others are asked for them on the home feed, FeedEndpoints, until `user/profile` gets a gender and
// age for the signed-in user, as the interest pick posts them).
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProfileEndpoints {

    private static final int PAGE_SIZE = 20;
    private static final int TYPE_FOLLOW = 110;
    private static final int TYPE_LIKE = 120;
    private static final int TYPE_COMMENT = 130;

    /** user id to {name, description}. */
    private static final Map<Long, String[]> USERS = new LinkedHashMap<>();
    /** user id to the avatar that the account uploaded (AccountEndpoints); the answers give it once there is one. */
    private static final Map<Long, String> AVATARS = new LinkedHashMap<>();
    /** "follower>followee" pairs. */
    private static final Set<String> FOLLOWS = new LinkedHashSet<>();
    private static final List<JsonObject> NOTIFICATIONS = new ArrayList<>();
    private static final List<JsonObject> FEEDBACK = new ArrayList<>();
    private static final long SHIPPED_DIAMONDS = 120;
    /** The user's one diamond balance; gifts sent in live rooms (LiveEndpoints) spend it. */
    private static long diamonds = SHIPPED_DIAMONDS;
    /** The diamond packages on sale: id, price in cents, diamonds. */
    private static final int[][] PACKAGES = {{1, 99, 70}, {2, 499, 350}, {3, 999, 700}};
    /** order id to its state: 0 unpaid, 1 paid. */
    private static final Map<String, Integer> ORDERS = new LinkedHashMap<>();
    /** user id to the birthday given, "yyyy-MM-dd". */
    private static final Map<Long, String> BIRTHDAYS = new LinkedHashMap<>();
    /** The users who have given their gender and age. */
    private static final Set<Long> GENDER_AGE_GIVEN = new LinkedHashSet<>(List.of(1001L, 1002L));

    static {
        USERS.put(1001L, new String[]{"Aiko", "Short films from Osaka"});
        USERS.put(1002L, new String[]{"Ben", "Cooking in one minute"});
        USERS.put(1003L, new String[]{"Chika", "Street dance"});
        USERS.put(1004L, new String[]{"Daichi", "Cats, mostly"});
        USERS.put(1005L, new String[]{"Emi", "Travel diaries"});
        BIRTHDAYS.put(1002L, "1990-04-02");
        BIRTHDAYS.put(1003L, "2012-06-01");
        shippedFollows();
        notification(1, TYPE_FOLLOW, 1004, "<b>Daichi</b> started following you", 1_700_000_300L);
        notification(2, TYPE_LIKE, 1002, "<b>Ben</b> liked your video", 1_700_000_200L);
        notification(3, TYPE_COMMENT, 1005, "<b>Emi</b> commented: so pretty!", 1_700_000_100L);
        notification(4, TYPE_FOLLOW, 1005, "<b>Emi</b> started following you", 1_700_000_000L);
        shippedFeedback();
    }

    private ProfileEndpoints() {
    }

    /** Registers the endpoints under apiPrefix, such as "/api/100/"; the wallet, the follows and the feedback thread start as shipped. */
    public static void register(String apiPrefix) {
        synchronized (ProfileEndpoints.class) {
            diamonds = SHIPPED_DIAMONDS;
            FOLLOWS.clear();
            shippedFollows();
            FEEDBACK.clear();
            shippedFeedback();
        }
        LocalServer.register(apiPrefix + "user/profile/homepage", call -> homepage(id(call.query.get("user_id"))));
        LocalServer.register(apiPrefix + "user/profile/follower", call -> followList(call, false));
        LocalServer.register(apiPrefix + "user/profile/following", call -> followList(call, true));
        LocalServer.register(apiPrefix + "follow_recommends", call -> recommends(id(call.query.get("to_user_id"))));
        LocalServer.register(apiPrefix + "notification/count", call -> count());
        LocalServer.register(apiPrefix + "notification/list", ProfileEndpoints::notifications);
        LocalServer.register(apiPrefix + "notification/read", ProfileEndpoints::read);
        LocalServer.register(apiPrefix + "notification/follow_list", ProfileEndpoints::followNotifications);
        LocalServer.register(apiPrefix + "feedback/list", call -> feedbackList());
        LocalServer.register(apiPrefix + "feedback/set_viewed", ProfileEndpoints::setViewed);
        LocalServer.register(apiPrefix + "feedback/post_message", ProfileEndpoints::postMessage);
        LocalServer.register("/webcast/wallet_api/mywallet/", call -> wallet());
        LocalServer.register("/webcast/wallet_api/create_order/", call -> createOrder(call.form().get("diamond_id")));
        LocalServer.register("/webcast/wallet_api/query_order/", call -> queryOrder(call.query.get("order_id")));
        LocalServer.register(apiPrefix + "user/profile", ProfileEndpoints::ageGate);
    }

    /** The thread as shipped: the user's message, and the service's answer, not seen yet. */
    private static void shippedFeedback() {
        feedback(501, 0, "The video froze after a minute.", 1_700_000_000L, 0);
        feedback(502, 1, "Thanks! Please update to the newest version and tell us if it happens again.", 1_700_000_600L, 1);
    }

    private static void shippedFollows() {
        follow(1001, 1002);
        follow(1001, 1003);
        follow(1002, 1001);
        follow(1004, 1001);
        follow(1005, 1001);
        follow(1003, 1002);
    }

    private static void follow(long follower, long followee) {
        FOLLOWS.add(follower + ">" + followee);
    }

    /** The signed-in user's follow (or unfollow) from the action server (ActionEndpoints) or the live server (LiveEndpoints). */
    static synchronized void follow(long follower, long followee, boolean follow) {
        if (follow) {
            follow(follower, followee);
        } else {
            FOLLOWS.remove(follower + ">" + followee);
        }
    }

    public static synchronized boolean follows(long follower, long followee) {
        return FOLLOWS.contains(follower + ">" + followee);
    }

    private static void notification(long id, int type, long from, String content, long time) {
        JsonObject item = new JsonObject();
        item.addProperty("msg_id", id);
        item.addProperty("type", type);
        item.addProperty("content", content);
        item.addProperty("create_time", time);
        item.addProperty("status", 0);
        item.addProperty("icon_type", 0);
        item.addProperty("link", "snssdk1131://user_profile?user_id=" + from);
        item.addProperty("log_pb", "{\"msg_id\":\"" + id + "\"}");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", from);
        user.addProperty("screen_name", USERS.get(from)[0]);
        user.addProperty("avatar_url", avatar(from));
        user.addProperty("link", "snssdk1131://user_profile?user_id=" + from);
        user.addProperty("user_auth_info", "");
        item.add("user", user);
        NOTIFICATIONS.add(item);
    }

    /**
     * type 0 is the user's own message, 1 the service's answer (as the feedback page's rows show it,
     * ProfileFeedbackItemBinding); viewed 1 is not seen yet (the entries that the
     * feedback page, FeedbackDetailFragment, sends to set_viewed), 0 seen.
     */
    private static void feedback(long id, int type, String content, long time, int viewed) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("viewed", viewed);
        item.addProperty("pub_date", time);
        item.addProperty("content", content);
        item.addProperty("avatar_url", type == 0 ? avatar(1001) : "");
        item.addProperty("type", type);
        item.addProperty("app_key", "YOUR_FEEDBACK_APP_KEY");
        item.addProperty("uuid", String.valueOf(id));
        FEEDBACK.add(item);
    }

    private static long id(String text) {
        try {
            return text == null ? 0L : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String avatar(long userId) {
        return AVATARS.getOrDefault(userId, "https://p16.service.example/avatar/" + userId + ".jpg");
    }

    static synchronized int count(boolean following, long userId) {
        int count = 0;
        for (String pair : FOLLOWS) {
            String[] ids = pair.split(">");
            if (Long.parseLong(ids[following ? 0 : 1]) == userId) {
                count++;
            }
        }
        return count;
    }

    /**
     * The wallet page's data: the diamond balance with no live income to withdraw, and the diamond
     * packages on sale (id, store product id, price in cents, diamonds).
     */
    private static String wallet() {
        JsonArray diamonds = new JsonArray();
        for (int[] pack : PACKAGES) {
            JsonObject diamond = new JsonObject();
            diamond.addProperty("id", pack[0]);
            diamond.addProperty("iap_id", "diamond_" + pack[2]);
            diamond.addProperty("price", pack[1]);
            diamond.addProperty("diamond_count", pack[2]);
            diamonds.add(diamond);
        }
        JsonObject myWallet = new JsonObject();
        myWallet.addProperty("diamond_count", diamonds());
        myWallet.addProperty("can_withdraw", false);
        myWallet.addProperty("withdrawal_money", 0.0);
        myWallet.addProperty("show_live_gift", false);
        JsonObject data = new JsonObject();
        data.add("diamonds", diamonds);
        data.add("my_wallet", myWallet);
        return success(data);
    }

    /**
     * An order for the diamond package diamondId, kept unpaid: the request the pay SDK is given
     * holds the order and the store product in its biz content, signed (SHA-256) with the time.
     * The order is paid only once the store's purchase for it is verified, and the store gives none
     * here; an unknown package gets a non-zero status_code.
     */
    private static synchronized String createOrder(String diamondId) throws Exception {
        int[] pack = null;
        for (int[] candidate : PACKAGES) {
            if (String.valueOf(candidate[0]).equals(diamondId)) {
                pack = candidate;
            }
        }
        if (pack == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status_code", 40001);
            return answer.toString();
        }
        String orderId = "order_" + (ORDERS.size() + 1);
        ORDERS.put(orderId, 0);
        JsonObject bizContent = new JsonObject();
        bizContent.addProperty("order_id", orderId);
        bizContent.addProperty("product_id", "diamond_" + pack[2]);
        bizContent.addProperty("price", pack[1]);
        bizContent.addProperty("diamond_count", pack[2]);
        long timestamp = System.currentTimeMillis() / 1000;
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                .digest((bizContent + "|" + timestamp).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        StringBuilder sign = new StringBuilder();
        for (byte b : digest) {
            sign.append(String.format("%02x", b));
        }
        JsonObject request = new JsonObject();
        request.addProperty("merchant_id", "live_wallet");
        request.addProperty("biz_content", bizContent.toString());
        request.addProperty("sign", sign.toString());
        request.addProperty("timestamp", timestamp);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", orderId);
        data.add("request", request);
        return success(data);
    }

    /** An order's state: status 1 once paid, 0 until then (and for an unknown order). */
    private static synchronized String queryOrder(String orderId) {
        JsonObject data = new JsonObject();
        data.addProperty("status", ORDERS.getOrDefault(orderId, 0));
        return success(data);
    }

    /** The user's diamond balance. */
    static synchronized long diamonds() {
        return diamonds;
    }

    /** Takes cost off the balance; false, taking nothing, when the balance is short. */
    static synchronized boolean spend(long cost) {
        if (cost > diamonds) {
            return false;
        }
        diamonds -= cost;
        return true;
    }

    /**
     * The birthday the user gave in the age gate: kept, and the gates it gives answered. A gender and age (with
     * hobbies) from the interest pick mark the signed-in user as having given them.
     */
    private static synchronized String ageGate(LocalServer.Call call) {
        JsonObject body = JsonParser.parseString(call.text()).getAsJsonObject();
        if (body.has("gender") && body.has("age")) {
            GENDER_AGE_GIVEN.add(AccountEndpoints.signedInUser());
            return success(new JsonObject());
        }
        long userId = body.get("user_id").getAsLong();
        String birthday = body.get("age_gate_birthday").getAsString();
        try {
            java.time.LocalDate.parse(birthday);
        } catch (java.time.format.DateTimeParseException e) {
            return fail("invalid birthday");
        }
        BIRTHDAYS.put(userId, birthday);
        JsonObject gates = new JsonObject();
        gates.addProperty("bv_live_age_gate", ageGate(userId));
        gates.addProperty("bv_comic_age_gate", ageGate(userId));
        return success(gates);
    }

    /** Whether the user has given the gender and age (a stream asks a signed-in user who hasn't). */
    static synchronized boolean knowsGenderAge(long userId) {
        return GENDER_AGE_GIVEN.contains(userId);
    }

    /** -1 while no birthday is kept, 1 under 18, else 0. */
    private static synchronized int ageGate(long userId) {
        String birthday = BIRTHDAYS.get(userId);
        if (birthday == null) {
            return -1;
        }
        boolean adult = !java.time.LocalDate.parse(birthday).plusYears(18).isAfter(java.time.LocalDate.now());
        return adult ? 0 : 1;
    }

    private static String success(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("message", "success");
        return answer.toString();
    }

    /** The passport's new accounts and user update (AccountEndpoints): the user's new name and, when given, description. */
    static synchronized void edit(long userId, String name, String description) {
        String[] user = USERS.get(userId);
        USERS.put(userId, new String[]{name, description != null ? description : user != null ? user[1] : ""});
    }

    static synchronized void editAvatar(long userId, String url) {
        AVATARS.put(userId, url);
    }

    private static String fail(String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "fail");
        answer.addProperty("error_message", error);
        return answer.toString();
    }

    private static JsonObject page(JsonArray items, boolean hasMore, long cursor) {
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("has_more", hasMore);
        page.addProperty("cursor", cursor);
        page.addProperty("total_count", items.size());
        return page;
    }

    /** The name and description of a user of this server, or null. */
    static String[] user(long userId) {
        return USERS.get(userId);
    }

    private static String homepage(long userId) {
        String[] user = USERS.get(userId);
        if (user == null) {
            return fail("user not found");
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", userId);
        profile.addProperty("media_id", userId);
        profile.addProperty("name", user[0]);
        profile.addProperty("description", user[1]);
        profile.addProperty("user_auth_info", "");
        profile.addProperty("media_label", "");
        profile.add("media_desc", new JsonObject());
        profile.addProperty("user_status", 1);
        profile.addProperty("icon_url", avatar(userId));
        long viewer = AccountEndpoints.signedInUser();
        profile.addProperty("is_following", follows(viewer, userId) ? 1 : 0);
        profile.addProperty("is_followed", follows(userId, viewer) ? 1 : 0);
        profile.addProperty("posts_count", FeedEndpoints.videosBy(userId).size());
        profile.addProperty("following_count", count(true, userId));
        profile.addProperty("draft_count", 0);
        profile.addProperty("followers_count", count(false, userId));
        profile.addProperty("anonymous_followers", 0);
        profile.add("tabs", new JsonArray());
        profile.addProperty("share_count", 0);
        profile.addProperty("share_url", "https://www.service.example/user/" + userId);
        profile.add("user_link", new JsonObject());
        profile.addProperty("age_group", 0);
        profile.addProperty("bv_live_age_gate", ageGate(userId));
        profile.addProperty("bv_comic_age_gate", ageGate(userId));
        profile.addProperty("is_blocked", BlockEndpoints.isBlocked(userId));
        profile.addProperty("is_blocked_by_profile", false);
        profile.addProperty("is_blocking_profile", false);
        profile.addProperty("privacy_status", 0);
        profile.addProperty("background_url", "");
        profile.addProperty("is_default_bg", true);
        profile.add("permissions", new JsonObject());
        return success(profile);
    }

    /** Who userId follows (following) or who follows userId, from offset cursor, count at a time. */
    private static String followList(LocalServer.Call call, boolean following) {
        long userId = id(call.query.get("user_id"));
        int cursor = (int) id(call.query.get("cursor"));
        int size = call.query.containsKey("count") ? (int) id(call.query.get("count")) : PAGE_SIZE;
        List<Long> ids = new ArrayList<>();
        for (String pair : FOLLOWS) {
            String[] both = pair.split(">");
            long follower = Long.parseLong(both[0]);
            long followee = Long.parseLong(both[1]);
            if (following && follower == userId) {
                ids.add(followee);
            } else if (!following && followee == userId) {
                ids.add(follower);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = cursor; i < ids.size() && i < cursor + size; i++) {
            long other = ids.get(i);
            JsonObject user = new JsonObject();
            user.addProperty("user_id", other);
            user.addProperty("name", USERS.get(other)[0]);
            user.addProperty("description", USERS.get(other)[1]);
            user.addProperty("icon_url", avatar(other));
            user.addProperty("is_following", follows(userId, other) ? 1 : 0);
            user.addProperty("is_followed", follows(other, userId) ? 1 : 0);
            user.addProperty("user_auth_info", "");
            items.add(user);
        }
        int next = Math.min(cursor + size, ids.size());
        return success(page(items, next < ids.size(), next));
    }

    /** The users that userId does not follow yet. */
    private static String recommends(long userId) {
        JsonArray items = new JsonArray();
        for (Map.Entry<Long, String[]> user : USERS.entrySet()) {
            long other = user.getKey();
            if (other == userId || follows(userId, other)) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("media_id", String.valueOf(other));
            bean.addProperty("name", user.getValue()[0]);
            bean.addProperty("description", user.getValue()[1]);
            bean.addProperty("avatar_url", avatar(other));
            bean.addProperty("user_auth_info", "");
            bean.addProperty("impr_id", "");
            bean.addProperty("log_extra", "");
            bean.addProperty("recommend_reason", "");
            bean.addProperty("followers_count", count(false, other));
            items.add(bean);
        }
        return success(page(items, false, 0));
    }

    /** Unread notifications: all of them, likes ("digg") and comments ("message"); counts are strings. */
    private static synchronized String count() {
        int all = 0;
        int likes = 0;
        int comments = 0;
        for (JsonObject item : NOTIFICATIONS) {
            if (item.get("status").getAsInt() != 0) {
                continue;
            }
            all++;
            int type = item.get("type").getAsInt();
            if (type == TYPE_LIKE) {
                likes++;
            } else if (type == TYPE_COMMENT) {
                comments++;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("update_count", String.valueOf(all));
        counts.addProperty("message", String.valueOf(comments));
        counts.addProperty("digg", String.valueOf(likes));
        counts.addProperty("system", "0");
        counts.addProperty("hot_comment", "0");
        return success(counts);
    }

    /**
     * Newest first. min_cursor asks for the ones older than it, max_cursor for the ones newer than it,
     * neither for the newest page; the page gives the newest and oldest create_time it holds.
     */
    private static synchronized String notifications(LocalServer.Call call) {
        String min = call.query.get("min_cursor");
        String max = call.query.get("max_cursor");
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject item : NOTIFICATIONS) {
            long time = item.get("create_time").getAsLong();
            if ((min == null || time < id(min)) && (max == null || time > id(max))) {
                picked.add(item);
            }
        }
        picked.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray items = new JsonArray();
        long newest = max == null ? 0L : id(max);
        long oldest = min == null ? Long.MAX_VALUE : id(min);
        for (int i = 0; i < picked.size() && i < PAGE_SIZE; i++) {
            JsonObject item = picked.get(i);
            items.add(item.deepCopy());
            long time = item.get("create_time").getAsLong();
            newest = Math.max(newest, time);
            oldest = Math.min(oldest, time);
        }
        JsonObject page = page(items, picked.size() > PAGE_SIZE, 0);
        page.addProperty("max_behot_time", newest);
        page.addProperty("min_behot_time", oldest == Long.MAX_VALUE ? 0L : oldest);
        return success(page);
    }

    /**
     * The users of a follow notification: the follow notifications, newest first, older than
     * min_cursor when given; the page gives the oldest create_time it holds.
     */
    private static synchronized String followNotifications(LocalServer.Call call) {
        String min = call.query.get("min_cursor");
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject item : NOTIFICATIONS) {
            if (item.get("type").getAsInt() == TYPE_FOLLOW
                    && (min == null || item.get("create_time").getAsLong() < id(min))) {
                picked.add(item);
            }
        }
        picked.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray items = new JsonArray();
        long oldest = 0L;
        for (int i = 0; i < picked.size() && i < PAGE_SIZE; i++) {
            items.add(picked.get(i).deepCopy());
            oldest = picked.get(i).get("create_time").getAsLong();
        }
        JsonObject page = page(items, picked.size() > PAGE_SIZE, 0);
        page.addProperty("min_behot_time", oldest);
        return success(page);
    }

    /** Marks the notifications in {"message_ids":[...]} read. */
    private static synchronized String read(LocalServer.Call call) {
        Set<Long> ids = new LinkedHashSet<>();
        JsonElement body = JsonParser.parseString(call.text().isEmpty() ? "{}" : call.text());
        if (body.isJsonObject() && body.getAsJsonObject().has("message_ids")) {
            for (JsonElement id : body.getAsJsonObject().getAsJsonArray("message_ids")) {
                ids.add(id.getAsLong());
            }
        }
        for (JsonObject item : NOTIFICATIONS) {
            if (ids.contains(item.get("msg_id").getAsLong())) {
                item.addProperty("status", 1);
            }
        }
        return success(new JsonObject());
    }

    private static synchronized String feedbackList() {
        JsonArray items = new JsonArray();
        for (JsonObject item : FEEDBACK) {
            items.add(item.deepCopy());
        }
        return success(page(items, false, 0));
    }

    /** Marks the feedback entries in {"ids":[...]} viewed (0). */
    private static synchronized String setViewed(LocalServer.Call call) {
        Set<Long> ids = new LinkedHashSet<>();
        JsonElement body = JsonParser.parseString(call.text().isEmpty() ? "{}" : call.text());
        if (body.isJsonObject() && body.getAsJsonObject().has("ids")) {
            for (JsonElement id : body.getAsJsonObject().getAsJsonArray("ids")) {
                ids.add(id.getAsLong());
            }
        }
        for (JsonObject item : FEEDBACK) {
            if (ids.contains(item.get("id").getAsLong())) {
                item.addProperty("viewed", 0);
            }
        }
        return success(new JsonObject());
    }

    /**
     * Adds the user's message (the "content" of the multipart "data" part's JSON) to the thread and answers
     * with the new entry.
     */
    private static synchronized String postMessage(LocalServer.Call call) {
        byte[] data = CommentEndpoints.part(call.body, "data");
        JsonObject payload = data == null ? new JsonObject()
                : JsonParser.parseString(new String(data, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        if (!payload.has("content")) {
            return "{\"message\":\"fail\"}";
        }
        long id = 501;
        for (JsonObject item : FEEDBACK) {
            id = Math.max(id, item.get("id").getAsLong() + 1);
        }
        feedback(id, 0, payload.get("content").getAsString(), System.currentTimeMillis() / 1000, 0);
        JsonArray items = new JsonArray();
        items.add(FEEDBACK.get(FEEDBACK.size() - 1).deepCopy());
        return success(page(items, false, 0));
    }
}
