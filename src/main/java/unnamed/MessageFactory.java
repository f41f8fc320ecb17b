/*
 * Builds gift, effect, like and chat message objects for a live room on this device, and turns
 * gift and effect messages into TextMessage entries. createMessageWithSender and createMessages
 * copy the fields of a GiftMessage, or of each of its gift items, into GiftMessage2 objects
 * flagged as local, and choose the sender the same way in both. buildGiftMessage and
 * buildEffectMessage add the gift record from GiftManager and an asset path from the "effects"
 * assets manager. Services are looked up through ServiceLocator2 on each call, so nothing is
 * cached between calls.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.gift.R;
import com.bytedance.android.live.i18n.I18nService;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.old.assets.GiftManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageFactory {
    /**
     * Compares ids only; user must be non-null or this throws a NullPointerException.
     */
    public static boolean isSameUser(User user, long id) {
        return user.getId() == id;
    }

    public static GiftItem buildGiftInfo(GiftMessage giftMessage) {
        // An unknown gift id gives null here; the null is still passed to GiftItem, and the
        // diamond count falls back to 0.
        GiftInfo findGiftById = GiftManager.inst().findGiftById(giftMessage.getGiftId());
        return new GiftItem(giftMessage.getGiftId(), findGiftById, giftMessage.propDefId, giftMessage.prop, giftMessage.propPosition, giftMessage.getComboCount(), giftMessage.repeatCount, giftMessage.getGroupCount(), findGiftById == null ? 0 : findGiftById.getDiamondCount());
    }

    /**
     * user becomes the recipient, and user2 is only the fallback sender.
     */
    public static GiftMessage2 createMessageWithSender(long roomId, GiftMessage giftMessage, User user, User user2) {
        GiftMessage2 giftMessage2 = new GiftMessage2();
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.roomId = roomId;
        messageInfo.msgId = giftMessage.getMsgId();
        messageInfo.local = true;
        messageInfo.describe = giftMessage.getDescribe();
        messageInfo.displayText = giftMessage.getDisplayText();
        giftMessage2.setBaseMessage(messageInfo);
        User user3 = null;
        DisplayText displayText = giftMessage.displayText;
        // Looks for the first display-text piece whose user has the current user's id; the id is
        // fetched again for every piece checked.
        if (!(displayText == null || CollectionUtils3.isNullOrEmpty(displayText.getPieces()))) {
            Iterator<ParamValue> it = displayText.getPieces().iterator();
            while (true) {
                if (it.hasNext()) {
                    ParamValue next = it.next();
                    if (!(next.getUserValue() == null || next.getUserValue().getUser() == null || !isSameUser(next.getUserValue().getUser(), ServiceLocator2.getService(IUserService.class).user().getCurrentUserId()))) {
                        user3 = next.getUserValue().getUser();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Sender precedence is the matched piece user, then user2, then the current user wrapped
        // by User.from. For example, with no matching piece and user2 null, the current user is
        // the sender.
        if (user3 != null) {
            giftMessage2.setFromUser(user3);
        } else if (user2 != null) {
            giftMessage2.setFromUser(user2);
        } else {
            giftMessage2.setFromUser(User.from(ServiceLocator2.getService(IUserService.class).user().getCurrentUser()));
        }
        giftMessage2.setRepeatCount(giftMessage.getRepeatCount());
        giftMessage2.setFanTicketCount(giftMessage.getFanTicketCount());
        giftMessage2.setGiftId(giftMessage.getGiftId());
        giftMessage2.setToUser(user);
        giftMessage2.setComboCount(giftMessage.getComboCount());
        giftMessage2.setGroupCount(giftMessage.getGroupCount());
        giftMessage2.setGroupId(giftMessage.getGroupId());
        // Both local flags are set, in addition to messageInfo.local above.
        giftMessage2.fromLocal = true;
        giftMessage2.isLocalInsertMsg = true;
        return giftMessage2;
    }

    public static TextMessage buildGiftMessage(GiftMessage2 giftMessage2, User user) {
        GiftInfo findGiftById;
        // Returns null for a missing message, a message id of 0, no sender, or a gift id
        // GiftManager does not know; the assignment inside the test runs only after the first
        // three checks pass.
        if (giftMessage2 == null || giftMessage2.getMessageId() == 0 || giftMessage2.getFromUser() == null || (findGiftById = GiftManager.inst().findGiftById(giftMessage2.getGiftId())) == null) {
            return null;
        }
        String assetsPath = AssetsManagerRegistry.getAssetsManager("effects").getAssetsPath(findGiftById.getEffectId());
        // The gift's own description is used when there is no recipient, its id is 0 or less, or
        // it equals user. Otherwise the ttlive_gift_send_to string is formatted with the
        // recipient's display name, or "" if that is null. For example, recipient id 42 with user
        // id 7 gives the send-to text, while user id 42 gives the gift description.
        String description = giftMessage2.getToUser() == null || giftMessage2.getToUser().getId() <= 0 || (user != null && giftMessage2.getToUser().getId() == user.getId()) ? findGiftById.getDescribe() : ScreenUtils.getResources().getString(R.string.ttlive_gift_send_to, UserUtils.getDisplayName(giftMessage2.getToUser()) == null ? "" : UserUtils.getDisplayName(giftMessage2.getToUser()));
        TextMessage textMessage = new TextMessage();
        textMessage.setMessageId(giftMessage2.getMessageId());
        textMessage.setEffectId(findGiftById.getEffectId());
        textMessage.setDiamondCount(findGiftById.getDiamondCount());
        textMessage.setAssetsPath(assetsPath);
        // Playability comes from the gift message here, while buildEffectMessage always sets it to
        // true.
        textMessage.setPlayable(giftMessage2.isPlayable());
        textMessage.setToUser(giftMessage2.getToUser());
        textMessage.setFromUser(giftMessage2.getFromUser());
        textMessage.setDescription(description);
        textMessage.setRepeatCount(giftMessage2.getRepeatCount());
        textMessage.setIcon(findGiftById.getIcon());
        textMessage.setGroupCount(giftMessage2.getGroupCount());
        return textMessage;
    }

    public static TextMessage buildEffectMessage(EffectMessage effectMessage) {
        String pattern;
        Spannable spannable;
        // A null effect or a message id of 0 yields null, as in buildGiftMessage.
        if (effectMessage == null || effectMessage.getMessageId() == 0) {
            return null;
        }
        String assetsPath = AssetsManagerRegistry.getAssetsManager("effects").getAssetsPath(effectMessage.getEffectId());
        Spannable spannable2 = new SpannableString("");
        if (effectMessage.getDisplayText() != null) {
            // Prefers the localized string for the key, but only when the key is set and the
            // lookup is non-empty. Otherwise the display text's default pattern is used, and
            // either one is parsed by IRoomService together with the display text.
            if (effectMessage.getDisplayText().getKey() != null && !TextUtils.isEmpty(ServiceLocator2.getService(I18nService.class).getI18nString(effectMessage.getDisplayText().getKey()))) {
                pattern = ServiceLocator2.getService(I18nService.class).getI18nString(effectMessage.getDisplayText().getKey());
            } else {
                pattern = effectMessage.getDisplayText().getDefaultPattern();
            }
            spannable = ServiceLocator2.getService(IRoomService.class).parsePatternAndGetSpannable(pattern, effectMessage.getDisplayText());
        } else {
            // With no display text this branch sets a non-null, empty SpannableString.
            spannable = spannable2;
        }
        TextMessage textMessage = new TextMessage();
        textMessage.setMessageId(effectMessage.getMessageId());
        textMessage.setEffectId(effectMessage.getEffectId());
        textMessage.setAssetsPath(assetsPath);
        textMessage.setPlayable(true);
        textMessage.setToUser(effectMessage.getToUser());
        textMessage.setFromUser(effectMessage.getFromUser());
        // Priority and duration are copied only for effects; buildGiftMessage sets neither.
        textMessage.setPriority(effectMessage.getPriority());
        textMessage.setDuration(effectMessage.getDuration());
        textMessage.setSpannable(spannable);
        return textMessage;
    }

    public static GiftMessage2 createMessage(long roomId, GiftMessage giftMessage, User user) {
        // The single user is passed as user2, so it is only the fallback sender and the message
        // has no recipient.
        return createMessageWithSender(roomId, giftMessage, null, user);
    }

    public static List<GiftMessage2> createMessages(long roomId, GiftMessage giftMessage, User user, User user2) {
        ArrayList<GiftMessage2> arrayList = new ArrayList<>();
        // A null message or a null gift list gives an empty list rather than null.
        if (giftMessage == null) {
            return arrayList;
        }
        List<MessageItem> gifts = giftMessage.getGifts();
        if (gifts == null) {
            return arrayList;
        }
        // Each gift item becomes its own GiftMessage2. The sender follows the same precedence as
        // in createMessageWithSender, but is taken from the item's own display text.
        for (MessageItem messageItem : gifts) {
            GiftMessage2 giftMessage2 = new GiftMessage2();
            MessageInfo messageInfo2 = new MessageInfo();
            messageInfo2.roomId = roomId;
            messageInfo2.msgId = messageItem.msgId;
            messageInfo2.local = true;
            messageInfo2.describe = messageItem.describe;
            messageInfo2.displayText = messageItem.displayText;
            giftMessage2.setBaseMessage(messageInfo2);
            User user3 = null;
            DisplayText displayText = messageItem.displayText;
            if (!(displayText == null || CollectionUtils3.isNullOrEmpty(displayText.getPieces()))) {
                Iterator<ParamValue> it = displayText.getPieces().iterator();
                while (true) {
                    if (it.hasNext()) {
                        ParamValue next = it.next();
                        if (!(next.getUserValue() == null || next.getUserValue().getUser() == null || !isSameUser(next.getUserValue().getUser(), ServiceLocator2.getService(IUserService.class).user().getCurrentUserId()))) {
                            user3 = next.getUserValue().getUser();
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (user3 != null) {
                giftMessage2.setFromUser(user3);
            } else if (user2 != null) {
                giftMessage2.setFromUser(user2);
            } else {
                giftMessage2.setFromUser(User.from(ServiceLocator2.getService(IUserService.class).user().getCurrentUser()));
            }
            // Repeat, combo and group counts and the gift id come from the item, while the fan
            // ticket count and group id are shared from the parent message.
            giftMessage2.setRepeatCount(messageItem.repeatCount);
            giftMessage2.setFanTicketCount(giftMessage.getFanTicketCount());
            giftMessage2.setGiftId(messageItem.giftId);
            giftMessage2.setToUser(user);
            giftMessage2.setComboCount(messageItem.comboCount);
            giftMessage2.setGroupCount(messageItem.groupCount);
            giftMessage2.setGroupId(giftMessage.getGroupId());
            giftMessage2.fromLocal = true;
            giftMessage2.isLocalInsertMsg = true;
            arrayList.add(giftMessage2);
        }
        return arrayList;
    }

    /**
     * The viewer's own like, made on this device: shown at once and not as a line of text.
     */
    public static LikeMessage createLikeMessage(long roomId, User user) {
        // The count starts at 1 and no message id is set, unlike the gift builders, which copy one
        // from their source.
        LikeMessage likeMessage = new LikeMessage(true, user);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.roomId = roomId;
        messageInfo.local = true;
        likeMessage.setBaseMessage(messageInfo);
        likeMessage.count = 1;
        return likeMessage;
    }

    /**
     * A line of text in the room's chat from no user, made on this device.
     */
    public static TextMessageData createKeepItUpMessage(long roomId, String content) {
        TextMessageData message = new TextMessageData();
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.roomId = roomId;
        messageInfo.local = true;
        // Only the room id and the local flag are set; the message id stays at its default.
        message.setBaseMessage(messageInfo);
        message.content = content;
        return message;
    }
}
