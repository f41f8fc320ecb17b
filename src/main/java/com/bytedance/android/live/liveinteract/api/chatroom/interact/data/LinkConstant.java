/*
 * Holds a shared log tag that createTag computes once, when the interface is initialized.
 */
package com.bytedance.android.live.liveinteract.api.chatroom.interact.data;

public interface LinkConstant {
    public static final String TAG = createTag();

    static String createTag() {
        return "LinkConstant";
    }
}
