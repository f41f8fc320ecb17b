// Stand-in for the app's popup (layer manager) server: `layer_manager/layers` answers the layers the app
// may show now (the splash page, type 308; the profile banner, 77; the main feed's category banner, 303; the
// live category's banner, 304, on that category's page; the old user's age and gender page, 88, at most every
// 30 days), each with its show config,
// its business criteria, config and data, and the global show limits. A layer is given only while its
// campaign runs (start and end time, in seconds). Registers on LocalServer under the app's api prefix.
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class PopupEndpoints {

    /** The campaigns: layer id, layer type, start and end time (seconds). */
    private static final long[][] LAYERS = {
            {11, 308, 1700000000L, 4100000000L},
            {12, 77, 1700000000L, 4100000000L},
            {13, 308, 1600000000L, 1650000000L},
            {14, 303, 1700000000L, 4100000000L},
            {15, 304, 1700000000L, 4100000000L},
            {16, 88, 1700000000L, 4100000000L},
    };

    private PopupEndpoints() {
    }

    /** Registers the endpoint under apiPrefix, such as "/api/100/". */
    public static void register(String apiPrefix) {
        LocalServer.register(apiPrefix + "layer_manager/layers", call -> layers(System.currentTimeMillis() / 1000));
    }

    private static String layers(long now) {
        JsonArray items = new JsonArray();
        for (long[] layer : LAYERS) {
            if (layer[2] <= now && now < layer[3]) {
                items.add(item((int) layer[0], (int) layer[1]));
            }
        }
        JsonObject global = new JsonObject();
        global.addProperty("max_show_number", 3);
        global.addProperty("delay_show_interval", 1000);
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.add("global", global);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer.toString();
    }

    private static JsonObject item(int id, int type) {
        JsonObject config = new JsonObject();
        config.addProperty("priority", type == 308 ? 100 : 10);
        JsonArray paths = new JsonArray();
        if (type == 304) {
            paths.add("live_category_banner");
        }
        config.add("show_paths", paths);
        JsonObject business = new JsonObject();
        business.add("criteria", new JsonObject());
        JsonObject layerConfig = new JsonObject();
        JsonObject layerData = new JsonObject();
        if (type == 308) {
            layerConfig.addProperty("name", "summer_splash");
            layerConfig.addProperty("open_url", "snssdk1131://main?tab=video");
            layerConfig.addProperty("display_time", 2000);
        } else if (type == 77) {
            JsonArray banners = new JsonArray();
            banners.add(banner(121, "Live festival", "snssdk1131://wallet"));
            banners.add(banner(122, "Invite a friend", "snssdk1131://main?tab=me"));
            layerData.add("banners", banners);
        } else if (type == 303) {
            JsonArray banners = new JsonArray();
            banners.add(banner(131, "Summer video contest", "snssdk1131://webview?url=https%3A%2F%2Fevent.service.example%2Fcontest"));
            banners.add(banner(132, "Search this week's hits", "snssdk1131://search"));
            layerData.add("banners", banners);
        } else if (type == 304) {
            JsonArray banners = new JsonArray();
            banners.add(banner(141, "Live tonight", "snssdk1131://webcast_room?room_id=7001"));
            layerData.add("banners", banners);
        } else if (type == 88) {
            layerConfig.addProperty("interval_time", 30);
        }
        business.add("config", layerConfig);
        business.add("data", layerData);
        JsonObject item = new JsonObject();
        item.addProperty("layer_id", id);
        item.addProperty("layer_version", 1);
        item.addProperty("layer_type", type);
        item.addProperty("show_version", 1);
        item.add("config", config);
        item.add("business", business);
        return item;
    }

    private static JsonObject banner(long id, String title, String url) {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", id);
        banner.addProperty("title", title);
        banner.addProperty("banner_click_url", url);
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://img.service.example/banner/" + id + ".png");
        banner.add("banner_image", image);
        banner.addProperty("show_max_times", 0);
        return banner;
    }
}
