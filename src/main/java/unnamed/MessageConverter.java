package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoDataSourceFactory;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IMessageConverter;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a message as the live server sends it into its message class. A message with a payload
 * (the protobuf bytes, base64, with the method beside them) is read by the method's decoder; a JSON
 * message (the common part under base_message, whose method names the MessageType) by Gson. A
 * message of an unknown method, or one that does not decode, is dropped.
 */
public class MessageConverter implements IMessageConverter {
    public static final Map<MessageType, IProtoDecoder<? extends BaseMessage>> DECODERS = new HashMap<>();

    public static final Map<MessageType, Class<? extends BaseMessage>> CLASSES = new HashMap<>();

    static {
        DECODERS.put(MessageType.CHAT, new ChatMessageDecoder());
        DECODERS.put(MessageType.ROOM_STICKER_MESSAGE, new ResponseMessageDecoder());
        DECODERS.put(MessageType.DONATION_INFO, new ControlMessageDecoder());

        CLASSES.put(MessageType.CHAT, TextMessageData.class);
        CLASSES.put(MessageType.CEREMONY_MESSAGE, CeremonyMessage.class);
        CLASSES.put(MessageType.CONTROL, PauseControlMessage.class);
        CLASSES.put(MessageType.COMMENT_IMAGE, CommentImageMessage.class);
        CLASSES.put(MessageType.COMMON_GUIDE, CommonGuideMessage.class);
        CLASSES.put(MessageType.COMMON_POPUP_MESSAGE, CommonPopupMessage.class);
        CLASSES.put(MessageType.COMMON_TOAST, CommonToastModel.class);
        CLASSES.put(MessageType.DIGG, DiggMessage.class);
        CLASSES.put(MessageType.DOU_PLUS_MESSAGE, DouPlusMessage.class);
        CLASSES.put(MessageType.FANS_CLUB_REVIEW, FansClubReviewMessage.class);
        CLASSES.put(MessageType.GIFT, GiftMessage2.class);
        CLASSES.put(MessageType.GUIDE_MESSAGE, GuideMessage.class);
        CLASSES.put(MessageType.HONOR_LEVEL_UP, HonorLevelUpMessage.class);
        CLASSES.put(MessageType.HOURLY_RANK_MESSAGE, HourlyRankMessage.class);
        CLASSES.put(MessageType.IN_ROOM_BANNER_MESSAGE, RoomBannerMessage.class);
        CLASSES.put(MessageType.LIKE, LikeMessage.class);
        CLASSES.put(MessageType.MEMBER, UserEnterMessage.class);
        CLASSES.put(MessageType.LINK_MIC, LinkMessage.class);
        CLASSES.put(MessageType.LINK_MESSAGE, ExtendedMessage.class);
        CLASSES.put(MessageType.LINK_MIC_BATTLE, BattleMessage.class);
        CLASSES.put(MessageType.LINK_MIC_BATTLE_FINISH, LinkMicBattleFinishMessage.class);
        CLASSES.put(MessageType.LINK_MIC_BATTLE_PUNISH, LinkMicBattlePunish.class);
        CLASSES.put(MessageType.PROMOTION_CARD_MESSAGE, PromotionCardMessage.class);
        CLASSES.put(MessageType.RANK_MESSAGE, RankMessageData.class);
        CLASSES.put(MessageType.RECOMMEND_COUPON, RecommendCouponMessage.class);
        CLASSES.put(MessageType.REMIND, RemindMessage.class);
        CLASSES.put(MessageType.ROOM_BUZZCOIN_UPDATE, RoomBuzzCoinMessage.class);
        CLASSES.put(MessageType.ROOM_PUSH, RoomPushMessage.class);
        CLASSES.put(MessageType.ROOM_WEEKLY_RANK_MESSAGE, RoomWeeklyRankMessage.class);
        CLASSES.put(MessageType.USER_STATS, UserStatsMessage.class);
    }

    public final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    @Override
    public IMessage convert(Object rawMessage) {
        JsonObject json = (JsonObject) rawMessage;
        if (json.has("payload")) {
            return decode(json);
        }
        JsonElement common = json.get("base_message");
        if (common == null || !common.isJsonObject() || !common.getAsJsonObject().has("method")) {
            return null;
        }
        MessageType type;
        try {
            type = MessageType.valueOf(common.getAsJsonObject().get("method").getAsString());
        } catch (IllegalArgumentException e) {
            return null;
        }
        Class<? extends BaseMessage> messageClass = CLASSES.get(type);
        if (messageClass == null) {
            return null;
        }
        BaseMessage message = gson.fromJson(json, messageClass);
        message.setType(type);
        return message;
    }

    private IMessage decode(JsonObject json) {
        IProtoDecoder<? extends BaseMessage> decoder;
        try {
            decoder = DECODERS.get(MessageType.valueOf(json.get("method").getAsString()));
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
        if (decoder == null) {
            return null;
        }
        try {
            byte[] payload = Base64.getDecoder().decode(json.get("payload").getAsString());
            return decoder.decode(new ProtoReader(ProtoDataSourceFactory.create(payload)));
        } catch (Exception e) {
            return null;
        }
    }
}
