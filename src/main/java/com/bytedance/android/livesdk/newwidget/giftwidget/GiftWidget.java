package com.bytedance.android.livesdk.newwidget.giftwidget;

import android.view.ViewGroup;

import com.bytedance.android.livesdk.old.assets.GiftManager;
import com.bytedance.android.livesdk.old.normalgift.NormalGiftAnimationView;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import unnamed.GiftInfo;
import unnamed.GiftMessage2;
import unnamed.MessageType;

/**
 * Shows the gifts sent in the room over it: a normal gift as a banner of the normal gift view
 * (a combo's messages merge in one banner), a special gift through the view's animation manager.
 * A gift the gift list does not know is not shown.
 */
public class GiftWidget extends LiveRecyclableWidget implements OnMessageListener {
    public NormalGiftAnimationView normalGiftView;
    public IMessageManager messageManager;

    @Override
    public void onInit(Object[] args) {
        normalGiftView = new NormalGiftAnimationView(context, null);
        containerView.addView(normalGiftView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        normalGiftView.init(dataCenter);
    }

    @Override
    public void onLoad(Object[] args) {
        messageManager = dataCenter.get("data_message_manager", null);
        if (messageManager != null) {
            messageManager.addMessageListener(MessageType.GIFT.getIntType(), this);
        }
    }

    @Override
    public void onMessage(IMessage message) {
        GiftMessage2 giftMessage = (GiftMessage2) message;
        GiftInfo gift = GiftManager.inst().findGiftById(giftMessage.getGiftId());
        if (gift == null) {
            return;
        }
        if (gift.isSpecialGift()) {
            normalGiftView.addMessage(giftMessage);
        } else {
            normalGiftView.handleGiftEvent(params -> sent(gift, (GiftMessage2) params[0]), giftMessage);
        }
    }

    /**
     * The gift as its message sent it: sender, count so far, and the combo it belongs to.
     */
    private static GiftInfo sent(GiftInfo gift, GiftMessage2 message) {
        GiftInfo sent = new GiftInfo();
        sent.id = gift.id;
        sent.type = gift.type;
        sent.diamondCount = gift.diamondCount;
        sent.effectId = gift.effectId;
        sent.describe = gift.describe;
        sent.name = gift.name;
        sent.icon = gift.icon;
        sent.combo = gift.combo;
        sent.giftName = gift.name;
        sent.user = message.getFromUser();
        sent.count = Math.max(1, message.getRepeatCount());
        sent.key = (sent.user != null ? sent.user.getId() : 0) + "_" + gift.id + "_" + message.groupId;
        sent.message = message;
        return sent;
    }

    @Override
    public void onUnload() {
        if (messageManager != null) {
            messageManager.removeMessageListener(this);
        }
        normalGiftView.clearQueues();
    }
}
