package com.bytedance.android.livesdk.old.dialog.widgets;

import android.content.Context;

import com.bytedance.android.livesdk.chatroom.ui.SSGridLayoutManager;

/**
 * The gift panel's list. Its grid layout manager lays the gift cells out in rows paged sideways.
 */
public class GiftPanelListWidget {

    public static class GiftSSGridLayoutManager extends SSGridLayoutManager {
        public GiftSSGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }
    }
}
