// Stand-in for the app's comment server, the part CommentRepository and CommentActionHelper call:
// the comments of a video page by page, a comment's detail with its replies, a user's own comments
// (each with its video's article, ArticleEndpoints'),
// posting a comment or a reply and deleting one, over a small set of comments on three videos (groups
// 6900000000000000001 to 6900000000000000003, the first videos of the feed's sample stream); and
// the image upload a comment's picture goes through first (ImageUploader), which keeps the image, serves it
// at its url's path (LocalServer) and answers its uri and size. A new comment is posted as the signed-in user (AccountEndpoints), with the
// name the user server (ProfileEndpoints) has for them; with no one signed in a post fails. Each comment carries
// the signed-in user's like and its seeded likes with those the users gave it, as the action server
// (ActionEndpoints) keeps them. Registers on
// LocalServer under the app's api prefix ("/api/<version code>/").
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class CommentEndpoints {

    private static final int PAGE_SIZE = 20;
    private static final long VIDEO_1 = 6_900_000_000_000_000_001L;
    private static final long VIDEO_2 = 6_900_000_000_000_000_002L;
    private static final long VIDEO_3 = 6_900_000_000_000_000_003L;

    /** user id to name. */
    private static final Map<Long, String> USERS = new LinkedHashMap<>();
    /** All comments, oldest first; a reply has reply_to_comment_id set. */
    private static final List<JsonObject> COMMENTS = new ArrayList<>();
    private static long nextId = 7101L;
    private static long clock = 1_700_001_000L;
    /** Uploaded images by uri. */
    private static final Map<String, byte[]> IMAGES = new LinkedHashMap<>();

    static {
        USERS.put(1001L, "Aiko");
        USERS.put(1002L, "Ben");
        USERS.put(1003L, "Chika");
        USERS.put(1004L, "Daichi");
        USERS.put(1005L, "Emi");
        JsonObject first = comment(VIDEO_1, 1002, 0, "The light at the end is beautiful", 12);
        comment(VIDEO_1, 1003, 0, "Where was this filmed?", 3);
        comment(VIDEO_1, 1005, 0, "Watched it three times already", 7);
        comment(VIDEO_1, 1001, first.get("id").getAsLong(), "Thank you! Golden hour by the harbour", 2);
        comment(VIDEO_1, 1004, first.get("id").getAsLong(), "Agreed, lovely colours", 0);
        comment(VIDEO_2, 1004, 0, "That broth looks perfect", 5);
        comment(VIDEO_2, 1002, 0, "Recipe please!", 1);
        comment(VIDEO_3, 1005, 0, "That last freeze was unreal", 9);
        comment(VIDEO_3, 1001, 0, "Who won in the end?", 4);
    }

    private CommentEndpoints() {
    }

    /** Registers the endpoints under apiPrefix, such as "/api/100/". */
    public static void register(String apiPrefix) {
        LocalServer.register(apiPrefix + "comment_v2/comments", CommentEndpoints::comments);
        LocalServer.register(apiPrefix + "comment_v2/detail", CommentEndpoints::detail);
        // A user's comments read their videos from the feed's server under this one's lock: the feed's lock first, as its stream takes both.
        LocalServer.register(apiPrefix + "comment/view_comments", call -> { synchronized (FeedEndpoints.class) { return userComments(call); } });
        LocalServer.register(apiPrefix + "comment/post_comment", CommentEndpoints::post);
        LocalServer.register(apiPrefix + "comment/delete_comment", CommentEndpoints::delete);
        LocalServer.register(apiPrefix + "upload/image/", CommentEndpoints::uploadImage);
    }

    private static JsonObject comment(long groupId, long userId, long replyTo, String text, int likes) {
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId++);
        item.addProperty("group_id", groupId);
        item.addProperty("item_id", groupId);
        item.addProperty("text", text);
        item.addProperty("reply_to_comment_id", replyTo);
        item.addProperty("create_time", clock++);
        item.addProperty("status", 0);
        item.addProperty("digg_count", likes);
        item.addProperty("reply_count", 0);
        item.addProperty("user_id", userId);
        item.addProperty("user_name", USERS.get(userId));
        item.addProperty("user_profile_image_url", "https://p16.service.example/avatar/" + userId + ".jpg");
        item.addProperty("user_digg", 0);
        item.add("image_list", new JsonArray());
        item.add("rich_contents", new JsonArray());
        COMMENTS.add(item);
        if (replyTo > 0) {
            JsonObject parent = find(replyTo);
            if (parent != null) {
                parent.addProperty("reply_count", parent.get("reply_count").getAsInt() + 1);
            }
        }
        return item;
    }

    private static JsonObject find(long commentId) {
        for (JsonObject item : COMMENTS) {
            if (item.get("id").getAsLong() == commentId) {
                return item;
            }
        }
        return null;
    }

    private static long id(String text) {
        try {
            return text == null ? 0L : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static int count(LocalServer.Call call) {
        int count = (int) id(call.query.get("count"));
        return count > 0 ? count : PAGE_SIZE;
    }

    private static String success(JsonElement data) {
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

    /** The number of comments (replies included) on a group, for the article's comment_count. */
    static synchronized int commentCount(long groupId) {
        int count = 0;
        for (JsonObject item : COMMENTS) {
            if (item.get("group_id").getAsLong() == groupId) {
                count++;
            }
        }
        return count;
    }

    /** The comment's likes: its seeded count and the users' likes that the action server (ActionEndpoints) keeps. */
    private static int likes(JsonObject item) {
        return item.get("digg_count").getAsInt() + ActionEndpoints.count("comment", item.get("id").getAsLong(), "digg");
    }

    /** The comment as the signed-in user sees it: with their like and its likes. */
    private static JsonObject shown(JsonObject item) {
        JsonObject shown = item.deepCopy();
        shown.addProperty("user_digg", ActionEndpoints.has("comment", item.get("id").getAsLong(), "digg") ? 1 : 0);
        shown.addProperty("digg_count", likes(item));
        return shown;
    }

    /** Newest first, the slice [offset, offset + count). */
    private static List<JsonObject> slice(List<JsonObject> all, int offset, int count) {
        List<JsonObject> newestFirst = new ArrayList<>(all);
        Collections.reverse(newestFirst);
        int from = Math.min(Math.max(offset, 0), newestFirst.size());
        return newestFirst.subList(from, Math.min(from + count, newestFirst.size()));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(item -> array.add(shown(item)));
        return array;
    }

    /** The top-level comments of a group, newest first; cursor is the offset of the next page. */
    private static synchronized String comments(LocalServer.Call call) {
        long groupId = id(call.query.get("group_id"));
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject item : COMMENTS) {
            if (item.get("group_id").getAsLong() == groupId && item.get("reply_to_comment_id").getAsLong() == 0) {
                top.add(item);
            }
        }
        int offset = (int) id(call.query.get("offset"));
        List<JsonObject> page = slice(top, offset, count(call));
        JsonObject data = new JsonObject();
        data.add("items", array(page));
        data.addProperty("has_more", offset + page.size() < top.size());
        data.addProperty("cursor", offset + page.size());
        data.addProperty("total_count", top.size());
        return success(data);
    }

    /** One comment with a page of its replies. */
    private static synchronized String detail(LocalServer.Call call) {
        JsonObject comment = find(id(call.query.get("comment_id")));
        if (comment == null) {
            return fail("comment not found");
        }
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject item : COMMENTS) {
            if (item.get("reply_to_comment_id").getAsLong() == comment.get("id").getAsLong()) {
                replies.add(item);
            }
        }
        int offset = (int) id(call.query.get("offset"));
        List<JsonObject> page = slice(replies, offset, count(call));
        JsonObject data = new JsonObject();
        data.add("comment", shown(comment));
        data.add("reply", array(page));
        data.add("hot_reply", new JsonArray());
        data.addProperty("digg_count", likes(comment));
        data.add("diggs", new JsonArray());
        data.addProperty("can_delete_comments", comment.get("user_id").getAsLong() == AccountEndpoints.signedInUser() ? 1 : 0);
        data.addProperty("reply_cursor", offset + page.size());
        data.addProperty("reply_has_more", offset + page.size() < replies.size());
        return success(data);
    }

    /** A user's comments, newest first for sort_rule 1, else the most liked first, each with the video it was made on (article_data, the content server's article, with its class and a description line). */
    private static synchronized String userComments(LocalServer.Call call) {
        long userId = id(call.query.get("user_id"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject item : COMMENTS) {
            if (item.get("user_id").getAsLong() == userId) {
                mine.add(item);
            }
        }
        if (!"1".equals(call.query.get("sort_rule"))) {
            mine.sort(Comparator.comparingInt(CommentEndpoints::likes));
        }
        int cursor = (int) id(call.query.get("cursor"));
        List<JsonObject> page = slice(mine, cursor, count(call));
        JsonArray items = new JsonArray();
        for (JsonObject item : page) {
            JsonObject withArticle = shown(item);
            JsonObject article = ArticleEndpoints.article(item.get("group_id").getAsLong());
            if (article != null) {
                // The row's summary of the video: its kind and a line under the title.
                article.addProperty("article_class", "video");
                article.addProperty("description", "by " + article.getAsJsonObject("author").get("name").getAsString());
            }
            withArticle.add("article_data", article);
            items.add(withArticle);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("has_more", cursor + page.size() < mine.size());
        data.addProperty("cursor", cursor + page.size());
        data.addProperty("total_count", mine.size());
        data.addProperty("have_hot_comment", false);
        return success(data);
    }

    /** Posts a comment, or a reply when reply_to_comment_id names an existing comment. */
    private static synchronized String post(LocalServer.Call call) {
        JsonObject body = JsonParser.parseString(call.text().isEmpty() ? "{}" : call.text()).getAsJsonObject();
        String text = body.has("text") ? body.get("text").getAsString() : "";
        long groupId = body.has("group_id") ? body.get("group_id").getAsLong() : 0L;
        long replyTo = body.has("reply_to_comment_id") ? body.get("reply_to_comment_id").getAsLong() : 0L;
        if (text.trim().isEmpty() && !body.has("images")) {
            return fail("empty comment");
        }
        if (replyTo > 0 && find(replyTo) == null) {
            return fail("comment not found");
        }
        long user = AccountEndpoints.signedInUser();
        if (user == 0L) {
            return fail("not logged in");
        }
        JsonObject item = comment(groupId, user, replyTo, text, 0);
        item.addProperty("user_name", ProfileEndpoints.user(user)[0]);
        if (body.has("rich_contents")) {
            item.add("rich_contents", body.get("rich_contents"));
        }
        if (body.has("images")) {
            // Each image with the urls of its uri, as the upload answered them.
            for (JsonElement image : body.getAsJsonArray("images")) {
                JsonArray urls = new JsonArray();
                JsonObject urlItem = new JsonObject();
                urlItem.addProperty("url", "https://p16.service.example/" + image.getAsJsonObject().get("uri").getAsString());
                urls.add(urlItem);
                image.getAsJsonObject().add("url_list", urls);
                image.getAsJsonObject().add("thumb_url_list", urls);
            }
            item.add("image_list", body.get("images"));
        }
        return success(item);
    }

    /** Deletes a comment with its replies; status is "success" when there was one. */
    private static synchronized String delete(LocalServer.Call call) {
        JsonObject body = JsonParser.parseString(call.text().isEmpty() ? "{}" : call.text()).getAsJsonObject();
        long commentId = body.has("comment_id") ? body.get("comment_id").getAsLong() : 0L;
        JsonObject comment = find(commentId);
        JsonObject data = new JsonObject();
        if (comment == null) {
            data.addProperty("status", "fail");
            return success(data);
        }
        COMMENTS.removeIf(item -> item == comment || item.get("reply_to_comment_id").getAsLong() == commentId);
        long replyTo = comment.get("reply_to_comment_id").getAsLong();
        JsonObject parent = replyTo > 0 ? find(replyTo) : null;
        if (parent != null) {
            parent.addProperty("reply_count", Math.max(0, parent.get("reply_count").getAsInt() - 1));
        }
        data.addProperty("status", "success");
        return success(data);
    }

    /** The bytes of the uploaded image of this uri, or null. */
    public static synchronized byte[] image(String uri) {
        return IMAGES.get(uri);
    }

    /** Keeps the multipart "image" part and answers its uri, size and format. */
    private static synchronized String uploadImage(LocalServer.Call call) throws IOException {
        byte[] image = part(call.body, "image");
        if (image == null || image.length == 0) {
            return fail("no image");
        }
        BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(image));
        if (decoded == null) {
            return fail("not an image");
        }
        String uri = "comment/image/" + (IMAGES.size() + 1);
        IMAGES.put(uri, image);
        LocalServer.registerFile("/" + uri, image);
        String url = "https://p16.service.example/" + uri;
        JsonArray urls = new JsonArray();
        JsonObject urlItem = new JsonObject();
        urlItem.addProperty("url", url);
        urls.add(urlItem);
        JsonObject data = new JsonObject();
        data.addProperty("uri", uri);
        data.addProperty("width", String.valueOf(decoded.getWidth()));
        data.addProperty("height", String.valueOf(decoded.getHeight()));
        data.addProperty("format", image.length > 1 && (image[0] & 0xff) == 0x89 ? "png" : "jpeg");
        data.add("url_list", urls);
        data.add("thumb_url_list", urls);
        data.add("list_url_list", urls);
        data.add("list_square_url_list", urls);
        return success(data);
    }

    /** The bytes of the named part of a multipart/form-data body (its first line is the boundary). */
    static byte[] part(byte[] body, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        if (!text.startsWith("--") || lineEnd < 0) {
            return null;
        }
        String boundary = text.substring(0, lineEnd);
        int from = 0;
        while ((from = text.indexOf(boundary, from)) >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", from);
            if (headersEnd < 0) {
                return null;
            }
            String headers = text.substring(from, headersEnd);
            int dataStart = headersEnd + 4;
            int dataEnd = text.indexOf("\r\n" + boundary, dataStart);
            if (dataEnd < 0) {
                return null;
            }
            if (headers.contains("name=\"" + name + "\"")) {
                return text.substring(dataStart, dataEnd).getBytes(StandardCharsets.ISO_8859_1);
            }
            from = dataEnd + 2;
        }
        return null;
    }
}
