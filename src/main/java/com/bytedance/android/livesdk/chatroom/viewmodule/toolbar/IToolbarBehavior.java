package com.bytedance.android.livesdk.chatroom.viewmodule.toolbar;

import android.view.View;

import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * What a room toolbar button does: its click, and what it sets up while its view is loaded.
 */
public interface IToolbarBehavior extends View.OnClickListener {
    default void onLoad(View view, DataCenter dataCenter) {
    }

    default void onUnload(View view, DataCenter dataCenter) {
    }
}
