// Stand-in for the app's ad server (ad.example): `api/ad/post_patch/v1/` answers the post-patch ad slot
// for a video, an ad-network slot (no in-house ad data, so the app asks the ad network for the ad
// itself), and counts the requests it gets per group.
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdEndpoints {

    private static final Map<String, Integer> POST_PATCH_REQUESTS = new ConcurrentHashMap<>();

    private AdEndpoints() {
    }

    public static void register() {
        LocalServer.register("/api/ad/post_patch/v1/", call -> {
            String groupId = call.query.getOrDefault("group_id", "");
            POST_PATCH_REQUESTS.merge(groupId, 1, Integer::sum);
            JsonObject commonData = new JsonObject();
            commonData.addProperty("ad_id", 9001L);
            JsonObject logExtra = new JsonObject();
            logExtra.addProperty("ad_slot_type", "post_patch");
            commonData.add("log_extra", logExtra);
            JsonArray placementTypes = new JsonArray();
            placementTypes.add("post_patch");
            commonData.add("placement_type", placementTypes);
            JsonObject item = new JsonObject();
            item.addProperty("ad_id", 9001L);
            item.addProperty("log_extra", "{\"rit\":\"post_patch\"}");
            item.addProperty("placement_id", "post_patch_1");
            item.add("common_data", commonData);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject data = new JsonObject();
            data.add("ad_item", items);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "success");
            answer.add("data", data);
            return answer.toString();
        });
    }

    /** How many post-patch requests came for the group. */
    public static int postPatchRequests(String groupId) {
        return POST_PATCH_REQUESTS.getOrDefault(groupId, 0);
    }
}
