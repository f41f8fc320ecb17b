package com.bytedance.android.livesdk.ban;

import com.bytedance.ies.mvp.MVPView;

/**
 * The view of a talk ban (mute) request: the flag given with the request comes back with its result.
 */
public interface BanTalkView extends MVPView {
    void onBanSuccess(boolean isBan);

    void onBanFail(boolean isBan, Exception e);
}
