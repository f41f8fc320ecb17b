package com.bytedance.android.livesdk.kickout;

import com.bytedance.ies.mvp.MVPView;

import unnamed.BannedListResult;

/**
 * The view of a kick-out (barred from entering the room) request: the flag given with the request
 * comes back with its result, and a room's kicked-out list comes back whole.
 */
public interface IBannedView extends MVPView {
    void showLoading();

    void hideLoading();

    void onBannedSuccess(boolean isBan);

    void onBannedFailed(boolean isBan, Exception e);

    void onBannedListResponse(BannedListResult list, Exception e);
}
