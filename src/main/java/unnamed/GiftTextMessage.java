/*
 * Represents a gift chat message. It builds portrait and landscape styled text from the sender and
 * the message content. loadGiftBitmap finds each gift piece of the message's display text through
 * the gift service, fetches its icon through the host image helper and gives a mutable copy,
 * together with this message, to the listener. It also reports its user and marks itself special
 * when display text is not supported.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Spannable;

import androidx.annotation.Nullable;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.gift.IGiftService;
import com.bytedance.android.live.i18n.I18nService;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;
import com.bytedance.android.livesdkapi.host.IHostFrescoHelper;

import java.util.List;

public class GiftTextMessage extends AbsTextMessage<TextMessageData> {

    public GiftTextMessage(TextMessageData message) {
        super(message);
    }

    public void loadGiftBitmap(final BitmapLoadListener bitmapLoadListener) {
        if (message.getBaseMessage() == null || message.getBaseMessage().displayText == null) {
            return;
        }

        DisplayText displayText = message.getBaseMessage().displayText;
        String originText = displayText.getDefaultPattern();
        Object key = displayText.getKey();
        // The localized string is looked up only when a key exists, and it is used only to decide,
        // together with the default pattern, whether any piece is processed.
        Object cachedValue = key == null ? null : ServiceLocator2.getService(I18nService.class).getI18nString(displayText.getKey());
        if (cachedValue != null || originText != null) {
            for (ParamValue param : displayText.getPieces()) {
                if (param.getType() != PieceType.GIFT.getPieceType()) {
                    continue;
                }
                if (param.getGiftValue() == null) {
                    continue;
                }

                long giftId = param.getGiftValue().getGiftId();
                IGiftService giftService = ServiceLocator2.getService(IGiftService.class);
                GiftInfo giftInfo = giftService.findGiftById(giftId);
                if (giftInfo == null) {
                    // A gift id unknown to the gift service ends the whole method, so gift pieces
                    // after it get no bitmap.
                    return;
                }
                // One load is started per gift piece, so the listener may be called several times
                // for one message; a failed load calls nothing.
                TTLiveSDKContext.getHostService().frescoHelper().loadFirstAvailableImageBitmap(giftInfo.getIcon(), new IHostFrescoHelper.GetBitmapCallBack() {
                    @Override
                    public void onNewResultImpl(Bitmap bitmap) {
                        if (bitmap == null) {
                            return;
                        }
                        // A mutable ARGB_8888 copy is passed on instead of the delivered bitmap,
                        // so the listener holds its own bitmap that it can draw on or keep.
                        Bitmap bmpCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        if (bitmapLoadListener != null) {
                            bitmapLoadListener.updateBitmap(bmpCopy, GiftTextMessage.this);
                        }
                    }

                    @Override
                    public void fail(@Nullable IHostFrescoHelper.FailInfo failInfo) {
                    }
                });
            }
        }
    }

    @Override
    public Spannable buildSpannable() {
        // Two spaces are appended to the content, and the colours are fixed resources.
        String nickname = message.getContent() + "  ";
        return TextMessageBuilder.build(message.getUser(), "：", nickname, R.color.ttlive_core_hs_control, R.color.ttlive_white, false);
    }

    @Override
    public Spannable buildLandscapeSpannable() {
        String nickname = message.getContent();
        // Unlike buildSpannable(), both colours come from the current text message config.
        int nickNameColorResId = NetworkHub.getInstance().textMessageConfig().getLandscapeNewStyleNormalNameColorId();
        int contentColorResId = NetworkHub.getInstance().textMessageConfig().getNormalContentColorId();

        return TextMessageBuilder.build(message.getUser(), "：", nickname, nickNameColorResId, contentColorResId, false);
    }

    @Override
    public List<Integer> getIdList() {
        return super.getIdList();
    }

    @Override
    public User getUser() {
        return message.getUser();
    }

    @Override
    public boolean isSpecialType() {
        // A message counts as special exactly when display text is not supported.
        return !supportDisplayText();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
