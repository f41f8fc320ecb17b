package com.bytedance.android.livesdk.rank.impl.contract;

import unnamed.RankListInfo;
import android.content.Context;

public interface TopRankContract {
/**
 * Presenter for the top rank view. It feeds rank data and a countdown to the view.
 */
public interface Presenter {
    void onDestroy();

    void setRankDate(RankListInfo rankListInfo);

    void startCountDown();
}

/**
 * Top rank view. onCountDown receives ready-made text, so all formatting stays in the presenter.
 */
public interface View {
    Context getContext();

    void onCountDown(String str);

    void setPresenter(TopRankContract.Presenter topRankContract$Presenter);

    void update(RankListInfo rankListInfo);
}
}
