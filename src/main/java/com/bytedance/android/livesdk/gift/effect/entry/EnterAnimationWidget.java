package com.bytedance.android.livesdk.gift.effect.entry;

import android.view.ViewGroup;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.gift.effect.entry.view.EnterAnimationView;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import unnamed.EnterMessage;
import unnamed.MessageType;
import unnamed.UserEnterMessage;

/**
 * Shows the users who enter the room: each member message of the room's message manager becomes
 * an entry banner of the EnterAnimationView over the room, a noble's as the special banner.
 */
public class EnterAnimationWidget extends LiveRecyclableWidget implements OnMessageListener {
    /** The level a member's plain entry is shown at (neither the top nor the high style). */
    private static final int MEMBER_LEVEL = 1;

    public EnterAnimationView enterAnimationView;
    public IMessageManager messageManager;

    @Override
    public void onInit(Object[] args) {
        enterAnimationView = new EnterAnimationView(context, null);
        containerView.addView(enterAnimationView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onLoad(Object[] args) {
        messageManager = dataCenter.get("data_message_manager", null);
        if (messageManager != null) {
            messageManager.addMessageListener(MessageType.MEMBER.getIntType(), this);
        }
    }

    @Override
    public void onMessage(IMessage message) {
        UserEnterMessage enterMessage = (UserEnterMessage) message;
        User user = enterMessage.getUser();
        if (user == null) {
            return;
        }
        if (user.getNobleLevelInfo() != null) {
            enterAnimationView.dispatchNobleEnter(enterMessage, true);
            return;
        }
        EnterMessage entry = new EnterMessage();
        entry.userId = user.getId();
        entry.userName = user.getNickName();
        entry.avatar = user.getAvatarThumb();
        entry.level = MEMBER_LEVEL;
        enterAnimationView.dispatchEnter(entry);
    }

    @Override
    public void onUnload() {
        if (messageManager != null) {
            messageManager.removeMessageListener(this);
        }
        enterAnimationView.release();
    }
}
