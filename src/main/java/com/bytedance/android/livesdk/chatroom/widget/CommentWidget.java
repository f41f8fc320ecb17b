package com.bytedance.android.livesdk.chatroom.widget;

import androidx.annotation.Nullable;

import com.bytedance.android.livesdk.R;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

/**
 * The viewer's chat entry at the bottom of the room (edit_btn_audience), the first step of the
 * room's serial guide points at it.
 */
public class CommentWidget extends LiveRecyclableWidget {
    @Override
    public int getLayoutId() {
        return R.layout.ttlive_widget_comment;
    }

    @Override
    public void onInit(@Nullable Object[] args) {
    }

    @Override
    public void onLoad(@Nullable Object[] args) {
    }

    @Override
    public void onUnload() {
    }
}
