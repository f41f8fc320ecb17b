package com.bytedance.android.livesdk.rank.impl.contract;

import android.content.Context;

import unnamed.RankListInfo;

/**
 * Top rank view. onCountDown receives ready-made text, so all formatting stays in the presenter.
 */
public interface TopRankContract$View {
    Context getContext();

    void onCountDown(String str);

    void setPresenter(TopRankContract$Presenter topRankContract$Presenter);

    void update(RankListInfo rankListInfo);
}
