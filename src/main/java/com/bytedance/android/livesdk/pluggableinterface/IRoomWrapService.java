/*
 * Builds a toolbar behavior from a ViewStub the caller supplies.
 */
package com.bytedance.android.livesdk.pluggableinterface;

import android.view.ViewStub;

import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarBehavior;

public interface IRoomWrapService {
    IToolbarBehavior getAutoToolbarBehavior(ViewStub viewStub);
}
