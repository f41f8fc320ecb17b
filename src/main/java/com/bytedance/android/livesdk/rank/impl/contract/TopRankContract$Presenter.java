package com.bytedance.android.livesdk.rank.impl.contract;

import unnamed.RankListInfo;

/**
 * Presenter for the top rank view. It feeds rank data and a countdown to the view.
 */
public interface TopRankContract$Presenter {
    void onDestroy();

    void setRankDate(RankListInfo rankListInfo);

    void startCountDown();
}
