/*
 * View contract for a link window. Callers can toggle its visibility, mode, action button and
 * player state. They can also push a ticket value, user info and a time-limited switch.
 */
package com.bytedance.android.live.liveinteract.contract;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.common.BaseView;

public interface LinkWindowContract {
public interface View extends BaseView {
    void setVisibility(boolean z);

    void switch2TimeLimited(int i, boolean z);

    void switchMode(boolean z);

    void updateActionButton(boolean z);

    void updatePlayerState(boolean z);

    void updateTicket(long j);

    void updateUserInfo(User user);
}
}
