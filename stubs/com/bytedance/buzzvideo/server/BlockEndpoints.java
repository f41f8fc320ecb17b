// Stand-in for the user server's block endpoints: the list of users the signed-in user blocks
// (block/get_list, in pages after last_id) and the block and unblock calls (block/block,
// block/cancel, a JSON body with user_id), over a small set of users of whom two start blocked and
// the profile server's users.
// Registers on LocalServer under the app's api prefix ("/api/<version code>/").
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public final class BlockEndpoints {

    /** user_id -> name, description, followers */
    private static final Map<Long, Object[]> USERS = new LinkedHashMap<>();
    private static final Set<Long> BLOCKED = new ConcurrentSkipListSet<>();

    static {
        USERS.put(3101L, new Object[] {"Spam Account", "Posts the same link everywhere", 12});
        USERS.put(3102L, new Object[] {"Loud Neighbour", "Comments on every video", 340});
        USERS.put(3103L, new Object[] {"Quiet Viewer", "Just watching", 5});
        BLOCKED.add(3101L);
        BLOCKED.add(3102L);
    }

    private BlockEndpoints() {
    }

    /** Registers the endpoints under apiPrefix, such as "/api/100/". */
    public static void register(String apiPrefix) {
        LocalServer.register(apiPrefix + "block/get_list", call -> list(call));
        LocalServer.register(apiPrefix + "block/block", call -> update(call, true));
        LocalServer.register(apiPrefix + "block/cancel", call -> update(call, false));
    }

    /** Whether the signed-in user blocks this user. */
    public static boolean isBlocked(long userId) {
        return BLOCKED.contains(userId);
    }

    private static String list(LocalServer.Call call) {
        long lastId = parse(call.query.get("last_id"), 0L);
        int count = (int) parse(call.query.get("count"), 15L);
        JsonArray users = new JsonArray();
        long next = lastId;
        boolean more = false;
        for (long id : BLOCKED) {
            if (id <= lastId) {
                continue;
            }
            if (users.size() == count) {
                more = true;
                break;
            }
            Object[] user = USERS.get(id);
            JsonObject item = new JsonObject();
            item.addProperty("user_id", id);
            item.addProperty("user_name", (String) user[0]);
            item.addProperty("user_avatar", "");
            item.addProperty("user_auth_info", "");
            item.addProperty("description", (String) user[1]);
            item.addProperty("followers_count", (Integer) user[2]);
            users.add(item);
            next = id;
        }
        JsonObject data = new JsonObject();
        data.add("blocking_users", users);
        data.addProperty("has_more", more);
        data.addProperty("last_id", next);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("message", "success");
        return answer.toString();
    }

    private static String update(LocalServer.Call call, boolean block) {
        JsonElement body = JsonParser.parseString(call.text().isEmpty() ? "{}" : call.text());
        long userId = body.isJsonObject() && body.getAsJsonObject().has("user_id")
                ? body.getAsJsonObject().get("user_id").getAsLong() : 0L;
        JsonObject data = new JsonObject();
        // A user of the profile server can be blocked from their profile page.
        String[] profile = ProfileEndpoints.user(userId);
        if (profile != null) {
            USERS.putIfAbsent(userId, new Object[] {profile[0], profile[1], 0});
        }
        if (USERS.containsKey(userId)) {
            if (block) {
                BLOCKED.add(userId);
            } else {
                BLOCKED.remove(userId);
            }
            data.addProperty("status", "success");
        } else {
            data.addProperty("status", "fail");
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("message", "success");
        return answer.toString();
    }

    private static long parse(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
