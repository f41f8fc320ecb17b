package com.bytedance.android.livesdk.chatroom.viewmodule;

import android.content.Context;

import com.bytedance.ies.mvp.MVPView;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * The view side of a room widget that its presenter talks to.
 */
public interface IWidget extends MVPView {
    DataCenter getDataCenter();

    Context getContext();
}
