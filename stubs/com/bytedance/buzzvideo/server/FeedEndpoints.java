// Stand-in for the app's content server, the part the home feed calls (FeedRepository's remote loader,
// FeedImpl, SubscribeListRepository; the category tabs are MainEndpoints'): each category's stream paged by
// behot time (a refresh gives the newest page, a load-more the page older than max_behot_time; a profile's posts, category 486,
// are its user's videos), one
// post, the user's history, the favorite and like lists (the videos the user favored or liked through
// ActionEndpoints; history/delete takes videos out of the history), the sources a category offers to subscribe to (subscribed as the signed-in user follows them), the
// accounts offered to follow (each with two videos) and the accounts the user follows, the live server's anchors
// (LiveEndpoints) that a user follows and, paged, those to recommend (not followed yet), each with its room on air, over a small shipped set of videos (and live cards: one in a channel's stream, the live channel's of each room on air);
// the search page's results (search/data: the videos whose title holds the keyword);
// publish and withdraw put a new video at the top of a stream and take it off again, as uploads reaching the server would;
// a category taken down answers its stream with a failure until it is brought back; the home feed's first page carries the ad
// server's in-house ad (AdEndpoints.feedAd) once that server is registered; a refresh asks a signed-in user whose
// gender and age the user server (ProfileEndpoints) doesn't hold for them (gender_age_popup_for_regular_user).
// Each video carries the comment server's count of its comments (CommentEndpoints), its likes and the signed-in user's
// like, bury and favor as the detail page has them (ArticleEndpoints) and, for the signed-in user,
// whether they follow its author and the author's followers (ProfileEndpoints); each live card its anchor's followers
// and whether the user follows them (ProfileEndpoints).
// One video (the entertainment channel's second) names a survey card and the seconds of play after which the
// feed shows it; article/survey gives a card by its id (the shipped set holds one tag survey, whose tags setSurveyTags changes).
// Registers on LocalServer under the
// app's api prefix ("/api/<version code>/").
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class FeedEndpoints {

    private static final int DEFAULT_COUNT = 20;
    private static final long SESSION_IMPR_ID = 7_000_001L;

    /** category id (MainEndpoints' ids) to {name, list style}; the first is the headline channel. */
    private static final Map<String, String[]> CATEGORIES = new LinkedHashMap<>();
    /** category id to its videos, newest (highest behot time) first. */
    private static final Map<String, List<JsonObject>> STREAMS = new LinkedHashMap<>();
    /** The user's watch history, newest first; history/delete takes videos out of it. */
    private static final List<JsonObject> HISTORY = new ArrayList<>();
    /** The categories whose stream is out of service: their stream answers a failure. */
    private static final Set<String> DOWN = new HashSet<>();
    /** user id to name, for the authors and the followed accounts. */
    private static final Map<Long, String> AUTHORS = new LinkedHashMap<>();
    /** survey card id to its card. */
    private static final Map<Long, JsonObject> SURVEYS = new LinkedHashMap<>();

    static {
        CATEGORIES.put("13", new String[]{"For You", "video"});
        CATEGORIES.put("21", new String[]{"Funny", "video"});
        CATEGORIES.put("350", new String[]{"Music", "video"});
        // The headline channel's sub-categories (MainEndpoints' sub_categories).
        CATEGORIES.put("1301", new String[]{"Cooking", "video"});
        CATEGORIES.put("1302", new String[]{"Travel", "video"});
        AUTHORS.put(1001L, "Aiko");
        AUTHORS.put(1002L, "Ben");
        AUTHORS.put(1003L, "Chika");
        String[] titles = {
                "Sunrise over the harbour", "One-minute ramen", "Street dance battle", "Cat meets cucumber",
                "Night train window", "Tiny kitchen tour", "Rooftop guitar", "Rain on the river",
                "Drum solo in the park", "Snow in the old town", "Skateboard tricks", "Market morning",
                "Lantern festival", "Puppy's first beach", "Mountain cable car", "Latte art attempt",
                "Bike through the tunnel", "Fireworks at midnight", "Paper plane contest", "Sushi speedrun",
                "Harbour seals", "Library at dawn", "Karaoke duet", "Balloon lift-off", "Bamboo forest walk"
        };
        long groupId = 6_900_000_000_000_000_001L;
        long behot = 1_700_000_000L;
        int n = 0;
        for (String category : CATEGORIES.keySet()) {
            List<JsonObject> items = new ArrayList<>();
            // The headline channel holds more than one page, so its stream can load more.
            int size = category.equals("13") ? titles.length : 6;
            for (int i = 0; i < size; i++) {
                long author = 1001L + (n % AUTHORS.size());
                items.add(video(groupId++, titles[n % titles.length], author, behot - n * 60L));
                n++;
            }
            STREAMS.put(category, items);
        }
        HISTORY.addAll(STREAMS.get("13").subList(0, 3));
        nextGroupId = groupId + 3;
        // The entertainment channel carries a live card (cell type 428), second in its stream: room 7001
        // of the live server, which its owner 1001 is broadcasting.
        List<JsonObject> entertainment = STREAMS.get("21");
        // Its second video asks for the survey card 501 once played for 3 seconds.
        entertainment.get(1).addProperty("survey_card_id", 501L);
        entertainment.get(1).addProperty("survey_trigger_duration", 3L);
        SURVEYS.put(501L, survey(501L, "What do you think of this video?", "Funny", "Boring", "Too long", "Beautiful", "Other"));
        entertainment.add(1, liveCard(groupId, 7001L, 1001L, "Evening music session", 128,
                entertainment.get(0).get("behot_time").getAsLong() - 30L));
        // The live channel (MainEndpoints' 655) lists the live server's rooms on air as live cards.
        STREAMS.put("655", new ArrayList<>(List.of(liveCard(groupId + 1, 7001L, 1001L, "Evening music session", 128, behot),
                liveCard(groupId + 2, 7002L, 1002L, "Cooking live", 45, behot - 60L))));
    }

    /** The group id of the next video published. */
    private static long nextGroupId;

    private FeedEndpoints() {
    }

    /**
     * Publishes a new video by the first author at the top of the category's stream (newer than all
     * before), as an upload reaching the server would; the next refresh brings it. Returns its title.
     */
    public static synchronized String publish(String category, String title) {
        List<JsonObject> items = STREAMS.get(category);
        long behot = items.isEmpty() ? 1_700_000_000L : items.get(0).get("behot_time").getAsLong() + 60L;
        items.add(0, video(nextGroupId++, title, 1001L, behot));
        return title;
    }

    /** The videos the server holds (the streams' own and those published), each stream's newest first; the article server's records. */
    static synchronized List<JsonObject> videos() {
        List<JsonObject> videos = new ArrayList<>();
        STREAMS.values().forEach(items -> items.stream().filter(item -> item.has("title")).forEach(videos::add));
        return videos;
    }

    /** The user's videos of those the server holds, newest first: a profile's posts, which the user and article servers count. */
    static synchronized List<JsonObject> videosBy(long userId) {
        return videos().stream().filter(video -> video.getAsJsonObject("author").get("user_id").getAsLong() == userId)
                .sorted(Comparator.comparingDouble((JsonObject video) -> -video.get("behot_time").getAsDouble())).collect(Collectors.toList());
    }

    /** The ids of the videos in the user's watch history, newest first. */
    public static synchronized List<Long> historyIds() {
        return HISTORY.stream().map(item -> item.get("group_id").getAsLong()).collect(Collectors.toList());
    }

    /** Sets the user's watch history to these videos (ids as historyIds gives them), as a test found it. */
    public static synchronized void setHistory(List<Long> ids) {
        HISTORY.clear();
        ids.forEach(id -> videos().stream().filter(video -> video.get("group_id").getAsLong() == id).findFirst().ifPresent(HISTORY::add));
    }

    /** Asks the survey card of this id with these tags instead, as the server's editors would; returns the tags it had. */
    public static synchronized String[] setSurveyTags(long id, String... tags) {
        JsonObject card = SURVEYS.get(id);
        List<String> had = new ArrayList<>();
        card.getAsJsonArray("choices").forEach(choice -> had.add(choice.getAsJsonObject().get("title").getAsString()));
        SURVEYS.put(id, survey(id, card.get("title").getAsString(), tags));
        return had.toArray(new String[0]);
    }

    /** Takes the category's stream out of service (down true) or brings it back (down false). */
    public static synchronized void setDown(String category, boolean down) {
        if (down) {
            DOWN.add(category);
        } else {
            DOWN.remove(category);
        }
    }

    /** Registers the endpoints under apiPrefix, such as "/api/100/". */
    public static void register(String apiPrefix) {
        LocalServer.register(apiPrefix + "stream", FeedEndpoints::stream);
        LocalServer.register(apiPrefix + "article/survey", call -> survey(id(call.query.get("card_id"))));
        LocalServer.register(apiPrefix + "stream/get_one_post", call -> onePost(id(call.query.get("group_id"))));
        LocalServer.register(apiPrefix + "search/data", call -> search(call.query.get("keyword")));
        LocalServer.register(apiPrefix + "history", call -> history());
        LocalServer.register(apiPrefix + "history/delete", FeedEndpoints::deleteHistory);
        LocalServer.register(apiPrefix + "favorites", call -> marked("favor"));
        LocalServer.register(apiPrefix + "liked", call -> marked("digg"));
        LocalServer.register(apiPrefix + "subscription/subscribed_list", call -> subscribed());
        LocalServer.register(apiPrefix + "subscription/media_collection", call -> sources());
        LocalServer.register(apiPrefix + "subscription/recommend_users", FeedEndpoints::recommendUsers);
        LocalServer.register(apiPrefix + "subscription/anchor_list", call -> anchors(call, true));
        LocalServer.register(apiPrefix + "subscription/anchor_recommend", call -> anchors(call, false));
    }

    private static JsonObject video(long groupId, String title, long author, long behotTime) {
        JsonObject item = new JsonObject();
        item.addProperty("group_id", groupId);
        item.addProperty("item_id", groupId);
        item.addProperty("title", title);
        item.addProperty("behot_time", behotTime);
        item.addProperty("publish_time", behotTime);
        item.addProperty("share_url", "https://share.videoapp.example/article?gid=" + groupId);
        item.addProperty("share_count", (int) (groupId % 25));
        item.addProperty("impr_id", "impr-" + groupId);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", author);
        user.addProperty("name", AUTHORS.get(author));
        JsonObject avatar = new JsonObject();
        avatar.addProperty("url", "https://img.service.example/avatar/" + author + ".png");
        avatar.addProperty("width", 200);
        avatar.addProperty("height", 200);
        user.add("avatar", avatar);
        user.addProperty("user_auth_info", "");
        item.add("author", user);
        JsonObject video = new JsonObject();
        video.addProperty("id", "v" + groupId);
        video.addProperty("title", title);
        video.addProperty("duration", 15 + (int) (groupId % 45));
        video.addProperty("width", 720);
        video.addProperty("height", 1280);
        video.addProperty("url", "https://video.service.example/" + groupId + ".mp4");
        // The video model the player plays, as ArticleEndpoints gives it: its duration and one stream.
        JsonObject videoModel = new JsonObject();
        videoModel.addProperty("video_id", "v" + groupId);
        videoModel.addProperty("video_duration", 15 + (int) (groupId % 45));
        JsonObject videoList = new JsonObject();
        JsonObject stream = new JsonObject();
        stream.addProperty("definition", "720p");
        stream.addProperty("main_url", "https://video.service.example/" + groupId + "_720p.mp4");
        videoList.add("video_1", stream);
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

    /** A live card cell: the anchor, the room on air (status 2) with its pull stream, and the log id. */
    private static JsonObject liveCard(long groupId, long roomId, long ownerId, String title, int userCount, long behotTime) {
        JsonObject item = new JsonObject();
        item.addProperty("cell_type", 428);
        item.addProperty("group_id", groupId);
        item.addProperty("item_id", groupId);
        item.addProperty("behot_time", behotTime);
        item.addProperty("impr_id", "impr-" + groupId);
        JsonObject author = new JsonObject();
        author.addProperty("author_id", ownerId);
        author.addProperty("name", AUTHORS.get(ownerId));
        JsonObject avatar = new JsonObject();
        avatar.addProperty("url", "https://img.service.example/avatar/" + ownerId + ".png");
        avatar.addProperty("width", 200);
        avatar.addProperty("height", 200);
        author.add("avatar", avatar);
        author.addProperty("user_auth_info", "");
        JsonObject streamUrl = new JsonObject();
        streamUrl.addProperty("id", roomId);
        streamUrl.addProperty("rtmp_pull_url", "rtmp://pull.live.example/stage/" + roomId);
        JsonObject cover = new JsonObject();
        cover.addProperty("url", "https://img.service.example/live/" + roomId + ".jpg");
        cover.addProperty("width", 720);
        cover.addProperty("height", 1280);
        JsonObject live = new JsonObject();
        live.addProperty("id", roomId);
        live.addProperty("id_str", String.valueOf(roomId));
        live.addProperty("owner_user_id", ownerId);
        live.addProperty("owner_user_id_str", String.valueOf(ownerId));
        live.addProperty("status", 2);
        live.addProperty("user_count", userCount);
        live.addProperty("title", title);
        live.addProperty("share_url", "https://share.videoapp.example/live/" + roomId);
        live.add("cover_url", cover);
        live.add("stream_url", streamUrl);
        JsonObject card = new JsonObject();
        card.add("author", author);
        card.add("live", live);
        card.addProperty("log_id", "log-" + groupId);
        item.add("live_card", card);
        return item;
    }

    /** A tag survey (type 2) with one answer to choose (select_type 1) among the tags, no comment box (input_type 1). */
    private static JsonObject survey(long id, String title, String... tags) {
        JsonArray choices = new JsonArray();
        for (String tag : tags) {
            JsonObject choice = new JsonObject();
            choice.addProperty("title", tag);
            choice.addProperty("has_more", false);
            choices.add(choice);
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("title", title);
        card.addProperty("type", 2);
        card.addProperty("select_type", 1);
        card.add("choices", choices);
        card.addProperty("input_type", 1);
        return card;
    }

    /** The survey card of this id, as the feed item that shows it; a failure for an unknown id. */
    private static String survey(long cardId) {
        JsonObject card = SURVEYS.get(cardId);
        if (card == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "fail");
            return answer.toString();
        }
        JsonObject item = new JsonObject();
        item.add("survey_card", card);
        return answer(item);
    }

    /** Takes the category's videos of this title off its stream, as the publisher deleting them would. */
    public static synchronized void withdraw(String category, String title) {
        STREAMS.get(category).removeIf(item -> item.get("title").getAsString().equals(title));
    }

    /**
     * A refresh (no max_behot_time) gives the newest page; a load-more gives the page of videos older
     * than max_behot_time. has_more tells whether older videos remain.
     */
    private static synchronized String stream(LocalServer.Call call) {
        if (DOWN.contains(call.query.get("category"))) {
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "fail");
            answer.addProperty("error_message", "Service unavailable");
            return answer.toString();
        }
        // A profile's posts (category 486, the user its parameter): the user's videos, as the user server counts them.
        long poster = "486".equals(call.query.get("category")) ? id(call.query.get("category_parameter")) : 0;
        List<JsonObject> items = poster != 0 ? videosBy(poster) : STREAMS.getOrDefault(call.query.get("category"), STREAMS.get("13"));
        int count = (int) id(call.query.get("count"));
        if (count <= 0) {
            count = DEFAULT_COUNT;
        }
        String max = call.query.get("max_behot_time");
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject item : items) {
            long groupId = item.get("group_id").getAsLong();
            // What the user marked not interested (ActionEndpoints) leaves the feed.
            if (ActionEndpoints.has("article", groupId, "dislike")) {
                continue;
            }
            if (max == null || item.get("behot_time").getAsDouble() < Double.parseDouble(max)) {
                JsonObject shown = item.deepCopy();
                shown.addProperty("category", call.query.get("category"));
                older.add(shown);
            }
        }
        List<JsonObject> page = new ArrayList<>(older.subList(0, Math.min(count, older.size())));
        // The home feed's first page (its loader posts; the immersive pages get) carries the ad server's in-house ad, third.
        JsonObject ad = max == null && "13".equals(call.query.get("category")) && "POST".equals(call.method) ? AdEndpoints.feedAd() : null;
        if (ad != null) {
            page.add(Math.min(2, page.size()), ad);
        }
        long user = AccountEndpoints.signedInUser();
        return page(page, older.size() > page.size(), max == null && user != 0 && !ProfileEndpoints.knowsGenderAge(user));
    }

    private static String onePost(long groupId) {
        List<JsonObject> found = new ArrayList<>();
        for (List<JsonObject> items : STREAMS.values()) {
            for (JsonObject item : items) {
                if (item.get("group_id").getAsLong() == groupId) {
                    found.add(item);
                    return page(found, false);
                }
            }
        }
        return page(found, false);
    }

    /** The search page's results: the videos whose title holds the keyword (in any case), each an "article" result. */
    private static synchronized String search(String keyword) {
        List<JsonObject> found = new ArrayList<>();
        String word = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (List<JsonObject> items : STREAMS.values()) {
            for (JsonObject item : items) {
                if (!word.isEmpty() && item.has("title") && item.get("title").getAsString().toLowerCase(Locale.ROOT).contains(word)) {
                    JsonObject result = item.deepCopy();
                    result.addProperty("search_item_type", "article");
                    found.add(result);
                }
            }
        }
        return page(found, false);
    }

    /** The videos the user has marked with state ("favor", "digg") through ActionEndpoints. */
    private static String marked(String state) {
        List<JsonObject> found = new ArrayList<>();
        for (List<JsonObject> items : STREAMS.values()) {
            for (JsonObject item : items) {
                if (ActionEndpoints.has("article", item.get("group_id").getAsLong(), state)) {
                    found.add(item);
                }
            }
        }
        return page(found, false);
    }

    private static String subscribed() {
        JsonArray items = new JsonArray();
        for (long userId : new long[]{1001L, 1002L}) {
            items.add(user(userId, AUTHORS.get(userId), true));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("has_more", false);
        return answer(data);
    }

    /** A user as the user lists carry one, followed by the user asking or not. */
    private static JsonObject user(long userId, String name, boolean following) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", userId);
        user.addProperty("name", name);
        user.addProperty("description", "");
        user.addProperty("icon_url", "https://img.service.example/avatar/" + userId + ".png");
        user.addProperty("is_followed", 0);
        user.addProperty("is_following", following ? 1 : 0);
        user.addProperty("user_auth_info", "");
        return user;
    }

    /** The sources a category offers (every author writes in each); subscribed are those the signed-in user follows. */
    private static String sources() {
        JsonArray items = new JsonArray();
        for (long userId : AUTHORS.keySet()) {
            items.add(source(userId));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("has_more", false);
        data.addProperty("cursor", items.size());
        return answer(data);
    }

    private static JsonObject source(long userId) {
        JsonObject source = new JsonObject();
        source.addProperty("source_id", userId);
        source.addProperty("source_name", AUTHORS.get(userId));
        source.addProperty("description", "");
        source.addProperty("icon_url", "https://img.service.example/avatar/" + userId + ".png");
        // Subscribed when the signed-in user follows the source (ProfileEndpoints keeps who follows whom).
        source.addProperty("has_subscribed", ProfileEndpoints.follows(AccountEndpoints.signedInUser(), userId) ? 1 : 0);
        source.addProperty("user_auth_info", "");
        return source;
    }

    /**
     * The accounts offered to follow, each with its two newest videos of the headline channel, paged
     * by start (index of the first account) and offset (page size); cursor is the next page's start.
     */
    private static String recommendUsers(LocalServer.Call call) {
        List<Long> authors = new ArrayList<>(AUTHORS.keySet());
        int start = (int) id(call.query.get("start"));
        int count = (int) id(call.query.get("offset"));
        if (count <= 0) {
            count = 10;
        }
        int end = Math.min(authors.size(), start + count);
        JsonArray items = new JsonArray();
        for (int i = start; i < end; i++) {
            long userId = authors.get(i);
            JsonArray videos = new JsonArray();
            for (JsonObject item : STREAMS.get("13")) {
                if (videos.size() < 2 && item.getAsJsonObject("author").get("user_id").getAsLong() == userId) {
                    videos.add(shown(item));
                }
            }
            JsonObject card = new JsonObject();
            card.add("author", source(userId));
            card.add("items", videos);
            items.add(card);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("has_more", end < authors.size());
        data.addProperty("cursor", end);
        data.addProperty("offset", count);
        return answer(data);
    }

    /**
     * The live server's anchors (LiveEndpoints) as users, with the room each has on air: those user_id follows
     * (ProfileEndpoints keeps who follows whom), or, to recommend, those the signed-in user doesn't follow yet, paged
     * by start (index of the first) and offset (page size); the answer's start is the next page's.
     */
    private static String anchors(LocalServer.Call call, boolean followed) {
        long user = followed ? id(call.query.get("user_id")) : AccountEndpoints.signedInUser();
        JsonArray users = new JsonArray();
        for (JsonObject anchor : LiveEndpoints.anchors()) {
            long userId = anchor.get("id").getAsLong();
            if (userId != user && ProfileEndpoints.follows(user, userId) == followed) {
                JsonObject bean = user(userId, AUTHORS.getOrDefault(userId, anchor.get("nickname").getAsString()), followed);
                bean.addProperty("live_room_id", anchor.has("live_room_id") ? anchor.get("live_room_id").getAsLong() : 0L);
                users.add(bean);
            }
        }
        JsonObject data = new JsonObject();
        if (followed) {
            data.add("items", users);
            data.addProperty("has_more", false);
            return answer(data);
        }
        int start = Math.min((int) id(call.query.get("start")), users.size());
        int count = (int) id(call.query.get("offset"));
        if (count <= 0) {
            count = 10;
        }
        int end = Math.min(users.size(), start + count);
        JsonArray page = new JsonArray();
        for (int i = start; i < end; i++) {
            page.add(users.get(i));
        }
        data.add("users", page);
        data.addProperty("has_more", end < users.size());
        data.addProperty("start", end);
        data.addProperty("offset", count);
        return answer(data);
    }

    private static synchronized String history() {
        return page(new ArrayList<>(HISTORY), false);
    }

    /** Body {"groups": [{"id": ...}], "type": "read"} takes those videos out of the history, {"clear_all": 1} all of them. */
    private static synchronized String deleteHistory(LocalServer.Call call) {
        JsonObject body = JsonParser.parseString(new String(call.body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (body.has("clear_all") && body.get("clear_all").getAsInt() == 1) {
            HISTORY.clear();
        } else if (body.has("groups")) {
            List<Long> ids = new ArrayList<>();
            body.getAsJsonArray("groups").forEach(group -> ids.add(group.getAsJsonObject().get("id").getAsLong()));
            HISTORY.removeIf(item -> ids.contains(item.get("group_id").getAsLong()));
        }
        return answer(new JsonObject());
    }

    private static String page(List<JsonObject> list, boolean hasMore) {
        return page(list, hasMore, false);
    }

    private static String page(List<JsonObject> list, boolean hasMore, boolean askGenderAge) {
        JsonArray items = new JsonArray();
        list.forEach(item -> items.add(item.has("title") ? shown(item) : item.has("live_card") ? liveShown(item) : item));
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("has_more", hasMore);
        data.addProperty("session_impr_id", SESSION_IMPR_ID);
        data.addProperty("gender_age_popup_for_regular_user", askGenderAge);
        return answer(data);
    }

    /**
     * A video as the signed-in user sees it, from the records the other servers keep: its comment count (CommentEndpoints),
     * its likes and the user's like, bury and favor as the detail page's article has them (ArticleEndpoints.actions),
     * whether the user follows its author and the author's followers (ProfileEndpoints).
     */
    private static JsonObject shown(JsonObject item) {
        JsonObject shown = item.deepCopy();
        JsonObject author = shown.getAsJsonObject("author");
        long authorId = author.get("user_id").getAsLong();
        long user = AccountEndpoints.signedInUser();
        int following = ProfileEndpoints.follows(user, authorId) ? 1 : 0;
        shown.addProperty("comment_count", CommentEndpoints.commentCount(shown.get("group_id").getAsLong()));
        ArticleEndpoints.actions(shown, shown.get("group_id").getAsLong());
        shown.addProperty("user_subscription", following);
        author.addProperty("follower_count", ProfileEndpoints.count(false, authorId));
        author.addProperty("is_following", following);
        author.addProperty("is_followed", ProfileEndpoints.follows(authorId, user) ? 1 : 0);
        return shown;
    }

    /** A live card as the signed-in user sees it: the anchor's followers and whether the user follows them (ProfileEndpoints). */
    private static JsonObject liveShown(JsonObject item) {
        JsonObject shown = item.deepCopy();
        JsonObject author = shown.getAsJsonObject("live_card").getAsJsonObject("author");
        long anchor = author.get("author_id").getAsLong();
        author.addProperty("fan_count", ProfileEndpoints.count(false, anchor));
        author.addProperty("is_followed", ProfileEndpoints.follows(AccountEndpoints.signedInUser(), anchor));
        return shown;
    }

    private static String answer(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer.toString();
    }

    private static long id(String text) {
        try {
            return text == null ? 0L : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
