// Stand-in for the app's content server, the part the detail page calls: article/info
// (ArticleInfoLoader: the article with its author, counts and related videos) and
// article/full/1/<group>/<group>/0 (DetailApiImpl.getDetailData: the article with its content), for each
// video that the feed's server holds, from its record there (FeedEndpoints: title, author; published ones
// too); article/info carries the detail ad slot's ad from the ad server (AdEndpoints.detailAd). The comment
// count is the comment server's (CommentEndpoints), the user's like, bury and favor the action server's
// (ActionEndpoints), whether the user follows the author and the author's followers the profile server's
// (ProfileEndpoints), the author's post count the number of the feed server's videos by the author.
// Registers on LocalServer under the app's api prefix ("/api/<version code>/").
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ArticleEndpoints {

    private ArticleEndpoints() {
    }

    /** Registers the endpoints under apiPrefix, such as "/api/100/". */
    public static void register(String apiPrefix) {
        LocalServer.register(apiPrefix + "article/info", call -> info(id(call.query.get("group_id"))));
        String full = apiPrefix + "article/full/1/";
        LocalServer.register(full + "*", call -> full(id(call.path.substring(full.length()).split("/")[0])));
    }

    private static long id(String text) {
        try {
            return text == null ? 0L : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String success(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("message", "success");
        return answer.toString();
    }

    private static String fail(String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "fail");
        answer.addProperty("error_message", error);
        return answer.toString();
    }

    /** The article of a group, or null when the feed's server holds no video of it. */
    static JsonObject article(long groupId) {
        JsonObject record = FeedEndpoints.videos().stream().filter(video -> video.get("group_id").getAsLong() == groupId).findFirst().orElse(null);
        if (record == null) {
            return null;
        }
        String title = record.get("title").getAsString();
        long author = record.getAsJsonObject("author").get("user_id").getAsLong();
        JsonObject item = new JsonObject();
        item.addProperty("group_id", groupId);
        item.addProperty("item_id", groupId);
        item.addProperty("title", title);
        item.addProperty("description", title + ", filmed by " + record.getAsJsonObject("author").get("name").getAsString() + ".");
        item.addProperty("share_url", "https://share.videoapp.example/article?gid=" + groupId);
        actions(item, groupId);
        item.addProperty("share_count", (int) (groupId % 25));
        item.addProperty("comment_count", CommentEndpoints.commentCount(groupId));
        item.addProperty("view_count", (int) (groupId % 5000));
        item.addProperty("user_subscription", ProfileEndpoints.follows(AccountEndpoints.signedInUser(), author) ? 1 : 0);
        item.addProperty("ban_comment", 0);
        item.addProperty("delete", 0);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", author);
        user.addProperty("name", record.getAsJsonObject("author").get("name").getAsString());
        JsonObject avatar = new JsonObject();
        avatar.addProperty("url", "https://img.service.example/avatar/" + author + ".png");
        user.add("avatar", avatar);
        user.addProperty("follower_count", ProfileEndpoints.count(false, author));
        user.addProperty("publish_count", FeedEndpoints.videosBy(author).size());
        item.add("author", user);
        JsonObject video = new JsonObject();
        video.addProperty("id", "v" + groupId);
        video.addProperty("title", title);
        video.addProperty("duration", 15 + (int) (groupId % 45));
        video.addProperty("width", 720);
        video.addProperty("height", 1280);
        video.addProperty("url", "https://video.service.example/" + groupId + ".mp4");
        // The video model the player plays: its duration and one stream per definition.
        JsonObject videoModel = new JsonObject();
        videoModel.addProperty("video_id", "v" + groupId);
        videoModel.addProperty("video_duration", 15 + (int) (groupId % 45));
        JsonObject videoList = new JsonObject();
        String[] definitions = {"360p", "480p", "720p"};
        for (int i = 0; i < definitions.length; i++) {
            JsonObject stream = new JsonObject();
            stream.addProperty("definition", definitions[i]);
            stream.addProperty("main_url", "https://video.service.example/" + groupId + "_" + definitions[i] + ".mp4");
            videoList.add("video_" + (i + 1), stream);
        }
        videoModel.add("video_list", videoList);
        video.addProperty("video_model", videoModel.toString());
        item.add("video", video);
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://img.service.example/cover/" + groupId + ".jpg");
        image.addProperty("width", 720);
        image.addProperty("height", 1280);
        item.add("large_image", image);
        return item;
    }

    /** Puts on the item the article's likes and bury count and the signed-in user's like, bury and favor, as the action server (ActionEndpoints) keeps them; the feed's rows carry the same. */
    static void actions(JsonObject item, long groupId) {
        boolean liked = ActionEndpoints.has("article", groupId, "digg");
        boolean buried = ActionEndpoints.has("article", groupId, "bury");
        item.addProperty("digg_count", (int) (groupId % 500) + (liked ? 1 : 0));
        item.addProperty("bury_count", buried ? 1 : 0);
        item.addProperty("user_digg", liked ? 1 : 0);
        item.addProperty("user_bury", buried ? 1 : 0);
        item.addProperty("user_repin", ActionEndpoints.has("article", groupId, "favor") ? 1 : 0);
    }

    /** The article with the other ones of the feed's first three videos as its related feed. */
    private static String info(long groupId) {
        JsonObject data = article(groupId);
        if (data == null) {
            return fail("article not found");
        }
        JsonArray related = new JsonArray();
        for (JsonObject other : FeedEndpoints.videos().subList(0, 3)) {
            if (other.get("group_id").getAsLong() != groupId) {
                related.add(article(other.get("group_id").getAsLong()));
            }
        }
        data.add("related", related);
        JsonObject ad = AdEndpoints.detailAd(groupId);
        if (ad != null) {
            data.add("common_native_ad", ad);
        }
        return success(data);
    }

    /** The article with its text content. */
    private static String full(long groupId) {
        JsonObject data = article(groupId);
        if (data == null) {
            return fail("article not found");
        }
        data.addProperty("content", data.get("title").getAsString() + " - a short video by " + data.getAsJsonObject("author").get("name").getAsString() + ".");
        return success(data);
    }
}
