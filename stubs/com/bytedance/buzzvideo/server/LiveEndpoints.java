// Stand-in for the live server's room endpoint, the part RoomService.fetchRoom calls
// (/webcast/room/info/?room_id=): a small set of live rooms, each with its owner (with an avatar, a picture on this
// server), title, audience count and pull stream url; an unknown room id answers a non-zero status_code with no
// data. And the room
// message channel (/webcast/im/fetch/?room_id=&cursor=, MessageHttpClient's poll): the messages of the
// room sent after the cursor (a create_time in ms), oldest first, with extra.now the next cursor;
// sendChat puts a user's chat message into a room as the message server would (protobuf bytes). The room entry
// (/webcast/room/enter/?room_id=, RoomController's): counts a viewer into the room and answers the room
// as it is now, and a signed-in viewer's entry goes to the room as a member message (MEMBER, JSON), as
// sendMember puts another user's. The follow from a room (/webcast/user/follow/?room_id=&to_user_id=, FollowHelper's):
// the signed-in user (no one signed in answers 20003) follows a user the server knows, kept with the profile server's follows (ProfileEndpoints), which
// every room owner's and user's follow status (1 followed, 0 not) is answered from; the unfollow
// (/webcast/user/unfollow/, the rank list's) takes the follow out the same way. The user
// (/webcast/user/?to_user_id=, the profile card's): a room owner, giver, kicked-out or muted user, with that status. The room's
// audience rank (/webcast/ranklist/online_audience/?room_id=, AudienceProfileListWidget's and the rank list
// dialog's real-time page): the viewers who gave the room's anchor gifts in the room, by the coins each gave
// in all, most first, with the rank list's help page (/webcast/page/rank_list_help/, a small page); the
// history (/webcast/ranklist/history_audience/?room_id=, the dialog's history page): the same over all the
// rooms of the room's anchor.
// The gifts (/webcast/gift/list/?room_id=, GiftManager's sync): the gift list of a room (or of room 0,
// before any room), in one panel page; the send (/webcast/gift/send/?room_id= with gift_id, to_user_id, count in the form,
// GiftQueueSender's): takes the gift's price times the count from the user's diamond balance and
// answers the gift message with the diamonds left, or a non-zero status_code when the balance is short, and
// 20003 when no one is signed in. A gift sent (or sendGiftMessage's) is kept as the giver's to the room, which the ranks read; the room then gets its coin total
// (ROOM_BUZZCOIN_UPDATE), and it and each room whose weekly place moved its place (ROOM_WEEKLY_RANK_MESSAGE).
// takeBackGifts takes a test's gifts off again.
// The balance (/webcast/wallet_api/diamond_info/, WalletCenterImpl's sync) is the user's one balance
// that the wallet page's /webcast/wallet_api/mywallet/ (ProfileEndpoints) shows. The link-mic permission
// (/webcast/linkmic/check_permission/?room_id=, LinkPermissionPresenter's): a known room may link, an unknown one
// answers a non-zero status_code. The anchors' cross-room link (/webcast/linkmic/invite/ with room_id, to_room_id and
// to_user_id in the form, the link control's): the signed-in anchor invites the anchor of another live room, which
// gets the invitation as a LINK_MESSAGE message, and the answer is the link's channel id; the invited room's reply
// (/webcast/linkmic/reply/ with channel_id, room_id and reply_status) goes to the inviting room as a LINK_MIC message
// (type 102), and accepted (1) links the two rooms; the finish (/webcast/linkmic/finish/ with channel_id) ends the
// link, and the other room gets a LINK_MIC message of type 4. The PK on a link (the invitation is a PK's, link type 2,
// with its theme): an anchor joining the linked channel (/webcast/linkmic/join_channel/) is told the battle may
// open (LINK_MIC, type 106); the open (/webcast/battle/open/ with channel_id, duration, match_type, theme) sends both rooms
// its settings (LINK_MIC_BATTLE), and the stats (/webcast/battle/stats/?channel_id=&anchor_id=) answer the battle as the
// anchor's side sees it; gifts to either anchor while it is on score for that room; the finish (/webcast/battle/finish/
// with channel_id), or finishBattleFrom (a test's other anchor's), sends each room its result (LINK_MIC, type 205, is_win).
// The in-room link-mic (/webcast/linkmic_audience/..., the in-room link presenters'): a viewer's permission check
// (check_permission/?room_id=&anchor_id=) answers the anchor's paid seats (none) and the apply's session in its extra
// for a live room; the signed-in viewer's apply (apply/ with room_id) puts the viewer on the room's list, waiting (link
// status 1) under the viewer's interact id; the list (list/?room_id=) is the room's applicants and guests in apply
// order; the anchor's permit (permit/ with room_id and interact_id) goes to that viewer as a LINK_MIC message (type 2,
// with the anchor as owner; a message with a to_user_id is fetched by that signed-in user only); the permitted
// viewer's join (join_channel/) makes the viewer a linked guest (link status 2); leave/ takes the viewer off the list
// (a cancelled apply or a link left), and the anchor's finish/ clears the list. permitFrom is the anchor's permit
// from a test.
// Going live (/webcast/room/create/ with title, cover_uri and live_mode in the form, the room
// manager's): makes a live room owned by the device's signed-in user (AccountEndpoints), with a push
// and a pull stream url, the push settings (the stream url's extra: size, fps, bitrates) and, when
// cover_uri names a kept cover, that cover, which room/info then answers; with no user signed in it
// answers 20003. The room cover's upload (/webcast/room/upload/image/, the
// multipart "file" part, CoverApi's): keeps the image, served at its url's path on this server, and answers its uri
// and url list; coverImage gives the kept bytes. The
// anchor's stream status (/webcast/room/stream_status/ with room_id, stream_id and status in the form,
// LiveStatusReporter's): kept on the room as stream_status; status 4 (the push finished, the anchor
// closed live) ends the room as finishRoom does; a room not live (unknown, or ended) answers
// 30003. The NGB push url (/webcast/room/ngb_push_url/?stream_type=, the room manager's): the signed-in
// user's live room's, under the asked stream type.
// The anchors' hourly rank (/webcast/ranklist/hour/?anchor_id=&room_id=, the hourly rank entrance's and
// dialog's): the rooms' anchors by the coins their rooms were given, most first, in one page with the
// seconds left in the hour and the asked anchor's own place and gap to the place above, and its rule
// page's link (a webcast_webview link to /webcast/page/hourly_rank_rule/, a small page). The anchors'
// weekly rank (/webcast/ranklist/list/?anchor_id=&room_id=&rank_type=7, the weekly rank dialog's): the
// same order by coins, each with its gap to the place above, and the asked anchor's own place.
// The live feed (/webcast/feed/, FeedPreloader's fetchFeed for the live feed page): the rooms on air. The likes
// (/webcast/room/like/?room_id= with count in the form, LikeHelper's): add to the room's like total;
// sendLike puts another viewer's like into the room as the message server would; the like icons
// (/webcast/room/like/icons/, OthersLikeWidget's) are none.
// The anchor's blocked words (/webcast/room/get_sensitive_word/, add_sensitive_word/?word=,
// del_sensitive_word/?word_id=, BlockWordPresenter's): the signed-in user's list, each word with its
// id; a word already in the list answers 80073 (existed); with no user signed in, 20003.
// removeRoom takes a room a test made off the server again. finishRoom ends a room as its anchor's
// closing does: the room takes status 4 (finished; room/info answers it so, the live feed drops it)
// and its viewers get the control message that finishes the room (CONTROL, action 3).
// pauseRoom pauses a room (status 3), as a viewer entering it then finds it.
// sendGiftMessage puts another viewer's gift into the room as the message server would (a combo's count so
// far in repeat_count, one group id for the combo).
// The gift effects' assets (/webcast/assets/effects/, AssetsManagerImpl's sync, which a room's special gift waits on):
// each special gift's effect, a package (a zip holding the effect's config, resource type 5: an anchor's room
// fetches it ahead) with its md5 and its url on this server.
// The live SDK's settings (/webcast/setting/, LiveSDKSettingManager's sync): the values the live part reads.
// sendPopup puts a common popup into the room (COMMON_POPUP_MESSAGE) with the link the room then opens; clearPopups
// takes them off again.
// The anchor's topic sticker (/webcast/room/sticker/update/ with room_id, anchor_id and the sticker's JSON in the
// form, StickerApi's): a sticker whose text holds a forbidden word is refused with the words found (word_match);
// else it is kept as the room's sticker and sent to the room as a sticker message (protobuf bytes), as putSticker does.
// The signed-in user's ban from going live (/webcast/room/ban_info/?type=, the start button's check after a
// refused start): a banned user's ban (its start, length in seconds or forever, count and log id); a user
// not banned gets a ban of count 0 that lasts 0 seconds. ban bans a user, after which going live answers 10018.
// A room's moderation, by its owner or one of its admins (anyone else answers 40001, no one signed in 20003): the
// kick-out (/webcast/room/kick_user/ and unkick_user/ with room_id and user_id in the form, KickOutPresenter's) bars a
// user from entering the room (a kicked-out viewer's entry answers 30006) or lets them back; the kicked-out list
// (/webcast/room/kick_list/?room_id=) is the users barred, in the order kicked. The talk ban (/webcast/room/silence/,
// unsilence/, silence_list/, BanTalkPresenter's) keeps a room's muted users the same way.
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.google.gson.JsonArray;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LiveEndpoints {

    /** The hourly rank's rule page (its rule_url's page). */
    private static final String HOURLY_RANK_RULE = "<html><body><h1>Hourly Rank</h1>"
            + "<p>Anchors are ranked by the coins their rooms are given in the hour.</p></body></html>";

    /** The room's top viewers' rank list's help page (its help_url's page). */
    private static final String RANK_LIST_HELP = "<html><body><h1>Top Viewers</h1>"
            + "<p>Viewers are ranked by the coins they give the anchor.</p></body></html>";

    /** Room id to the room's JSON as the server gives it. */
    private static final Map<Long, JsonObject> ROOMS = new LinkedHashMap<>();

    /** Room id to the room's messages, oldest first. */
    private static final Map<Long, List<JsonObject>> MESSAGES = new LinkedHashMap<>();

    /** Room id to the gifts its anchor was given: the giver's id and name and the coins, in order. */
    private static final Map<Long, List<JsonObject>> GIVEN = new LinkedHashMap<>();
    /** Gift id to the gift's JSON as the gift list gives it. */
    private static final Map<Long, JsonObject> GIFTS = new LinkedHashMap<>();

    /** Ids of the rooms that going live makes, after the shipped ones. */
    private static long nextRoomId = 7101L;
    /** User id to the user's blocked words, in the order added. */
    private static final Map<Long, List<JsonObject>> BLOCK_WORDS = new LinkedHashMap<>();
    private static int nextWordId = 1;
    /** Room id to the likes the room got in all. */
    private static final Map<Long, Long> LIKES = new LinkedHashMap<>();

    /** User id to the user's ban from going live. */
    private static final Map<Long, JsonObject> BANS = new LinkedHashMap<>();
    private static long nextBanLogId = 9001L;

    /** A kept cover's uri to the image's bytes. */
    private static final Map<String, byte[]> COVERS = new LinkedHashMap<>();
    /** Room id to its admins' user ids. */
    private static final Map<Long, List<Long>> ADMINS = new LinkedHashMap<>();
    /** Room id to the users kicked out of it (id and nickname), in the order kicked. */
    private static final Map<Long, List<JsonObject>> KICKED = new LinkedHashMap<>();
    /** Room id to the users muted in it, in the order muted. */
    private static final Map<Long, List<JsonObject>> SILENCED = new LinkedHashMap<>();

    /**
     * Link channel id to the cross-room link: the inviting room and anchor, the invited ones, and whether the
     * invited anchor accepted.
     */
    private static final Map<Long, JsonObject> LINKS = new LinkedHashMap<>();
    /**
     * Room id to its in-room link-mic list: each viewer who applied (user, interact_id, link_status 1 waiting, 2
     * linked) and whether the anchor permitted the viewer.
     */
    private static final Map<Long, List<JsonObject>> GUESTS = new LinkedHashMap<>();
    private static long nextChannelId = 8001L;

    private static long lastMessageId;
    private static long lastCreateTime;

    static {
        addRoom(7001L, 1001L, "Aiko", "Evening music session", 128);
        addRoom(7002L, 1002L, "Ben", "Cooking live", 45);
        addGiven(7001L, 2001L, "Carol", 520);
        addGiven(7001L, 2002L, "Dave", 99);
        addGiven(7001L, 2003L, "Erin", 300);
        addGiven(7001L, 2002L, "Dave", 260);
        addGiven(7002L, 2001L, "Carol", 10);
        addGift(5655L, 1, 1, "Rose");
        addGift(6919L, 1, 1, "Kiss");
        addGift(5760L, 1, 5, "Heart");
        addGift(5900L, 2, 100, "Rocket");
        ADMINS.computeIfAbsent(7001L, id -> new ArrayList<>()).add(1002L);
        KICKED.computeIfAbsent(7001L, id -> new ArrayList<>()).add(user(3001L, "Fay"));
        KICKED.get(7001L).add(user(3002L, "Gus"));
        SILENCED.computeIfAbsent(7001L, id -> new ArrayList<>()).add(user(3003L, "Hana"));
    }

    private static void addGift(long giftId, int type, int diamondCount, String name) {
        JsonObject gift = new JsonObject();
        gift.addProperty("id", giftId);
        gift.addProperty("type", type);
        gift.addProperty("diamond_count", diamondCount);
        gift.addProperty("primary_effect_id", type == 2 ? giftId : 0);
        gift.addProperty("describe", "sent " + name);
        gift.addProperty("name", name);
        GIFTS.put(giftId, gift);
    }


    private LiveEndpoints() {
    }

    private static void addRoom(long roomId, long ownerId, String nickname, String title, int userCount) {
        JsonObject owner = new JsonObject();
        owner.addProperty("id", ownerId);
        owner.addProperty("sec_uid", "sec_" + ownerId);
        owner.addProperty("nickname", nickname);
        owner.addProperty("display_id", nickname);
        JsonObject streamUrl = new JsonObject();
        streamUrl.addProperty("id", roomId);
        streamUrl.addProperty("rtmp_pull_url", "rtmp://pull.live.example/stage/" + roomId);
        JsonObject room = new JsonObject();
        room.addProperty("id", roomId);
        room.addProperty("id_str", String.valueOf(roomId));
        room.add("owner", owner);
        room.addProperty("owner_user_id", ownerId);
        room.addProperty("status", 2);
        room.addProperty("user_count", userCount);
        room.addProperty("title", title);
        // The room's link, as the content server's live card gives it (FeedEndpoints).
        room.addProperty("share_url", "https://share.videoapp.example/live/" + roomId);
        room.add("stream_url", streamUrl);
        ROOMS.put(roomId, room);
    }

    /** Each room's anchor gets an avatar, a picture on this server (whose base url is known once it is started). */
    private static synchronized void giveAvatars() {
        for (JsonObject room : ROOMS.values()) {
            JsonObject owner = room.getAsJsonObject("owner");
            JsonArray urls = new JsonArray();
            urls.add(LocalServer.baseUrl() + "/webcast/avatar/" + owner.get("id").getAsLong() + ".jpg");
            JsonObject avatar = new JsonObject();
            avatar.add("url_list", urls);
            owner.add("avatar_thumb", avatar);
        }
    }

    private static void addGiven(long roomId, long userId, String nickname, long coins) {
        JsonObject gift = new JsonObject();
        gift.addProperty("user_id", userId);
        gift.addProperty("nickname", nickname);
        gift.addProperty("coins", coins);
        GIVEN.computeIfAbsent(roomId, id -> new ArrayList<>()).add(gift);
    }

    /** Registers the room endpoint; LocalServer must be started. */
    public static void register() {
        giveAvatars();
        LocalServer.register("/webcast/room/info/", call -> roomInfo(call.query.get("room_id")));
        LocalServer.register("/webcast/room/enter/", call -> enterRoom(call.query.get("room_id"), call.query.get("is_anchor")));
        LocalServer.register("/webcast/user/follow/", call -> follow(call.query.get("to_user_id"), 1));
        LocalServer.register("/webcast/user/unfollow/", call -> follow(call.query.get("to_user_id"), 0));
        LocalServer.register("/webcast/user/", call -> userInfo(call.query.get("to_user_id")));
        LocalServer.register("/webcast/ranklist/online_audience/", call -> audienceRank(call.query.get("room_id"), false));
        LocalServer.register("/webcast/ranklist/history_audience/", call -> audienceRank(call.query.get("room_id"), true));
        LocalServer.register("/webcast/page/rank_list_help/", call -> RANK_LIST_HELP);
        LocalServer.register("/webcast/im/fetch/", call -> fetchMessages(call.query.get("room_id"), call.query.get("cursor")));
        LocalServer.register("/webcast/gift/list/", call -> giftList(call.query.get("room_id")));
        LocalServer.register("/webcast/assets/effects/", call -> effectAssets());
        LocalServer.register("/webcast/gift/send/", call -> sendGift(call.query.get("room_id"), call.form()));
        LocalServer.register("/webcast/wallet_api/diamond_info/", call -> diamondInfo());
        LocalServer.register("/webcast/room/upload/image/", call -> uploadCover(call.body));
        LocalServer.register("/webcast/room/create/", call -> createRoom(call.form()));
        LocalServer.register("/webcast/room/stream_status/", call -> streamStatus(call.form()));
        LocalServer.register("/webcast/room/ngb_push_url/", call -> ngbPushUrl(call.query.get("stream_type")));
        LocalServer.register("/webcast/linkmic/check_permission/", call -> checkLinkPermission(call.query.get("room_id")));
        LocalServer.register("/webcast/linkmic/invite/", call -> invite(call.form()));
        LocalServer.register("/webcast/battle/invite_list/", call -> inviteList(call.query.get("room_id")));
        LocalServer.register("/webcast/linkmic/reply/", call -> reply(call.form()));
        LocalServer.register("/webcast/linkmic/finish/", call -> finishLink(call.form()));
        LocalServer.register("/webcast/linkmic/join_channel/", call -> joinChannel(call.form()));
        LocalServer.register("/webcast/battle/open/", call -> openBattle(call.form()));
        LocalServer.register("/webcast/battle/stats/", call -> battleStats(call.query.get("channel_id"), call.query.get("anchor_id")));
        LocalServer.register("/webcast/battle/finish/", call -> finishBattle(call.form()));
        LocalServer.register("/webcast/linkmic_audience/check_permission/", call -> checkGuestPermission(call.query.get("room_id")));
        LocalServer.register("/webcast/linkmic_audience/apply/", call -> apply(call.form()));
        LocalServer.register("/webcast/linkmic_audience/list/", call -> guestList(call.query.get("room_id")));
        LocalServer.register("/webcast/linkmic_audience/permit/", call -> permit(call.form()));
        LocalServer.register("/webcast/linkmic_audience/join_channel/", call -> joinGuestChannel(call.form()));
        LocalServer.register("/webcast/linkmic_audience/leave/", call -> leaveGuestLink(call.form()));
        LocalServer.register("/webcast/linkmic_audience/finish/", call -> finishGuestLink(call.form()));
        LocalServer.register("/webcast/ranklist/hour/", call -> hourlyRank(call.query.get("anchor_id")));
        LocalServer.register("/webcast/page/hourly_rank_rule/", call -> HOURLY_RANK_RULE);
        LocalServer.register("/webcast/ranklist/list/", call -> rankList(call.query.get("anchor_id"), call.query.get("rank_type")));
        LocalServer.register("/webcast/feed/", call -> feed());
        LocalServer.register("/webcast/room/like/", call -> like(call.query.get("room_id"), call.form().get("count")));
        LocalServer.register("/webcast/room/like/icons/", call -> likeIcons(call.query.get("room_id")));
        LocalServer.register("/webcast/room/get_sensitive_word/", call -> blockWords());
        LocalServer.register("/webcast/room/add_sensitive_word/", call -> addBlockWord(call.query.get("word")));
        LocalServer.register("/webcast/room/del_sensitive_word/", call -> deleteBlockWord(call.query.get("word_id")));
        LocalServer.register("/webcast/room/sticker/update/", call -> updateSticker(call.form()));
        LocalServer.register("/webcast/room/ban_info/", call -> banInfo());
        LocalServer.register("/webcast/room/kick_user/", call -> moderate(KICKED, call.form(), true));
        LocalServer.register("/webcast/room/unkick_user/", call -> moderate(KICKED, call.form(), false));
        LocalServer.register("/webcast/room/kick_list/", call -> moderatedList(KICKED, call.query.get("room_id")));
        LocalServer.register("/webcast/room/silence/", call -> moderate(SILENCED, call.form(), true));
        LocalServer.register("/webcast/room/unsilence/", call -> moderate(SILENCED, call.form(), false));
        LocalServer.register("/webcast/room/silence_list/", call -> moderatedList(SILENCED, call.query.get("room_id")));
        LocalServer.register("/webcast/setting/", call -> ok(liveSettings()));
    }

    /**
     * Sends a chat message from the user into the room; the room's next fetch delivers it as the
     * message server does: its method and id beside the message's protobuf bytes (base64).
     */
    public static synchronized void sendChat(long roomId, long userId, String nickname, String content) {
        sendProto(roomId, "CHAT", (common, msgId) ->
                new Proto().message(1, common).varint(2, msgId).string(4, nickname).varint(5, userId).string(6, content));
    }

    /**
     * Sends a message as the message server does: its method and id beside its protobuf bytes (base64), which
     * body builds from the common part and the message id.
     */
    private static void sendProto(long roomId, String method, BiFunction<Proto, Long, Proto> body) {
        long now = nextCreateTime();
        long msgId = ++lastMessageId;
        Proto common = new Proto().string(1, method).varint(2, msgId).varint(3, roomId).varint(4, now);
        JsonObject message = new JsonObject();
        message.addProperty("method", method);
        message.addProperty("msg_id", msgId);
        message.addProperty("create_time", now);
        message.addProperty("payload", Base64.getEncoder().encodeToString(body.apply(common, msgId).bytes()));
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
    }

    /** A message in JSON with its common part (id, method, room, time); the caller adds its fields and sends it. */
    private static JsonObject jsonMessage(long roomId, String method) {
        JsonObject common = new JsonObject();
        common.addProperty("msg_id", ++lastMessageId);
        common.addProperty("method", method);
        common.addProperty("room_id", roomId);
        common.addProperty("create_time", nextCreateTime());
        JsonObject message = new JsonObject();
        message.add("base_message", common);
        return message;
    }

    private static JsonObject user(long userId, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("nickname", nickname);
        return user;
    }

    /** Each message's create time is after the last one's. */
    private static long nextCreateTime() {
        lastCreateTime = Math.max(System.currentTimeMillis(), lastCreateTime + 1);
        return lastCreateTime;
    }

    /** Sends a like of another viewer into the room, with the room's like total; the next fetch delivers it. */
    public static synchronized void sendLike(long roomId, long userId, String nickname) {
        long total = LIKES.merge(roomId, 1L, Long::sum);
        JsonObject message = jsonMessage(roomId, "LIKE");
        message.add("user", user(userId, nickname));
        message.addProperty("count", 1);
        message.addProperty("total", total);
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
    }

    /** Puts a user's entry into the room (a member message, JSON) as the message server does; the next fetch delivers it. */
    public static synchronized void sendMember(long roomId, long userId, String nickname) {
        JsonObject message = jsonMessage(roomId, "MEMBER");
        message.add("user", user(userId, nickname));
        message.addProperty("action", 1);
        message.addProperty("content", "joined");
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
    }

    /**
     * Puts a user's image comment into the room (a comment-image message, JSON: the image's url, and the link a tap on the
     * image opens, action type 1, when one is given); the next fetch delivers it.
     */
    public static synchronized void sendCommentImage(long roomId, long userId, String nickname, String imageUrl, String link) {
        JsonObject message = jsonMessage(roomId, "COMMENT_IMAGE");
        message.add("user", user(userId, nickname));
        if (link != null) {
            message.addProperty("action_type", 1);
            message.addProperty("action_content", link);
        }
        JsonArray urls = new JsonArray();
        urls.add(imageUrl);
        JsonObject image = new JsonObject();
        image.add("url_list", urls);
        message.add("back_ground", image);
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
    }

    /** Sends a gift of another viewer into the room: the count of its combo so far; the next fetch delivers it. */
    public static synchronized void sendGiftMessage(long roomId, long userId, String nickname, long giftId, int repeatCount, long groupId) {
        JsonObject message = jsonMessage(roomId, "GIFT");
        message.add("user", user(userId, nickname));
        message.addProperty("gift_id", giftId);
        message.addProperty("repeat_count", repeatCount);
        message.addProperty("combo_count", repeatCount);
        message.addProperty("group_count", 1);
        message.addProperty("group_id", groupId);
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
        scoreBattle(roomId, GIFTS.get(giftId).get("diamond_count").getAsLong());
        give(roomId, userId, nickname, GIFTS.get(giftId).get("diamond_count").getAsLong());
    }

    /**
     * Keeps a gift to the room (GIVEN), then sends the room its coin total and each room whose weekly place
     * moved, and the gifted room, its place.
     */
    private static void give(long roomId, long userId, String nickname, long coins) {
        List<Long> before = weeklyOrder();
        addGiven(roomId, userId, nickname, coins);
        List<Long> after = weeklyOrder();
        JsonObject message = jsonMessage(roomId, "ROOM_BUZZCOIN_UPDATE");
        message.addProperty("room_history_coin_num", roomCoins(roomId));
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
        for (long id : after) {
            if (id == roomId || before.indexOf(id) != after.indexOf(id)) {
                JsonObject rank = jsonMessage(id, "ROOM_WEEKLY_RANK_MESSAGE");
                rank.addProperty("room_weekly_rank", after.indexOf(id) + 1);
                MESSAGES.computeIfAbsent(id, key -> new ArrayList<>()).add(rank);
            }
        }
    }

    /** The rooms in the weekly rank's order (rankList's and the weekly rank messages'): by the coins given, most first, ties in room order. */
    private static List<Long> weeklyOrder() {
        List<Long> rooms = new ArrayList<>(ROOMS.keySet());
        rooms.sort((a, b) -> Long.compare(roomCoins(b), roomCoins(a)));
        return rooms;
    }

    /** Takes the room's last count gifts off the server again, with the coin and weekly rank messages, as a test that gave them leaves the server. */
    public static synchronized void takeBackGifts(long roomId, int count) {
        List<JsonObject> gifts = GIVEN.get(roomId);
        gifts.subList(gifts.size() - count, gifts.size()).clear();
        MESSAGES.values().forEach(messages -> messages.removeIf(message -> message.has("room_history_coin_num") || message.has("room_weekly_rank")));
    }

    /**
     * Puts a user's chat message that names a gift into the room (JSON): its text, and a display text (with the key
     * of its pattern, when one is given) whose gift piece (piece type 2) gives the gift's id; the next fetch delivers it.
     */
    public static synchronized void sendGiftChat(long roomId, long userId, String nickname, long giftId, String content, String key) {
        JsonObject message = jsonMessage(roomId, "CHAT");
        message.add("user", user(userId, nickname));
        message.addProperty("content", content);
        JsonObject gift = new JsonObject();
        gift.addProperty("gift_id", giftId);
        JsonObject piece = new JsonObject();
        piece.addProperty("type", 2);
        piece.add("gift_value", gift);
        JsonArray pieces = new JsonArray();
        pieces.add(piece);
        JsonObject displayText = new JsonObject();
        displayText.addProperty("key", key);
        displayText.addProperty("default_pattern", content);
        displayText.add("pieces", pieces);
        message.getAsJsonObject("base_message").add("display_text", displayText);
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
    }

    /** Puts a user's new place in the room's rank into the room (a rank message, JSON); the next fetch delivers it. */
    public static synchronized void sendRank(long roomId, long userId, String nickname, int rank) {
        JsonObject message = jsonMessage(roomId, "RANK_MESSAGE");
        message.add("user", user(userId, nickname));
        message.addProperty("rank", rank);
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
    }

    /** Words a sticker's text may not hold. */
    private static final List<String> FORBIDDEN_WORDS = List.of("badword", "scam");

    /** Room id to the room's topic sticker as the anchor last sent it. */
    private static final Map<Long, JsonObject> STICKERS = new LinkedHashMap<>();

    /**
     * Puts the anchor's topic sticker on the room (status 1 made, 2 changed, 0 deleted); the room's
     * next fetch delivers it as the message server does: a sticker message's protobuf bytes.
     */
    public static synchronized void putSticker(long roomId, long status, String url, String content, long x, long y) {
        JsonObject sticker = new JsonObject();
        sticker.addProperty("status", status);
        sticker.addProperty("url", url);
        sticker.addProperty("content", content);
        sticker.addProperty("x", x);
        sticker.addProperty("y", y);
        sticker.addProperty("width", 157);
        sticker.addProperty("height", 62);
        sticker.addProperty("content_color", "000000");
        keepSticker(roomId, sticker);
    }

    /** The room's topic sticker as the anchor last sent it, or null. */
    public static synchronized JsonObject sticker(long roomId) {
        return STICKERS.get(roomId);
    }

    private static void keepSticker(long roomId, JsonObject sticker) {
        STICKERS.put(roomId, sticker);
        sendProto(roomId, "ROOM_STICKER_MESSAGE", (common, msgId) -> new Proto().message(1, common).message(2, new Proto()
                .varint(1, sticker.get("status").getAsLong()).varint(2, msgId)
                .string(3, string(sticker, "url")).varint(4, sticker.get("x").getAsLong()).varint(5, sticker.get("y").getAsLong())
                .varint(6, sticker.get("width").getAsLong()).varint(7, sticker.get("height").getAsLong())
                .string(8, string(sticker, "content")).string(9, string(sticker, "content_color"))));
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    /** The anchor's sticker: refused with the forbidden words its text holds, else kept and sent to the room. */
    private static synchronized String updateSticker(Map<String, String> form) {
        long room;
        JsonObject sticker;
        try {
            room = Long.parseLong(form.get("room_id"));
            sticker = com.google.gson.JsonParser.parseString(form.get("sticker")).getAsJsonObject();
        } catch (RuntimeException e) {
            return status(10001);
        }
        if (!ROOMS.containsKey(room)) {
            return status(30003);
        }
        JsonArray found = new JsonArray();
        String content = string(sticker, "content").toLowerCase();
        for (String word : FORBIDDEN_WORDS) {
            if (content.contains(word)) {
                found.add(word);
            }
        }
        JsonObject data = new JsonObject();
        if (found.size() > 0) {
            JsonObject match = new JsonObject();
            match.add("word_match_list", found);
            data.add("word_match", match);
            return ok(data);
        }
        for (String field : new String[]{"status", "x", "y", "width", "height"}) {
            if (!sticker.has(field)) {
                sticker.addProperty(field, 0);
            }
        }
        keepSticker(room, sticker);
        return ok(data);
    }

    /** The likes the room got in all. */
    public static synchronized long likes(long roomId) {
        return LIKES.getOrDefault(roomId, 0L);
    }

    private static synchronized String blockWords() {
        JsonObject user = AccountEndpoints.deviceUser();
        if (user == null) {
            return status(20003);
        }
        JsonArray words = new JsonArray();
        for (JsonObject word : BLOCK_WORDS.getOrDefault(user.get("id").getAsLong(), new ArrayList<>())) {
            words.add(word);
        }
        JsonObject data = new JsonObject();
        data.add("word", words);
        return ok(data);
    }

    private static synchronized String addBlockWord(String content) {
        JsonObject user = AccountEndpoints.deviceUser();
        if (user == null) {
            return status(20003);
        }
        if (content == null || content.trim().isEmpty()) {
            return status(10001);
        }
        List<JsonObject> words = BLOCK_WORDS.computeIfAbsent(user.get("id").getAsLong(), id -> new ArrayList<>());
        for (JsonObject word : words) {
            if (word.get("content").getAsString().equals(content)) {
                return status(80073);
            }
        }
        JsonObject word = new JsonObject();
        word.addProperty("id", nextWordId++);
        word.addProperty("content", content);
        words.add(word);
        JsonObject data = new JsonObject();
        data.addProperty("id", word.get("id").getAsInt());
        return ok(data);
    }

    private static synchronized String deleteBlockWord(String wordId) {
        JsonObject user = AccountEndpoints.deviceUser();
        if (user == null) {
            return status(20003);
        }
        try {
            int id = Integer.parseInt(wordId);
            if (BLOCK_WORDS.getOrDefault(user.get("id").getAsLong(), new ArrayList<>()).removeIf(word -> word.get("id").getAsInt() == id)) {
                return ok(new JsonObject());
            }
        } catch (NumberFormatException ignored) {
        }
        return status(10001);
    }

    /** The viewer's likes add to the room's total. */
    private static synchronized String like(String roomId, String count) {
        long room;
        int likes;
        try {
            room = Long.parseLong(roomId);
            likes = Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return status(10001);
        }
        if (!ROOMS.containsKey(room)) {
            return status(30003);
        }
        if (likes <= 0) {
            return status(10001);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", LIKES.merge(room, (long) likes, Long::sum));
        return ok(data);
    }

    /** No room has icons of its own; its likes fly with the default ones. */
    private static String likeIcons(String roomId) {
        JsonObject data = new JsonObject();
        data.add("list", new JsonArray());
        return ok(data);
    }

    /** Writes a protobuf message: varint and length-delimited fields in the order added. */
    static final class Proto {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Proto varint(int field, long value) {
            writeVarint((long) field << 3);
            writeVarint(value);
            return this;
        }

        Proto string(int field, String value) {
            return bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        Proto message(int field, Proto value) {
            return bytes(field, value.bytes());
        }

        Proto bytes(int field, byte[] value) {
            writeVarint(((long) field << 3) | 2);
            writeVarint(value.length);
            out.write(value, 0, value.length);
            return this;
        }

        byte[] bytes() {
            return out.toByteArray();
        }

        private void writeVarint(long value) {
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }
    }

    private static synchronized String fetchMessages(String roomId, String cursor) {
        JsonObject answer = new JsonObject();
        long room;
        long after;
        try {
            room = Long.parseLong(roomId);
            after = cursor == null ? 0 : Long.parseLong(cursor);
        } catch (NumberFormatException e) {
            return status(10001);
        }
        if (!ROOMS.containsKey(room)) {
            return status(30003);
        }
        JsonArray data = new JsonArray();
        long next = after;
        long viewer = AccountEndpoints.signedInUser();
        for (JsonObject message : MESSAGES.getOrDefault(room, new ArrayList<>())) {
            if (message.has("to_user_id") && viewer != message.get("to_user_id").getAsLong()) {
                continue;
            }
            JsonObject timed = message.has("base_message") ? message.getAsJsonObject("base_message") : message;
            long created = timed.get("create_time").getAsLong();
            if (created > after) {
                data.add(message);
                next = Math.max(next, created);
            }
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("now", next);
        answer.addProperty("status_code", 0);
        answer.add("data", data);
        answer.add("extra", extra);
        return answer.toString();
    }

    /**
     * A viewer (not the anchor) entering adds one to the room's audience; a signed-in viewer's entry
     * goes to the room as a member message.
     */
    private static synchronized String enterRoom(String roomId, String isAnchor) {
        JsonObject room = null;
        try {
            room = ROOMS.get(Long.parseLong(roomId));
        } catch (NumberFormatException ignored) {
        }
        if (room == null) {
            return status(30003);
        }
        if (!"true".equals(isAnchor)) {
            JsonObject viewer = AccountEndpoints.deviceUser();
            if (viewer != null && listed(KICKED, room.get("id").getAsLong(), viewer.get("id").getAsLong())) {
                return status(30006);
            }
            room.addProperty("user_count", room.get("user_count").getAsInt() + 1);
            if (viewer != null) {
                sendMember(room.get("id").getAsLong(), viewer.get("id").getAsLong(), viewer.get("nickname").getAsString());
            }
        }
        return ok(followed(room));
    }

    /** Following (status 1) or unfollowing (status 0) a user the live server knows, as the signed-in user's follow on the profile server. */
    private static synchronized String follow(String toUserId, int followStatus) {
        long userId;
        try {
            userId = Long.parseLong(toUserId);
        } catch (NumberFormatException e) {
            return status(10001);
        }
        if (liveUser(userId) == null) {
            return status(10001);
        }
        if (AccountEndpoints.deviceUser() == null) {
            return status(20003);
        }
        ProfileEndpoints.follow(AccountEndpoints.signedInUser(), userId, followStatus == 1);
        JsonObject pair = new JsonObject();
        pair.addProperty("user_id", userId);
        pair.addProperty("follow_status", followStatus);
        return ok(pair);
    }

    /** The signed-in user's follow status of the user as the profile server keeps it (1 followed, 0 not). */
    public static int followStatus(long userId) {
        return ProfileEndpoints.follows(AccountEndpoints.signedInUser(), userId) ? 1 : 0;
    }

    /** A copy of the room whose owner has the follow status (followStatus). */
    private static JsonObject followed(JsonObject room) {
        JsonObject copy = room.deepCopy();
        JsonObject followInfo = new JsonObject();
        followInfo.addProperty("follow_status", followStatus(copy.get("owner_user_id").getAsLong()));
        copy.getAsJsonObject("owner").add("follow_info", followInfo);
        return copy;
    }

    /** The user as a room's profile card asks for it, with the viewer's follow status; an unknown user answers 10001. */
    private static synchronized String userInfo(String toUserId) {
        JsonObject user;
        try {
            user = liveUser(Long.parseLong(toUserId));
        } catch (NumberFormatException e) {
            user = null;
        }
        return user != null ? ok(user) : status(10001);
    }

    /** A user the live server knows (a room's owner, a giver, a kicked-out or muted user), with the follow status; or null. */
    private static JsonObject liveUser(long userId) {
        JsonObject found = null;
        for (JsonObject room : ROOMS.values()) {
            if (room.getAsJsonObject("owner").get("id").getAsLong() == userId) {
                found = room.getAsJsonObject("owner").deepCopy();
            }
        }
        List<JsonObject> others = new ArrayList<>();
        GIVEN.values().forEach(others::addAll);
        KICKED.values().forEach(others::addAll);
        SILENCED.values().forEach(others::addAll);
        for (JsonObject other : others) {
            long id = (other.has("user_id") ? other.get("user_id") : other.get("id")).getAsLong();
            if (found == null && id == userId) {
                found = user(userId, other.get("nickname").getAsString());
            }
        }
        if (found != null) {
            JsonObject followInfo = new JsonObject();
            followInfo.addProperty("follow_status", followStatus(userId));
            found.add("follow_info", followInfo);
        }
        return found;
    }

    /**
     * The room's givers, each once, with the coins of all their gifts as the score (and as the
     * tickets the rows show), and the rank list's help page; with allRooms, the room's anchor's
     * givers in all the anchor's rooms, ranked the same way.
     */
    private static synchronized String audienceRank(String roomId, boolean allRooms) {
        long room;
        try {
            room = Long.parseLong(roomId);
        } catch (NumberFormatException e) {
            return status(10001);
        }
        if (!ROOMS.containsKey(room)) {
            return status(30003);
        }
        long owner = ROOMS.get(room).get("owner_user_id").getAsLong();
        List<JsonObject> gifts = new ArrayList<>();
        for (JsonObject other : ROOMS.values()) {
            long id = other.get("id").getAsLong();
            if (id == room || allRooms && other.get("owner_user_id").getAsLong() == owner) {
                gifts.addAll(GIVEN.getOrDefault(id, new ArrayList<>()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", rankGivers(gifts));
        if (!allRooms) {
            // The help page opens in a half-screen web dialog.
            data.addProperty("help_url", LocalServer.baseUrl() + "/webcast/page/rank_list_help/");
        }
        return ok(data);
    }

    /** Each giver once, with the coins of all their gifts as the score; ties keep the first giver first. */
    private static JsonArray rankGivers(List<JsonObject> gifts) {
        Map<Long, JsonObject> givers = new LinkedHashMap<>();
        for (JsonObject gift : gifts) {
            JsonObject item = givers.computeIfAbsent(gift.get("user_id").getAsLong(), id -> {
                JsonObject user = new JsonObject();
                user.addProperty("id", id);
                user.addProperty("nickname", gift.get("nickname").getAsString());
                JsonObject entry = new JsonObject();
                entry.add("user", user);
                entry.addProperty("score", 0L);
                return entry;
            });
            item.addProperty("score", item.get("score").getAsLong() + gift.get("coins").getAsLong());
        }
        List<JsonObject> ranked = new ArrayList<>(givers.values());
        ranked.sort((a, b) -> Long.compare(b.get("score").getAsLong(), a.get("score").getAsLong()));
        JsonArray items = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            ranked.get(i).addProperty("rank", i + 1);
            ranked.get(i).add("ticket_count", ranked.get(i).get("score"));
            items.add(ranked.get(i));
        }
        return items;
    }

    /**
     * The NGB push url of the signed-in user's room that is live, for the asked stream type; no user
     * signed in answers 20003, no live room or no stream type 30003.
     */
    private static synchronized String ngbPushUrl(String streamType) {
        JsonObject owner = AccountEndpoints.deviceUser();
        if (owner == null) {
            return status(20003);
        }
        for (JsonObject room : ROOMS.values()) {
            if (room.get("owner").getAsJsonObject().get("id").getAsLong() == owner.get("id").getAsLong()
                    && room.get("status").getAsInt() == 2 && streamType != null && !streamType.isEmpty()) {
                return ok(new JsonPrimitive("rtmp://ngb.live.example/" + streamType + "/" + room.get("id").getAsLong()));
            }
        }
        return status(30003);
    }

    /** The signed-in user's new room, live (status 2), pushed to and pulled from its stream urls. */
    private static synchronized String createRoom(Map<String, String> form) {
        JsonObject owner = AccountEndpoints.deviceUser();
        if (owner == null) {
            return status(20003);
        }
        if (BANS.containsKey(owner.get("id").getAsLong())) {
            return status(10018);
        }
        long roomId = nextRoomId++;
        long ownerId = owner.get("id").getAsLong();
        String title = form.get("title");
        addRoom(roomId, ownerId, owner.get("nickname").getAsString(), title == null ? "" : title, 0);
        JsonObject room = ROOMS.get(roomId);
        room.addProperty("stream_id", roomId);
        room.addProperty("live_type_audio", "audio".equals(form.get("live_mode")));
        room.getAsJsonObject("stream_url").addProperty("rtmp_push_url", "rtmp://push.live.example/stage/" + roomId);
        JsonObject extra = new JsonObject();
        extra.addProperty("width", 720);
        extra.addProperty("height", 1280);
        extra.addProperty("fps", 15);
        extra.addProperty("min_bitrate", 200);
        extra.addProperty("default_bitrate", 800);
        extra.addProperty("max_bitrate", 1200);
        extra.addProperty("video_profile", 1);
        room.getAsJsonObject("stream_url").add("extra", extra);
        String coverUri = form.get("cover_uri");
        if (coverUri != null && COVERS.containsKey(coverUri)) {
            room.add("cover", cover(coverUri));
        }
        return ok(followed(room));
    }

    /** Keeps the multipart "file" part as a cover and answers its uri and url list; a missing or empty part answers 10001. */
    private static synchronized String uploadCover(byte[] body) {
        byte[] image = CommentEndpoints.part(body, "file");
        if (image == null || image.length == 0) {
            return status(10001);
        }
        String uri = "webcast/cover/" + (COVERS.size() + 1);
        COVERS.put(uri, image);
        LocalServer.registerFile("/" + uri, image);
        return ok(cover(uri));
    }

    /** The bytes of the cover kept under this uri, or null. */
    public static synchronized byte[] coverImage(String uri) {
        return COVERS.get(uri);
    }

    private static JsonObject cover(String uri) {
        JsonArray urls = new JsonArray();
        urls.add(LocalServer.baseUrl() + "/" + uri);
        JsonObject cover = new JsonObject();
        cover.addProperty("uri", uri);
        cover.add("url_list", urls);
        return cover;
    }

    /** Bans the user from going live for the seconds given (from now), or forever when seconds is negative. */
    public static synchronized void ban(long userId, long seconds) {
        JsonObject ban = new JsonObject();
        ban.addProperty("ban_time", System.currentTimeMillis() / 1000);
        ban.addProperty("ban_duration", Math.max(seconds, 0));
        ban.addProperty("is_banned_forever", seconds < 0);
        ban.addProperty("ban_count", BANS.containsKey(userId) ? BANS.get(userId).get("ban_count").getAsInt() + 1 : 1);
        ban.addProperty("log_id", nextBanLogId++);
        BANS.put(userId, ban);
    }

    /** The signed-in user's ban, or a ban of count 0 and no length when the user is not banned. */
    private static synchronized String banInfo() {
        JsonObject user = AccountEndpoints.deviceUser();
        if (user == null) {
            return status(20003);
        }
        JsonObject ban = BANS.get(user.get("id").getAsLong());
        if (ban == null) {
            ban = new JsonObject();
            ban.addProperty("ban_time", 0);
            ban.addProperty("ban_duration", 0);
            ban.addProperty("is_banned_forever", false);
            ban.addProperty("ban_count", 0);
            ban.addProperty("log_id", 0);
        }
        return ok(ban);
    }

    /** Ends the room: status 4, and the control message finishing it goes to the room's viewers. */
    public static synchronized void finishRoom(long roomId) {
        JsonObject room = ROOMS.get(roomId);
        if (room == null) {
            return;
        }
        room.addProperty("status", 4);
        JsonObject message = jsonMessage(roomId, "CONTROL");
        message.addProperty("action", 3);
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
    }

    /** A test's own call: the room paused (status 3), as room/info and room/enter then answer it. */
    public static synchronized void pauseRoom(long roomId) {
        JsonObject room = ROOMS.get(roomId);
        if (room != null) {
            room.addProperty("status", 3);
        }
    }

    /**
     * Puts an ended or paused room back on air (status 2) without the message that finished it, as a test
     * that ended it leaves the server.
     */
    public static synchronized void resumeRoom(long roomId) {
        JsonObject room = ROOMS.get(roomId);
        if (room != null) {
            room.addProperty("status", 2);
        }
        MESSAGES.getOrDefault(roomId, new ArrayList<>()).removeIf(message -> message.has("action")
                && "CONTROL".equals(message.getAsJsonObject("base_message").get("method").getAsString()));
    }

    /** Takes a room off the server, as a test that made it leaves the server. */
    public static synchronized void removeRoom(long roomId) {
        ROOMS.remove(roomId);
        GUESTS.remove(roomId);
    }

    /** The status the anchor's pusher reports is kept on the live room it names. */
    private static synchronized String streamStatus(Map<String, String> form) {
        JsonObject room;
        int streamStatus;
        try {
            room = ROOMS.get(Long.parseLong(form.get("room_id")));
            streamStatus = Integer.parseInt(form.get("status"));
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        if (room == null || room.get("status").getAsInt() != 2) {
            return status(30003);
        }
        room.addProperty("stream_status", streamStatus);
        if (streamStatus == 4) {
            finishRoom(room.get("id").getAsLong());
        }
        return ok(new JsonObject());
    }

    private static String roomInfo(String roomId) {
        JsonObject room = null;
        try {
            room = ROOMS.get(Long.parseLong(roomId));
        } catch (NumberFormatException ignored) {
        }
        if (room == null) {
            return status(30003);
        }
        return ok(followed(room));
    }

    /** A known room may start a link-mic; an unknown one is refused. */
    private static synchronized String checkLinkPermission(String roomId) {
        try {
            if (ROOMS.containsKey(Long.parseLong(roomId))) {
                return status(0);
            }
        } catch (NumberFormatException ignored) {
        }
        return status(30003);
    }

    /**
     * The other live rooms whose anchors the anchor of room_id can invite to a PK: the anchors it follows
     * (friends) and the others (suggested), each room's status 1 when its anchor takes an invitation (0 while
     * in a link).
     */
    private static synchronized String inviteList(String roomId) {
        long id;
        try {
            id = Long.parseLong(roomId);
        } catch (NumberFormatException e) {
            return status(10001);
        }
        JsonArray friends = new JsonArray();
        JsonArray suggested = new JsonArray();
        JsonObject statuses = new JsonObject();
        for (JsonObject room : ROOMS.values()) {
            long otherId = room.get("id").getAsLong();
            if (otherId == id || room.get("status").getAsInt() != 2) {
                continue;
            }
            (followStatus(room.get("owner_user_id").getAsLong()) == 1 ? friends : suggested).add(followed(room));
            boolean linked = false;
            for (JsonObject link : LINKS.values()) {
                linked |= link.get("from_room_id").getAsLong() == otherId || link.get("to_room_id").getAsLong() == otherId;
            }
            JsonObject settings = new JsonObject();
            settings.addProperty("status", linked ? 0 : 1);
            JsonObject status = new JsonObject();
            status.add("linkmic_user_settings", settings);
            statuses.add(String.valueOf(otherId), status);
        }
        JsonObject data = new JsonObject();
        data.addProperty("session_id", "pk_" + id);
        data.add("friends", friends);
        data.add("suggested", suggested);
        data.add("status", statuses);
        return ok(data);
    }

    /** The room a link channel's invitation went to (0 when the server keeps no such channel). */
    public static synchronized long invitedRoom(long channelId) {
        JsonObject link = LINKS.get(channelId);
        return link == null ? 0 : link.get("to_room_id").getAsLong();
    }

    /**
     * The signed-in anchor invites the anchor of another live room to a link: a new link channel, and the
     * invitation in the invited room (LINK_MESSAGE, message type 2) with the inviting side's join parameters.
     * Answers the channel id. A room not the caller's answers 40001, an invited room not live or not
     * to_user_id's 30003, and a room already in a link 31002.
     */
    private static synchronized String invite(Map<String, String> form) {
        JsonObject caller = AccountEndpoints.deviceUser();
        if (caller == null) {
            return status(20003);
        }
        long roomId;
        long toRoomId;
        long toUserId;
        try {
            roomId = Long.parseLong(form.get("room_id"));
            toRoomId = Long.parseLong(form.get("to_room_id"));
            toUserId = Long.parseLong(form.get("to_user_id"));
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        return invite(roomId, caller.get("id").getAsLong(), toRoomId, toUserId);
    }

    /** A test's other anchor: the owner of roomId (a sample room's) invites the anchor of toRoomId, as above. */
    public static synchronized void inviteFrom(long roomId, long toRoomId) {
        invite(roomId, ROOMS.get(roomId).get("owner_user_id").getAsLong(), toRoomId, ROOMS.get(toRoomId).get("owner_user_id").getAsLong());
    }

    /** Whether the invited anchor accepted the link of channelId. */
    public static synchronized boolean linked(long channelId) {
        JsonObject link = LINKS.get(channelId);
        return link != null && link.get("linked").getAsBoolean();
    }

    private static String invite(long roomId, long userId, long toRoomId, long toUserId) {
        JsonObject room = ROOMS.get(roomId);
        JsonObject toRoom = ROOMS.get(toRoomId);
        if (room == null || room.get("owner_user_id").getAsLong() != userId) {
            return status(40001);
        }
        if (toRoom == null || toRoomId == roomId || toRoom.get("status").getAsInt() != 2
                || toRoom.get("owner_user_id").getAsLong() != toUserId) {
            return status(30003);
        }
        for (JsonObject link : LINKS.values()) {
            long from = link.get("from_room_id").getAsLong();
            long to = link.get("to_room_id").getAsLong();
            if (from == roomId || to == roomId || from == toRoomId || to == toRoomId) {
                return status(31002);
            }
        }
        long channelId = nextChannelId++;
        JsonObject link = new JsonObject();
        link.addProperty("from_room_id", roomId);
        link.addProperty("from_user_id", userId);
        link.addProperty("to_room_id", toRoomId);
        link.addProperty("to_user_id", toUserId);
        link.addProperty("linked", false);
        LINKS.put(channelId, link);

        JsonObject joinParams = new JsonObject();
        joinParams.addProperty("from_user_id", userId);
        joinParams.addProperty("user_id", userId);
        joinParams.addProperty("from_room_id", roomId);
        joinParams.addProperty("sec_from_user_id", "sec_" + userId);
        joinParams.addProperty("to_linkmic_id_str", "rtc_" + channelId + "_" + toUserId);
        joinParams.addProperty("vendor", 4);
        joinParams.addProperty("rtc_join_channel", false);
        JsonObject guest = new JsonObject();
        guest.addProperty("anchor_id", userId);
        guest.addProperty("link_type", 2);
        guest.addProperty("theme", "PK");
        guest.addProperty("guest_type", 4);
        guest.addProperty("extra_info", "");
        JsonObject message = jsonMessage(toRoomId, "LINK_MESSAGE");
        message.addProperty("message_type", 2);
        message.addProperty("channel_id", channelId);
        message.add("join_params", joinParams);
        message.add("guest", guest);
        MESSAGES.computeIfAbsent(toRoomId, id -> new ArrayList<>()).add(message);
        return ok(new JsonPrimitive(channelId));
    }

    /**
     * The invited room's reply to the invitation of channel_id (reply_status 1 accepts; any other refuses and
     * ends the invitation): the reply goes to the inviting room as a link message (LINK_MIC, message type 102)
     * with the link's RTC token and interact id. Only the invited room replies, once (else 31003).
     */
    private static synchronized String reply(Map<String, String> form) {
        long channelId;
        long roomId;
        int replyStatus;
        try {
            channelId = Long.parseLong(form.get("channel_id"));
            roomId = Long.parseLong(form.get("room_id"));
            replyStatus = Integer.parseInt(form.get("reply_status"));
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        JsonObject link = LINKS.get(channelId);
        if (link == null || link.get("to_room_id").getAsLong() != roomId || link.get("linked").getAsBoolean()) {
            return status(31003);
        }
        long toUserId = link.get("to_user_id").getAsLong();
        if (replyStatus == 1) {
            link.addProperty("linked", true);
        } else {
            LINKS.remove(channelId);
        }
        JsonObject message = jsonMessage(link.get("from_room_id").getAsLong(), "LINK_MIC");
        message.addProperty("message_type", 102);
        message.addProperty("invite_id", channelId);
        message.addProperty("reply_status", replyStatus);
        message.addProperty("link_id", toUserId);
        message.addProperty("start_time", System.currentTimeMillis());
        message.addProperty("rtc_token", "rtc_" + channelId + "_" + link.get("from_user_id").getAsLong());
        message.addProperty("interact_id", channelId + "_" + toUserId);
        message.addProperty("owner_user_id", toUserId);
        message.addProperty("join_version", 1);
        message.addProperty("to_room_id", roomId);
        MESSAGES.computeIfAbsent(link.get("from_room_id").getAsLong(), id -> new ArrayList<>()).add(message);
        return ok(new JsonObject());
    }

    /**
     * The signed-in anchor ends the link of channel_id: the other room gets the finish (LINK_MIC, message
     * type 4). A channel the caller's rooms are not in answers 31003.
     */
    private static synchronized String finishLink(Map<String, String> form) {
        JsonObject caller = AccountEndpoints.deviceUser();
        if (caller == null) {
            return status(20003);
        }
        long channelId;
        try {
            channelId = Long.parseLong(form.get("channel_id"));
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        JsonObject link = LINKS.get(channelId);
        long userId = caller.get("id").getAsLong();
        if (link == null || (link.get("from_user_id").getAsLong() != userId && link.get("to_user_id").getAsLong() != userId)) {
            return status(31003);
        }
        LINKS.remove(channelId);
        long otherRoom = link.get("from_user_id").getAsLong() == userId
                ? link.get("to_room_id").getAsLong() : link.get("from_room_id").getAsLong();
        JsonObject message = jsonMessage(otherRoom, "LINK_MIC");
        message.addProperty("message_type", 4);
        message.addProperty("invite_id", channelId);
        MESSAGES.computeIfAbsent(otherRoom, id -> new ArrayList<>()).add(message);
        return ok(new JsonObject());
    }

    /** Link channel id to its PK: its settings, status (1 on, 2 over) and each room's score. */
    private static final Map<Long, JsonObject> BATTLES = new LinkedHashMap<>();
    private static long nextBattleId = 9501L;

    /** The caller's room in the accepted link of channelId, or 0 when the caller is not linked in it. */
    private static long linkedRoom(long channelId, long userId) {
        JsonObject link = LINKS.get(channelId);
        if (link == null || !link.get("linked").getAsBoolean()) {
            return 0;
        }
        return link.get("from_user_id").getAsLong() == userId ? link.get("from_room_id").getAsLong()
                : link.get("to_user_id").getAsLong() == userId ? link.get("to_room_id").getAsLong() : 0;
    }

    /** The other room of the link of channelId. */
    private static long otherRoom(long channelId, long roomId) {
        JsonObject link = LINKS.get(channelId);
        long from = link.get("from_room_id").getAsLong();
        return from == roomId ? link.get("to_room_id").getAsLong() : from;
    }

    private static void sendLinkMic(long roomId, long channelId, int messageType, JsonObject fields) {
        JsonObject message = jsonMessage(roomId, "LINK_MIC");
        message.addProperty("message_type", messageType);
        message.addProperty("invite_id", channelId);
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            message.add(field.getKey(), field.getValue());
        }
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
    }

    /** An anchor of the linked channel joins it: its room is told the battle may open (type 106). */
    private static synchronized String joinChannel(Map<String, String> form) {
        long channelId;
        try {
            channelId = Long.parseLong(form.get("channel_id"));
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        long roomId = linkedRoom(channelId, AccountEndpoints.signedInUser());
        if (roomId == 0) {
            return status(31003);
        }
        sendLinkMic(roomId, channelId, 106, new JsonObject());
        return ok(new JsonObject());
    }

    /** An anchor of the linked channel opens its PK, once: both rooms get its settings (LINK_MIC_BATTLE). */
    private static synchronized String openBattle(Map<String, String> form) {
        long channelId;
        JsonObject settings = new JsonObject();
        try {
            channelId = Long.parseLong(form.get("channel_id"));
            // No length asked (the invitation's interact mode 0): the server's 300 seconds.
            int duration = Integer.parseInt(form.get("duration"));
            settings.addProperty("duration", duration > 0 ? duration : 300);
            settings.addProperty("match_type", Integer.parseInt(form.get("match_type")));
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        long roomId = linkedRoom(channelId, AccountEndpoints.signedInUser());
        if (roomId == 0 || BATTLES.containsKey(channelId)) {
            return status(31003);
        }
        settings.addProperty("channel_id", channelId);
        settings.addProperty("battle_id", nextBattleId++);
        settings.addProperty("theme", form.get("theme"));
        settings.addProperty("start_time_ms", System.currentTimeMillis());
        JsonObject scores = new JsonObject();
        scores.addProperty(String.valueOf(roomId), 0L);
        scores.addProperty(String.valueOf(otherRoom(channelId, roomId)), 0L);
        JsonObject battle = new JsonObject();
        battle.add("settings", settings);
        battle.addProperty("status", 1);
        battle.add("scores", scores);
        BATTLES.put(channelId, battle);
        for (String room : scores.keySet()) {
            JsonObject message = jsonMessage(Long.parseLong(room), "LINK_MIC_BATTLE");
            message.add("battle_settings", settings);
            MESSAGES.computeIfAbsent(Long.parseLong(room), id -> new ArrayList<>()).add(message);
        }
        return ok(new JsonObject());
    }

    /** The PK of the channel as anchor_id's side sees it: the other anchor and the battle (its id, status, channel). */
    private static synchronized String battleStats(String channel, String anchorId) {
        long channelId;
        long roomId;
        try {
            channelId = Long.parseLong(channel);
            roomId = linkedRoom(channelId, Long.parseLong(anchorId));
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        JsonObject battle = BATTLES.get(channelId);
        if (roomId == 0 || battle == null) {
            return status(31003);
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("battle_id", battle.getAsJsonObject("settings").get("battle_id").getAsLong());
        stats.addProperty("status", battle.get("status").getAsInt());
        stats.addProperty("channel", String.valueOf(channelId));
        stats.addProperty("sub_type", 0);
        JsonObject data = new JsonObject();
        data.addProperty("link_id", ROOMS.get(otherRoom(channelId, roomId)).get("owner_user_id").getAsLong());
        data.add("battle", stats);
        return ok(data);
    }

    /** A gift of coins to the anchor of roomId scores for the room in the PK on its link. */
    private static void scoreBattle(long roomId, long coins) {
        for (JsonObject battle : BATTLES.values()) {
            JsonObject scores = battle.getAsJsonObject("scores");
            if (battle.get("status").getAsInt() == 1 && scores.has(String.valueOf(roomId))) {
                scores.addProperty(String.valueOf(roomId), scores.get(String.valueOf(roomId)).getAsLong() + coins);
            }
        }
    }

    /** An anchor of the channel ends its PK. */
    private static synchronized String finishBattle(Map<String, String> form) {
        try {
            return endBattle(Long.parseLong(form.get("channel_id")), AccountEndpoints.signedInUser());
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
    }

    /** A test's other anchor, the owner of roomId, ends the PK on its room's link. */
    public static synchronized void finishBattleFrom(long roomId) {
        long userId = ROOMS.get(roomId).get("owner_user_id").getAsLong();
        for (long channelId : new ArrayList<>(BATTLES.keySet())) {
            if (linkedRoom(channelId, userId) == roomId) {
                endBattle(channelId, userId);
            }
        }
    }

    /** The PK on: it is over, and each room gets its result (type 205), won when its score is the higher. */
    private static String endBattle(long channelId, long userId) {
        JsonObject battle = BATTLES.get(channelId);
        long roomId = linkedRoom(channelId, userId);
        if (roomId == 0 || battle == null || battle.get("status").getAsInt() != 1) {
            return status(31003);
        }
        battle.addProperty("status", 2);
        JsonObject scores = battle.getAsJsonObject("scores");
        for (String room : scores.keySet()) {
            long other = otherRoom(channelId, Long.parseLong(room));
            JsonObject result = new JsonObject();
            result.addProperty("is_win", scores.get(room).getAsLong() > scores.get(String.valueOf(other)).getAsLong());
            result.addProperty("to_room_id", other);
            sendLinkMic(Long.parseLong(room), channelId, 205, result);
        }
        return ok(new JsonObject());
    }

    /** A live room's viewer may apply to link with its anchor: no paid seats, and the apply's session. */
    private static synchronized String checkGuestPermission(String roomId) {
        JsonObject room = liveRoom(roomId);
        if (room == null) {
            return status(30003);
        }
        JsonObject extra = new JsonObject();
        extra.add("seats", new JsonArray());
        extra.addProperty("session_id", "linkmic_" + room.get("id").getAsLong());
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", 0);
        answer.add("data", new JsonObject());
        answer.add("extra", extra);
        return answer.toString();
    }

    private static JsonObject liveRoom(String roomId) {
        try {
            JsonObject room = ROOMS.get(Long.parseLong(roomId));
            return room != null && room.get("status").getAsInt() == 2 ? room : null;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** The room's list entry of the user, or null. */
    private static JsonObject guest(long roomId, long userId) {
        for (JsonObject guest : GUESTS.getOrDefault(roomId, new ArrayList<>())) {
            if (guest.getAsJsonObject("user").get("id").getAsLong() == userId) {
                return guest;
            }
        }
        return null;
    }

    /**
     * The signed-in viewer applies to link in the room: waiting on its list (link status 1). The room's anchor
     * answers 40001, a room not live 30003, a viewer already on the list 31002.
     */
    private static synchronized String apply(Map<String, String> form) {
        JsonObject caller = AccountEndpoints.deviceUser();
        if (caller == null) {
            return status(20003);
        }
        JsonObject room = liveRoom(form.get("room_id"));
        if (room == null) {
            return status(30003);
        }
        long roomId = room.get("id").getAsLong();
        long userId = caller.get("id").getAsLong();
        if (room.get("owner_user_id").getAsLong() == userId) {
            return status(40001);
        }
        if (guest(roomId, userId) != null) {
            return status(31002);
        }
        JsonObject user = user(userId, caller.get("nickname").getAsString());
        user.addProperty("sec_uid", "sec_" + userId);
        JsonObject guest = new JsonObject();
        guest.add("user", user);
        guest.addProperty("interact_id", roomId + "_" + userId);
        guest.addProperty("link_status", 1);
        guest.addProperty("permitted", false);
        GUESTS.computeIfAbsent(roomId, id -> new ArrayList<>()).add(guest);
        JsonObject data = new JsonObject();
        data.addProperty("apply_id", roomId * 10_000 + GUESTS.get(roomId).size());
        String linkType = form.get("link_type");
        data.addProperty("apply_type", linkType == null ? 0 : Integer.parseInt(linkType));
        return ok(data);
    }

    /** The room's applicants and guests, in apply order. */
    private static synchronized String guestList(String roomId) {
        JsonArray list = new JsonArray();
        try {
            for (JsonObject guest : GUESTS.getOrDefault(Long.parseLong(roomId), new ArrayList<>())) {
                JsonObject entry = guest.deepCopy();
                entry.remove("permitted");
                list.add(entry);
            }
        } catch (NumberFormatException e) {
            return status(10001);
        }
        return ok(list);
    }

    /**
     * The room's anchor permits the waiting applicant of interact_id: the applicant gets the permit (LINK_MIC,
     * type 2, the anchor as owner). Anyone but the anchor answers 40001, an interact id not waiting 31003.
     */
    private static synchronized String permit(Map<String, String> form) {
        JsonObject caller = AccountEndpoints.deviceUser();
        if (caller == null) {
            return status(20003);
        }
        return permit(form.get("room_id"), caller.get("id").getAsLong(), form.get("interact_id"));
    }

    /** A test's anchor: the owner of roomId permits the applicant of interactId, as above. */
    public static synchronized void permitFrom(long roomId, String interactId) {
        permit(String.valueOf(roomId), ROOMS.get(roomId).get("owner_user_id").getAsLong(), interactId);
    }

    private static String permit(String roomId, long userId, String interactId) {
        JsonObject room = liveRoom(roomId);
        if (room == null || room.get("owner_user_id").getAsLong() != userId) {
            return status(40001);
        }
        long id = room.get("id").getAsLong();
        for (JsonObject guest : GUESTS.getOrDefault(id, new ArrayList<>())) {
            if (guest.get("interact_id").getAsString().equals(interactId) && guest.get("link_status").getAsInt() == 1) {
                guest.addProperty("permitted", true);
                JsonObject message = jsonMessage(id, "LINK_MIC");
                message.addProperty("message_type", 2);
                message.addProperty("owner_user_id", userId);
                message.addProperty("mode", 2);
                message.addProperty("interact_id", interactId);
                message.addProperty("to_user_id", guest.getAsJsonObject("user").get("id").getAsLong());
                MESSAGES.computeIfAbsent(id, key -> new ArrayList<>()).add(message);
                return ok(new JsonObject());
            }
        }
        return status(31003);
    }

    /** The permitted viewer joins the room's link: a linked guest (link status 2). Else 31003. */
    private static synchronized String joinGuestChannel(Map<String, String> form) {
        JsonObject caller = AccountEndpoints.deviceUser();
        if (caller == null) {
            return status(20003);
        }
        JsonObject guest;
        try {
            guest = guest(Long.parseLong(form.get("room_id")), caller.get("id").getAsLong());
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        if (guest == null || !guest.get("permitted").getAsBoolean()) {
            return status(31003);
        }
        guest.addProperty("link_status", 2);
        return ok(new JsonObject());
    }

    /** The signed-in viewer leaves the room's list: a cancelled apply or a link left. Not on it, 31003. */
    private static synchronized String leaveGuestLink(Map<String, String> form) {
        JsonObject caller = AccountEndpoints.deviceUser();
        if (caller == null) {
            return status(20003);
        }
        long roomId;
        try {
            roomId = Long.parseLong(form.get("room_id"));
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        JsonObject guest = guest(roomId, caller.get("id").getAsLong());
        if (guest == null) {
            return status(31003);
        }
        GUESTS.get(roomId).remove(guest);
        return ok(new JsonObject());
    }

    /** The room's anchor turns the link off: the list is cleared. Anyone else answers 40001. */
    private static synchronized String finishGuestLink(Map<String, String> form) {
        JsonObject caller = AccountEndpoints.deviceUser();
        if (caller == null) {
            return status(20003);
        }
        JsonObject room;
        try {
            room = ROOMS.get(Long.parseLong(form.get("room_id")));
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        if (room == null || room.get("owner_user_id").getAsLong() != caller.get("id").getAsLong()) {
            return status(40001);
        }
        GUESTS.remove(room.get("id").getAsLong());
        return ok(new JsonObject());
    }

    /** The room's link-mic list entry of the user: its link status (1 waiting, 2 linked), 0 when not on it. */
    public static synchronized int guestLinkStatus(long roomId, long userId) {
        JsonObject guest = guest(roomId, userId);
        return guest == null ? 0 : guest.get("link_status").getAsInt();
    }

    /** Every room has the same gifts; room id 0 (no room yet, the feed's sync) gets them too. */
    private static synchronized String giftList(String roomId) {
        long room;
        try {
            room = Long.parseLong(roomId);
        } catch (NumberFormatException e) {
            return status(10001);
        }
        if (room != 0 && !ROOMS.containsKey(room)) {
            return status(30003);
        }
        JsonArray gifts = new JsonArray();
        for (JsonObject gift : GIFTS.values()) {
            gifts.add(gift);
        }
        JsonObject page = new JsonObject();
        page.addProperty("page_type", 1);
        page.addProperty("page_name", "Gifts");
        page.addProperty("display", true);
        page.add("gifts", gifts);
        JsonArray pages = new JsonArray();
        pages.add(page);
        JsonObject data = new JsonObject();
        data.add("gifts", gifts);
        data.add("pages", pages);
        return ok(data);
    }

    private static synchronized String effectAssets() throws Exception {
        JsonArray assets = new JsonArray();
        for (JsonObject gift : GIFTS.values()) {
            long effectId = gift.get("primary_effect_id").getAsLong();
            if (effectId == 0) {
                continue;
            }
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("config.json"));
                out.write(("{\"gift\":\"" + gift.get("name").getAsString() + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            String path = "/webcast/assets/effects/" + effectId + ".zip";
            LocalServer.registerFile(path, zip.toByteArray());
            JsonArray urls = new JsonArray();
            urls.add(LocalServer.baseUrl() + path);
            JsonObject model = new JsonObject();
            model.add("url_list", urls);
            JsonObject asset = new JsonObject();
            asset.addProperty("id", effectId);
            asset.addProperty("resource_type", 5);
            asset.addProperty("md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip.toByteArray()))));
            asset.add("resource_model", model);
            assets.add(asset);
        }
        JsonObject data = new JsonObject();
        data.add("assets", assets);
        return ok(data);
    }

    /** The gift's price times the count comes off the balance; a short balance, or no one signed in (20003), sends nothing. */
    private static synchronized String sendGift(String roomId, Map<String, String> form) {
        JsonObject answer = new JsonObject();
        long giftId;
        int count;
        try {
            giftId = Long.parseLong(form.get("gift_id"));
            count = Integer.parseInt(form.get("count"));
            if (!ROOMS.containsKey(Long.parseLong(roomId))) {
                return status(30003);
            }
        } catch (NumberFormatException | NullPointerException e) {
            return status(10001);
        }
        JsonObject viewer = AccountEndpoints.deviceUser();
        if (viewer == null) {
            return status(20003);
        }
        JsonObject gift = GIFTS.get(giftId);
        if (gift == null || count <= 0) {
            return status(10001);
        }
        long cost = gift.get("diamond_count").getAsLong() * count;
        if (!ProfileEndpoints.spend(cost)) {
            answer.addProperty("status_code", 40001);
            JsonObject data = new JsonObject();
            data.addProperty("message", "insufficient balance");
            answer.add("data", data);
            return answer.toString();
        }
        scoreBattle(Long.parseLong(roomId), cost);
        give(Long.parseLong(roomId), viewer.get("id").getAsLong(), viewer.get("nickname").getAsString(), cost);
        JsonObject message = new JsonObject();
        message.addProperty("msg_id", ++lastMessageId);
        message.addProperty("gift_id", giftId);
        message.addProperty("repeat_count", count);
        message.addProperty("group_count", 1);
        message.addProperty("left_diamond", ProfileEndpoints.diamonds());
        message.addProperty("describe", gift.get("describe").getAsString());
        return ok(message);
    }

    /** The anchors: each room's owner once, in room order (id, nickname), with the room it has on air, if any, as live_room_id. */
    static synchronized List<JsonObject> anchors() {
        Map<Long, JsonObject> anchors = new LinkedHashMap<>();
        for (JsonObject room : ROOMS.values()) {
            JsonObject owner = room.getAsJsonObject("owner");
            JsonObject anchor = anchors.computeIfAbsent(owner.get("id").getAsLong(), id -> user(id, owner.get("nickname").getAsString()));
            if (room.get("status").getAsInt() == 2) {
                anchor.addProperty("live_room_id", room.get("id").getAsLong());
            }
        }
        return new ArrayList<>(anchors.values());
    }

    /** The live feed: each room on air (status 2) as a room item (type 1), the fuller rooms first. */
    private static synchronized String feed() {
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject room : ROOMS.values()) {
            if (room.get("status").getAsInt() == 2) {
                live.add(room);
            }
        }
        live.sort((a, b) -> Integer.compare(b.get("user_count").getAsInt(), a.get("user_count").getAsInt()));
        JsonArray items = new JsonArray();
        for (JsonObject room : live) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.add("data", followed(room));
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", 0);
        answer.add("data", items);
        answer.add("extra", new JsonObject());
        return answer.toString();
    }

    private static synchronized String diamondInfo() {
        JsonObject data = new JsonObject();
        data.addProperty("diamond", ProfileEndpoints.diamonds());
        return ok(data);
    }

    /** The coins given in a room in all. */
    private static long roomCoins(long roomId) {
        long coins = 0;
        for (JsonObject gift : GIVEN.getOrDefault(roomId, new ArrayList<>())) {
            coins += gift.get("coins").getAsLong();
        }
        return coins;
    }

    /** Each room's anchor once, with the coins given in the room as the score; ties keep room order. */
    private static synchronized String hourlyRank(String anchorId) {
        long anchor;
        try {
            anchor = Long.parseLong(anchorId);
        } catch (NumberFormatException e) {
            return status(10001);
        }
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject room : ROOMS.values()) {
            long coins = roomCoins(room.get("id").getAsLong());
            JsonObject owner = room.getAsJsonObject("owner");
            JsonObject user = new JsonObject();
            user.addProperty("id", owner.get("id").getAsLong());
            user.addProperty("nickname", owner.get("nickname").getAsString());
            user.addProperty("display_id", owner.get("nickname").getAsString());
            JsonObject entry = new JsonObject();
            entry.add("user", user);
            entry.addProperty("room_id", room.get("id").getAsLong());
            entry.addProperty("score", coins);
            ranked.add(entry);
        }
        ranked.sort((a, b) -> Long.compare(b.get("score").getAsLong(), a.get("score").getAsLong()));
        JsonArray ranks = new JsonArray();
        JsonObject ownerRank = null;
        long above = 0;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject entry = ranked.get(i);
            long score = entry.remove("score").getAsLong();
            entry.addProperty("rank", i + 1);
            entry.addProperty("score_description", score + " coins");
            entry.addProperty("gap_description", i == 0 ? "No. 1 this hour" : (above - score) + " coins to No. " + i);
            above = score;
            ranks.add(entry);
            if (entry.getAsJsonObject("user").get("id").getAsLong() == anchor) {
                ownerRank = entry;
            }
        }
        if (ownerRank == null) {
            return status(30003);
        }
        JsonObject page = new JsonObject();
        page.addProperty("title", "Hourly Rank");
        page.add("ranks", ranks);
        page.addProperty("countdown", 3600 - (int) (System.currentTimeMillis() / 1000 % 3600));
        page.add("owner_rank", ownerRank);
        // The rule page opens in a half-screen web dialog through the live part's web link.
        page.addProperty("rule_url", "sslocal://webcast_webview?type=popup&url="
                + URLEncoder.encode(LocalServer.baseUrl() + "/webcast/page/hourly_rank_rule/", StandardCharsets.UTF_8));
        JsonArray pages = new JsonArray();
        pages.add(page);
        JsonObject data = new JsonObject();
        data.addProperty("show_index", 0);
        data.add("pages", pages);
        return ok(data);
    }

    /**
     * The anchors' weekly rank (rank type 7): each room's anchor by the coins the room was given,
     * most first, with the gap to the place above, and the asked anchor's own place as self_info.
     */
    private static synchronized String rankList(String anchorId, String rankType) {
        long anchor;
        try {
            anchor = Long.parseLong(anchorId);
        } catch (NumberFormatException e) {
            return status(10001);
        }
        if (!"7".equals(rankType)) {
            return status(10001);
        }
        List<JsonObject> ranked = new ArrayList<>();
        for (long roomId : weeklyOrder()) {
            JsonObject owner = ROOMS.get(roomId).getAsJsonObject("owner");
            JsonObject user = new JsonObject();
            user.addProperty("id", owner.get("id").getAsLong());
            user.addProperty("nickname", owner.get("nickname").getAsString());
            JsonObject entry = new JsonObject();
            entry.add("user", user);
            entry.addProperty("score", roomCoins(roomId));
            ranked.add(entry);
        }
        JsonArray ranks = new JsonArray();
        JsonObject self = null;
        long above = 0;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject entry = ranked.get(i);
            long score = entry.get("score").getAsLong();
            entry.addProperty("rank", i + 1);
            entry.addProperty("gap_description", i == 0 ? score + " coins" : (above - score) + " coins to No. " + i);
            above = score;
            ranks.add(entry);
            if (entry.getAsJsonObject("user").get("id").getAsLong() == anchor) {
                self = entry;
            }
        }
        JsonObject data = new JsonObject();
        data.add("ranks", ranks);
        data.addProperty("total", ranks.size());
        if (self != null) {
            data.add("self_info", self);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", 0);
        answer.add("data", data);
        answer.add("extra", new JsonObject());
        return answer.toString();
    }

    /** The users a room's kick-out or talk-ban list holds; an unknown room answers 30003. */
    private static synchronized String moderatedList(Map<Long, List<JsonObject>> lists, String roomId) {
        long room;
        try {
            room = Long.parseLong(roomId);
        } catch (NumberFormatException e) {
            return status(10001);
        }
        if (!ROOMS.containsKey(room)) {
            return status(30003);
        }
        JsonArray users = new JsonArray();
        for (JsonObject user : lists.getOrDefault(room, new ArrayList<>())) {
            users.add(user);
        }
        JsonObject data = new JsonObject();
        data.add("users", users);
        return ok(data);
    }

    /**
     * Puts the user on (add) or takes them off a room's kick-out or talk-ban list, as its owner or one of its
     * admins; the room's owner can't be put on it.
     */
    private static synchronized String moderate(Map<Long, List<JsonObject>> lists, Map<String, String> form, boolean add) {
        JsonObject caller = AccountEndpoints.deviceUser();
        if (caller == null) {
            return status(20003);
        }
        long roomId;
        long userId;
        try {
            roomId = Long.parseLong(form.get("room_id"));
            userId = Long.parseLong(form.get("user_id"));
        } catch (NumberFormatException e) {
            return status(10001);
        }
        JsonObject room = ROOMS.get(roomId);
        if (room == null) {
            return status(30003);
        }
        long ownerId = room.get("owner_user_id").getAsLong();
        long callerId = caller.get("id").getAsLong();
        if (callerId != ownerId && !ADMINS.getOrDefault(roomId, new ArrayList<>()).contains(callerId)) {
            return status(40001);
        }
        List<JsonObject> list = lists.computeIfAbsent(roomId, id -> new ArrayList<>());
        list.removeIf(user -> user.get("id").getAsLong() == userId);
        if (add) {
            if (userId == ownerId) {
                return status(10001);
            }
            list.add(user(userId, nickname(userId)));
        }
        return ok(new JsonObject());
    }

    /** The user's nickname as the rooms know it (an owner's, a muted user's, a giver's), else the id. */
    private static String nickname(long userId) {
        for (JsonObject room : ROOMS.values()) {
            if (room.get("owner_user_id").getAsLong() == userId) {
                return room.getAsJsonObject("owner").get("nickname").getAsString();
            }
        }
        for (List<JsonObject> users : SILENCED.values()) {
            for (JsonObject user : users) {
                if (user.get("id").getAsLong() == userId) {
                    return user.get("nickname").getAsString();
                }
            }
        }
        for (List<JsonObject> gifts : GIVEN.values()) {
            for (JsonObject gift : gifts) {
                if (gift.get("user_id").getAsLong() == userId) {
                    return gift.get("nickname").getAsString();
                }
            }
        }
        return String.valueOf(userId);
    }

    /** Whether a room's kick-out or talk-ban list holds the user. */
    private static synchronized boolean listed(Map<Long, List<JsonObject>> lists, long roomId, long userId) {
        for (JsonObject user : lists.getOrDefault(roomId, new ArrayList<>())) {
            if (user.get("id").getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user is kicked out of the room. */
    public static boolean kickedOut(long roomId, long userId) {
        return listed(KICKED, roomId, userId);
    }

    /**
     * The live SDK's settings (/webcast/setting/, LiveSDKSettingManager's sync), under the keys the live
     * part reads them by: the broadcast cover's crop size; the room's follow guide, on, 5 s after entering;
     * the anchor list (the room's weekly rank entrance), on.
     */
    private static JsonObject liveSettings() {
        JsonObject settings = new JsonObject();
        settings.addProperty("live_cover_min_size", 360);
        JsonObject followGuide = new JsonObject();
        followGuide.addProperty("enable", true);
        followGuide.addProperty("popup_delay", 5);
        settings.add("live_follow_guide_config", followGuide);
        JsonObject anchorList = new JsonObject();
        anchorList.addProperty("enable_anchor_list", true);
        settings.add("live_enable_anchor_list_config", anchorList);
        return settings;
    }

    /** Puts a common popup into the room (COMMON_POPUP_MESSAGE, JSON) with the link it opens; the next fetch delivers it. */
    public static synchronized void sendPopup(long roomId, String schemaUrl) {
        JsonObject message = jsonMessage(roomId, "COMMON_POPUP_MESSAGE");
        message.addProperty("schema_url", schemaUrl);
        MESSAGES.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
    }

    /** Takes the room's popups off the server, as a test that sent them leaves the server. */
    public static synchronized void clearPopups(long roomId) {
        MESSAGES.getOrDefault(roomId, new ArrayList<>()).removeIf(message -> message.has("schema_url"));
    }

    private static String status(int code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", code);
        return answer.toString();
    }

    private static String ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", 0);
        answer.add("data", data);
        return answer.toString();
    }
}
