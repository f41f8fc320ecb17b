package com.bytedance.android.livesdk.rank.impl.contract;

/**
 * Presenter side of the daily rank dialog. onDestroy ends its work for the view.
 */
public interface DailyRankDialogContract$Presenter {
    void getLocalRank(int i);

    void getRankData();

    void onDestroy();
}
