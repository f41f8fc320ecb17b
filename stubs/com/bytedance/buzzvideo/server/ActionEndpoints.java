// Stand-in for the app's action server, the part ActionRepository calls: action/push (a JSON body
// {"actions": [{"action": "digg"|"undigg"|"bury"|"unbury"|"favor"|"unfavor"|"dislike"|..., "type":
// "article"|"comment"|"user", "group_id"/"id": ...}]}) and feedback/report_json (a report with
// target_type, group_id, report_types and report_content). It keeps the state per user (the signed-in one, 0 when
// none) and item, which
// ArticleEndpoints and FeedEndpoints give back with the article (user_digg, user_bury, user_repin,
// the counts; a disliked article leaves the feed) and CommentEndpoints with the comment (user_digg, digg_count); a user's follow and unfollow go to ProfileEndpoints. Registers on LocalServer under the app's api prefix.
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionEndpoints {

    /** "user:type_id" (such as "1002:article_6900000000000000001") to the states that user set on it. */
    private static final Map<String, Set<String>> STATES = new ConcurrentHashMap<>();
    /** The reports received, each as its body. */
    private static final List<JsonObject> REPORTS = new CopyOnWriteArrayList<>();

    private ActionEndpoints() {
    }

    /** Registers the endpoints under apiPrefix, such as "/api/100/". */
    public static void register(String apiPrefix) {
        LocalServer.register(apiPrefix + "action/push", ActionEndpoints::push);
        LocalServer.register(apiPrefix + "feedback/report_json", ActionEndpoints::report);
    }

    /** Whether the signed-in user has set state ("digg", "bury", "favor", "dislike", "follow") on the item; a user's follow is ProfileEndpoints'. */
    public static boolean has(String type, long id, String state) {
        if (type.equals("user") && state.equals("follow")) {
            return ProfileEndpoints.follows(AccountEndpoints.signedInUser(), id);
        }
        Set<String> states = STATES.get(AccountEndpoints.signedInUser() + ":" + type + "_" + id);
        return states != null && states.contains(state);
    }

    /** How many users have set state on the item. */
    static int count(String type, long id, String state) {
        return (int) STATES.entrySet().stream().filter(entry -> entry.getKey().endsWith(":" + type + "_" + id) && entry.getValue().contains(state)).count();
    }

    /** The reports on the item of this target type ("article", "comment", "user"). */
    public static int reportCount(String targetType, long id) {
        int count = 0;
        for (JsonObject report : REPORTS) {
            JsonElement target = report.get("target_type");
            JsonElement group = report.has("comment_id") ? report.get("comment_id")
                    : report.has("report_user_id") ? report.get("report_user_id") : report.get("group_id");
            if (target != null && targetType.equals(target.getAsString()) && group != null && group.getAsLong() == id) {
                count++;
            }
        }
        return count;
    }

    /** The reports received so far, each as its body, oldest first. */
    public static List<JsonObject> reports() {
        return new ArrayList<>(REPORTS);
    }

    private static JsonObject body(LocalServer.Call call) {
        JsonElement body = JsonParser.parseString(call.text().isEmpty() ? "{}" : call.text());
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static String push(LocalServer.Call call) {
        JsonElement actions = body(call).get("actions");
        if (actions == null || !actions.isJsonArray()) {
            return answer(1, "no actions");
        }
        for (JsonElement element : (JsonArray) actions) {
            JsonObject action = element.getAsJsonObject();
            String name = action.get("action").getAsString();
            String type = action.has("type") ? action.get("type").getAsString() : "article";
            JsonElement id = action.has("comment_id") ? action.get("comment_id")
                    : action.has("group_id") ? action.get("group_id")
                    : action.has("user_id") ? action.get("user_id") : action.get("id");
            if (id == null) {
                return answer(1, "no id");
            }
            if (type.equals("user") && name.endsWith("follow")) {
                // A follow is kept with who follows whom (ProfileEndpoints), for the signed-in user.
                ProfileEndpoints.follow(AccountEndpoints.signedInUser(), id.getAsLong(), !name.startsWith("un"));
                continue;
            }
            Set<String> states = STATES.computeIfAbsent(AccountEndpoints.signedInUser() + ":" + type + "_" + id.getAsLong(), key -> ConcurrentHashMap.newKeySet());
            if (name.startsWith("un")) {
                states.remove(name.substring(2));
            } else {
                states.add(name);
                // A like and a bury exclude each other.
                if (name.equals("digg")) {
                    states.remove("bury");
                } else if (name.equals("bury")) {
                    states.remove("digg");
                }
            }
        }
        return answer(0, "");
    }

    private static String report(LocalServer.Call call) {
        JsonObject report = body(call);
        if (!report.has("target_type")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "fail");
            answer.addProperty("error_message", "no target");
            return answer.toString();
        }
        REPORTS.add(report);
        JsonObject answer = new JsonObject();
        answer.addProperty("data", "ok");
        answer.addProperty("message", "success");
        return answer.toString();
    }

    private static String answer(int status, String reason) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("reason", reason);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("message", status == 0 ? "success" : "fail");
        return answer.toString();
    }
}
