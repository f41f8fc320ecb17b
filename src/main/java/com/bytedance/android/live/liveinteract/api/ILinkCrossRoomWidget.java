/*
 * Read-only video width, height and top margin of the cross-room link view.
 */
package com.bytedance.android.live.liveinteract.api;

public interface ILinkCrossRoomWidget {
    int getVideoHeight();

    int getVideoMarginTop();

    int getVideoWidth();
}
