package unnamed;

import android.graphics.Bitmap;
import android.text.Spannable;

import androidx.annotation.Nullable;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.gift.IGiftService;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;
import com.bytedance.android.livesdkapi.host.IHostFrescoHelper;

/**
 * The chat line of a gift sent in the room: the sender, the gift's own description (as
 * MessageFactory.buildGiftMessage gives a gift without a recipient), a " . " whose dot the gift's
 * image takes once it has loaded, and the count ("Aiko：sent Heart . x1"). The row shows the gift
 * icon in place of the user's avatar.
 */
public class SendGiftTextMessage extends AbsTextMessage<GiftMessage2> {
    public SendGiftTextMessage(GiftMessage2 message) {
        super(message);
    }

    /**
     * Loads the gift's image and hands the listener a mutable copy; an unknown gift loads nothing.
     */
    public void loadGiftBitmap(final BitmapLoadListener bitmapLoadListener) {
        GiftInfo giftInfo = ServiceLocator2.getService(IGiftService.class).findGiftById(message.getGiftId());
        if (giftInfo == null) {
            return;
        }
        TTLiveSDKContext.getHostService().frescoHelper().loadFirstAvailableImageBitmap(giftInfo.getIcon(), new IHostFrescoHelper.GetBitmapCallBack() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null && bitmapLoadListener != null) {
                    bitmapLoadListener.updateBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), SendGiftTextMessage.this);
                }
            }

            @Override
            public void fail(@Nullable IHostFrescoHelper.FailInfo failInfo) {
            }
        });
    }

    private String content() {
        GiftInfo giftInfo = ServiceLocator2.getService(IGiftService.class).findGiftById(message.getGiftId());
        return (giftInfo == null ? "" : giftInfo.getDescribe()) + " . x" + message.getRepeatCount();
    }

    @Override
    public Spannable buildSpannable() {
        // The colours of GiftTextMessage's portrait line.
        return TextMessageBuilder.build(getUser(), "：", content(), R.color.ttlive_core_hs_control, R.color.ttlive_white, false);
    }

    @Override
    public Spannable buildLandscapeSpannable() {
        return TextMessageBuilder.build(getUser(), "：", content(),
                NetworkHub.getInstance().textMessageConfig().getLandscapeNewStyleNormalNameColorId(),
                NetworkHub.getInstance().textMessageConfig().getNormalContentColorId(), false);
    }

    @Override
    public User getUser() {
        return message.getFromUser();
    }
}
