/*
 * Declares the daily rank dialog pair: a presenter that loads rank data or a local rank by an int
 * and is torn down by onDestroy, and a view that receives results or failures.
 */
package com.bytedance.android.livesdk.rank.impl.contract;

import android.content.Context;
import unnamed.RankListInfo;

public interface DailyRankDialogContract {
public interface Presenter {
    void getLocalRank(int i);

    void getRankData();

    void onDestroy();
}

public interface View {
    Context getContext();

    void onDailyRankResult(RankListInfo rankListInfo, int i);

    void onGetRankDataFail(Exception exc);

    void onGetRankDataSuccess(RankListInfo rankListInfo);

    void setPresenter(DailyRankDialogContract.Presenter dailyRankDialogContract$Presenter);
}
}
