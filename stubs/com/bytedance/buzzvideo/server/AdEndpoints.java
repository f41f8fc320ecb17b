// Stand-in for the app's ad server (ad.example): `api/ad/post_patch/v1/` answers the post-patch ad slot
// for a video, an ad-network slot (no in-house ad data, so the app asks the ad network for the ad
// itself), and counts the requests it gets per group. The detail page's ad slot (common_native_ad) comes
// with the article (ArticleEndpoints asks detailAd): one of the server's own web ads, picked by the group,
// once the ad server is registered; the first of them also goes third in the home feed's first page (FeedEndpoints
// asks feedAd). Each in-house ad carries the reasons its more button offers (dislike_reasons, report_reasons),
// and its landing page, a small page this server serves (web_url);
// `ad/dislike` (under the app's api prefix) keeps, per device, the creative disliked and its reason.
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdEndpoints {

    private static final Map<String, Integer> POST_PATCH_REQUESTS = new ConcurrentHashMap<>();
    /** The in-house ads: {ad id, title, advertiser, landing page's path here}. */
    private static final Object[][] DETAIL_ADS = {
            {9101L, "Trail shoes, 30% off this week", "Peak Outdoor", "/ad/page/trail/"},
            {9102L, "Learn a language in 10 minutes a day", "Lingo Daily", "/ad/page/start/"},
    };
    private static volatile boolean registered;
    /** Device id and creative id to the dislike reason the device sent. */
    private static final Map<String, Integer> DISLIKES = new ConcurrentHashMap<>();

    private AdEndpoints() {
    }

    public static void register(String apiPrefix) {
        registered = true;
        for (Object[] ad : DETAIL_ADS) {
            LocalServer.register((String) ad[3], call -> "<html><body><h1>" + ad[2] + "</h1><p>" + ad[1] + "</p></body></html>");
        }
        LocalServer.register(apiPrefix + "ad/dislike", call -> {
            Map<String, String> form = call.form();
            DISLIKES.put(call.query.getOrDefault("device_id", "") + "/" + form.get("creative_id"),
                    Integer.parseInt(form.get("dislike_reason")));
            return "{\"message\":\"success\"}";
        });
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

    /** The detail page's in-house ad for the group, null while the ad server is not registered. */
    public static JsonObject detailAd(long groupId) {
        if (!registered) {
            return null;
        }
        Object[] ad = DETAIL_ADS[(int) (groupId % DETAIL_ADS.length)];
        long adId = (Long) ad[0];
        String logExtra = "{\"rit\":\"003\",\"ad_id\":" + adId + "}";
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://img.ad.example/" + adId + ".jpg");
        image.addProperty("width", 1200);
        image.addProperty("height", 628);
        JsonArray images = new JsonArray();
        images.add(image);
        JsonObject adData = new JsonObject();
        adData.addProperty("id", adId);
        adData.addProperty("title", (String) ad[1]);
        adData.addProperty("source", (String) ad[2]);
        adData.addProperty("label", "Ad");
        adData.addProperty("button_text", "Learn more");
        adData.addProperty("type", "web");
        adData.addProperty("web_url", LocalServer.baseUrl() + ad[3]);
        adData.addProperty("web_title", (String) ad[2]);
        adData.addProperty("display_type", 100002);
        adData.add("image_list", images);
        adData.addProperty("log_extra", logExtra);
        JsonObject item = new JsonObject();
        item.addProperty("ad_id", adId);
        item.addProperty("log_extra", logExtra);
        item.add("ad_data", adData);
        item.add("dislike_reasons", JsonParser.parseString(
                "[{\"id\":1,\"text\":\"Not interested in this ad\"},{\"id\":2,\"text\":\"Seen it too often\"}]"));
        item.add("report_reasons", JsonParser.parseString(
                "[{\"id\":1,\"text\":\"Misleading\"},{\"id\":2,\"text\":\"Offensive\"}]"));
        return item;
    }

    /** The home feed's in-house ad, an ad cell (cell type 5), null while the ad server is not registered. */
    public static JsonObject feedAd() {
        JsonObject item = detailAd(0);
        if (item != null) {
            item.addProperty("cell_type", 5);
        }
        return item;
    }

    /** Whether a device has disliked the creative. */
    public static boolean disliked(long creativeId) {
        return DISLIKES.keySet().stream().anyMatch(key -> key.endsWith("/" + creativeId));
    }

    /** How many post-patch requests came for the group. */
    public static int postPatchRequests(String groupId) {
        return POST_PATCH_REQUESTS.getOrDefault(groupId, 0);
    }
}
