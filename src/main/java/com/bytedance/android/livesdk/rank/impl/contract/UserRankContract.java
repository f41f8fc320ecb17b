/*
 * Pairs a user rank presenter, which fetches the rank list and is released by onDestroy, with a
 * view that switches among loading, empty, error, login-tip and list states and shows anchor
 * details.
 */
package com.bytedance.android.livesdk.rank.impl.contract;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.RankItemModel;

public interface UserRankContract {
public interface IUserRankView {
    Context getContext();

    Fragment getFragment();

    void setStarIntroductionVisible();

    void showAnchorInfoView();

    void showAnchorView(boolean z, RankItemModel rankItemModel);

    void showEmptyView();

    void showErrorView();

    void showLoadingView();

    void showLoginTipView();

    void showRankList(RecyclerView.Adapter adapter);
}

public interface Presenter {
    void fetchRankList();

    void onDestroy();
}
}
