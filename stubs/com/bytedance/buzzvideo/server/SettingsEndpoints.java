// Stand-in for the app's settings server, the part SettingsRequestService calls: one answer with the
// app settings (keys as the generated settings classes read them: video, ad, the report reasons, the not-interested options) and the default settings,
// for a user the server does not know (user_id 0). Registers on LocalServer under the app's api prefix
// ("/api/<version code>/").
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class SettingsEndpoints {

    private SettingsEndpoints() {
    }

    /** Registers the endpoint under apiPrefix, such as "/api/100/". */
    public static void register(String apiPrefix) {
        LocalServer.register(apiPrefix + "service/settings", call -> settings());
    }

    private static String settings() {
        JsonObject app = new JsonObject();
        // VideoSettings
        app.addProperty("playspeed_setting", true);
        app.addProperty("enable_pop_guidence_in_detail", true);
        app.addProperty("video_finish_view_style", 1);
        app.addProperty("immersive_fullscreen_v2_autoplay_next_video_seconds", 5);
        // AdSetting
        app.addProperty("post_patch_ad_complete_show_time", 3000L);
        app.addProperty("ad_postpatch_min_video_length", 30);
        app.addProperty("ad_postpatch_load_ad_opportunity", 50);
        // ReportSetting: the reasons offered when reporting a video, a comment or a user
        app.add("feed_report_list", reasons(new Object[] {1, "Spam"}, new Object[] {2, "Violence"}, new Object[] {3, "Misleading"}, new Object[] {14, "Other"}));
        app.add("report_comment_options", reasons(new Object[] {1, "Spam"}, new Object[] {4, "Harassment"}, new Object[] {14, "Other"}));
        // and those of the fullscreen player's report layer
        app.add("report_options", reasons(new Object[] {1, "Spam"}, new Object[] {2, "Violence"}, new Object[] {3, "Misleading"}, new Object[] {14, "Other"}));
        app.add("report_user_profile", reasons(new Object[] {1, "Spam"}, new Object[] {5, "Fake account"}, new Object[] {14, "Other"}));
        // NoInterestSetting: the options of the not-interested sheet (type 1 the video, 2 its author)
        JsonObject feedActions = new JsonObject();
        feedActions.add("actions", actions(new Object[] {1, "Not interested in this video"}, new Object[] {2, "Fewer videos from this author"}));
        app.add("feed_actions", feedActions);
        JsonObject data = new JsonObject();
        data.add("app", app);
        data.add("default", new JsonObject());
        data.addProperty("user_id", 0L);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("message", "success");
        return answer.toString();
    }

    private static JsonArray actions(Object[]... options) {
        JsonArray list = new JsonArray();
        for (Object[] option : options) {
            JsonObject action = new JsonObject();
            action.addProperty("type", (Integer) option[0]);
            action.addProperty("title", (String) option[1]);
            action.addProperty("sub_title", "");
            action.addProperty("desc", "");
            action.addProperty("target_type", "article");
            list.add(action);
        }
        return list;
    }

    private static JsonArray reasons(Object[]... options) {
        JsonArray list = new JsonArray();
        for (Object[] option : options) {
            JsonObject reason = new JsonObject();
            reason.addProperty("type", (Integer) option[0]);
            reason.addProperty("text", (String) option[1]);
            list.add(reason);
        }
        return list;
    }
}
