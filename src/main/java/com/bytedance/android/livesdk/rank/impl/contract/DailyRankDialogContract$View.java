package com.bytedance.android.livesdk.rank.impl.contract;

import android.content.Context;

import unnamed.RankListInfo;

/**
 * View side of the daily rank dialog. Fetch results come back as either a success or a failure
 * callback.
 */
public interface DailyRankDialogContract$View {
    Context getContext();

    void onDailyRankResult(RankListInfo rankListInfo, int i);

    void onGetRankDataFail(Exception exc);

    void onGetRankDataSuccess(RankListInfo rankListInfo);

    void setPresenter(DailyRankDialogContract$Presenter dailyRankDialogContract$Presenter);
}
