package com.bytedance.android.livesdk.rank.impl.contract;

/**
 * Presenter for the user rank list. fetchRankList drives the view's state changes.
 */
public interface UserRankContract$Presenter {
    void fetchRankList();

    void onDestroy();
}
