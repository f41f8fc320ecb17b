/*
 * Single setter that gives a widget the interaction fragment's PushInfoCallback.
 */
package com.bytedance.android.live.liveinteract.api;

import com.bytedance.android.live.room.IInteractionFragment;

public interface IPushInfoWidget {
    void setPushInfoCallback(IInteractionFragment.PushInfoCallback pushInfoCallback);
}
