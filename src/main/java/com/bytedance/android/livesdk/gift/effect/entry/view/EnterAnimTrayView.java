/*
 * Tray view for an entry message. It formats an enter-room line with the user name, and a tap on
 * the user name view posts a profile event for that user on the event bus.
 */
package com.bytedance.android.livesdk.gift.effect.entry.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;

import unnamed.EnterMessage;
import unnamed.EventBus2;

public class EnterAnimTrayView extends LinearLayout implements View.OnClickListener {
    public EnterMessage entryMessage;
    public TextView messageTv;

    private void setTextContent(EnterMessage entryMessage) {

        if (entryMessage == null) return;

        String string = getContext().getString(R.string.ttlive_enter_room, entryMessage.getUserName());

        messageTv.setText(string);
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the user name view count, and only when a message has been set.
        if (R.id.tv_user_name == view.getId()) {
            if (entryMessage != null) {
                EventBus2.getInstance().post(new UserProfileEvent(entryMessage.getUserId()));
            }
        }
    }

    protected EnterAnimTrayView() {
        super(null);
    }
}
