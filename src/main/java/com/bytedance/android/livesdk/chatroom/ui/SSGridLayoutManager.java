package com.bytedance.android.livesdk.chatroom.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The live part's grid layout manager (the emoji panel lays its pages out with it).
 */
public class SSGridLayoutManager extends GridLayoutManager {
    public SSGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
