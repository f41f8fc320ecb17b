package com.bytedance.android.livesdk.chatroom.viewmodule;

import com.bytedance.ies.mvp.MVPView;

/**
 * The view side of a room widget that its presenter talks to.
 */
public interface IWidget extends MVPView {
}
