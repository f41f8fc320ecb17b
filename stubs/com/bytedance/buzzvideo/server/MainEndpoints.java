// Stand-in for the app's content server, the parts the main screen calls: the main tabs (the video
// tab and the stories tab) with their category lists (the headline channel with two sub-categories, also
// listed unsubscribed, and the live channel), over a small set of categories
// (CategoryRepository; a posted video list, the user's edit of it, comes back in its order and
// subscription), and the launch check that takes the active counts and answers the alert to
// show, here none (ActiveCountLayer); the rate alert that the //rate_alert link asks for (PopupApiImpl2),
// with its buttons' texts and links; and the ad server's placement config (AdConfigFetcher), which places no
// ads (the ad networks are not rebuilt). Registers on LocalServer under the app's api prefix
// ("/api/<version code>/").
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

public final class MainEndpoints {

    /** When the category lists last changed; the app keeps a cached answer only if it is not older. */
    private static final long MODIFY_TIME = 1700000000L;

    private MainEndpoints() {
    }

    /** Registers the endpoints under apiPrefix, such as "/api/100/". */
    public static void register(String apiPrefix) {
        LocalServer.register(apiPrefix + "service/article_category", call -> articleCategory(call.text()));
        LocalServer.register(apiPrefix + "service/check_alert", call -> checkAlert());
        LocalServer.register(apiPrefix + "service/alert_detail", call -> alertDetail());
        LocalServer.register(apiPrefix + "ad/config", call -> adConfig());
    }

    private static String checkAlert() {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "success");
        answer.add("data", new JsonObject());
        return answer.toString();
    }

    private static String alertDetail() {
        JsonObject alert = new JsonObject();
        alert.addProperty("id", "rate_1");
        alert.addProperty("title", "Enjoying the app?");
        alert.addProperty("message", "Tell us what you think with a rating.");
        alert.addProperty("positive_id", "rate_1_rate");
        alert.addProperty("positive_title", "Rate now");
        alert.addProperty("positive_action", "market://details?id=com.videoapp.example");
        alert.addProperty("negative_id", "rate_1_later");
        alert.addProperty("negative_title", "Later");
        alert.addProperty("negative_action", "");
        alert.addProperty("cancel_id", "");
        alert.addProperty("cancel_title", "");
        alert.addProperty("cancel_action", "");
        alert.addProperty("custom_style", 0);
        JsonObject data = new JsonObject();
        data.add("alert", alert);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer.toString();
    }

    private static String adConfig() {
        JsonObject data = new JsonObject();
        data.add("ad_config", new JsonArray());
        data.add("native_ad_config", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer.toString();
    }

    private static String articleCategory(String posted) {
        JsonObject video = tab(2, "動画");
        JsonArray videoCategories = video.getAsJsonArray("category_list");
        JsonObject follow = category("72", "フォロー", "video", "video", false);
        follow.addProperty("feed_type", 14);
        videoCategories.add(follow);
        JsonObject forYou = category("13", "おすすめ", "video", "video", false);
        // The sub-categories the headline channel offers (FeedEndpoints serves their streams).
        forYou.add("sub_categories", subCategories("1301", "料理", "1302", "旅行"));
        videoCategories.add(forYou);
        videoCategories.add(category("21", "エンタメ", "video", "video", true));
        videoCategories.add(category("24", "スポーツ", "video", "video", true));
        // The live channel: its page is the live feed (the rooms on air, FeedEndpoints' stream of 655).
        videoCategories.add(category("655", "ライブ配信", "video", "video", true));
        // The headline channel's sub-categories, offered unsubscribed (the category editor lists them under it).
        for (String[] sub : new String[][]{{"1301", "料理"}, {"1302", "旅行"}}) {
            JsonObject category = category(sub[0], sub[1], "video", "video", true);
            category.addProperty("default_add", false);
            videoCategories.add(category);
        }
        JsonObject edited = posted.isEmpty() ? null : JsonParser.parseString(posted).getAsJsonObject();
        if (edited != null && edited.has("video")) {
            customize(video, edited.getAsJsonArray("video"));
        }
        JsonObject stories = tab(0, "タテ動画");
        stories.getAsJsonArray("category_list").add(category("350", "タテ動画", "stories", "waterfall", true));
        JsonArray tabs = new JsonArray();
        tabs.add("video");
        tabs.add("stories");
        JsonObject data = new JsonObject();
        data.addProperty("default_tab", "video");
        data.addProperty("modify_time", MODIFY_TIME);
        data.add("tabs", tabs);
        data.add("video", video);
        data.add("stories", stories);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer.toString();
    }

    /** The tab's categories in the posted list's order, each subscribed as posted. */
    private static void customize(JsonObject tab, JsonArray posted) {
        JsonArray list = new JsonArray();
        for (JsonElement item : posted) {
            for (JsonElement category : tab.getAsJsonArray("category_list")) {
                if (category.getAsJsonObject().get("category").equals(item.getAsJsonObject().get("category"))) {
                    category.getAsJsonObject().add("default_add", item.getAsJsonObject().get("default_add"));
                    list.add(category);
                }
            }
        }
        tab.add("category_list", list);
        tab.addProperty("user_customized", true);
    }

    private static JsonObject tab(int barStyle, String name) {
        JsonObject tab = new JsonObject();
        tab.addProperty("bar_style", barStyle);
        tab.addProperty("user_customized", false);
        tab.addProperty("focus_name", name);
        tab.addProperty("unfocus_name", name);
        tab.add("category_list", new JsonArray());
        return tab;
    }

    /** Sub-category entries from pairs of id and name. */
    private static JsonArray subCategories(String... idsAndNames) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < idsAndNames.length; i += 2) {
            JsonObject sub = new JsonObject();
            sub.addProperty("category", idsAndNames[i]);
            sub.addProperty("name", idsAndNames[i + 1]);
            sub.addProperty("icon_url", "https://img.service.example/category/" + idsAndNames[i] + ".png");
            list.add(sub);
        }
        return list;
    }

    private static JsonObject category(String id, String name, String configMark, String listStyle,
            boolean editable) {
        JsonObject category = new JsonObject();
        category.addProperty("category", id);
        category.addProperty("name", name);
        category.addProperty("config_mark", configMark);
        category.addProperty("list_style", listStyle);
        category.addProperty("default_add", true);
        category.addProperty("enable_edit", editable);
        category.add("sub_categories", new JsonArray());
        // The text fields the app's CategoryBean holds as non-null, sent empty where this set has none.
        category.addProperty("category_parameter", "");
        category.addProperty("content_tip_new", "");
        category.addProperty("content_tip_new_track", "");
        category.addProperty("description", "");
        category.addProperty("icon_url", "https://img.service.example/category/" + id + ".png");
        category.addProperty("web_url", "");
        return category;
    }
}
