/*
 * Loads a room's rank list and hands it to the view. fetchRankList asks the request manager to
 * load the list with a weak handler, and the result comes back to handleMsg as message 31. An
 * exception shows the error view, while a response is stored and then bound. Binding drops entries
 * that have no user, then shows either the empty state with a login tip or anchor view, or a list
 * adapter built around a rank user adapter, followed by the anchor view.
 */
package unnamed;

import io.reactivex.Observable;

import android.os.Message;
import android.util.Log;

import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.rank.api.model.CurrentRankListResponse;
import com.bytedance.android.livesdk.rank.api.model.PeriodRankExtra;
import com.bytedance.android.livesdk.rank.impl.contract.UserRankContract;
import com.bytedance.common.utility.Logger;
import com.ss.android.ad.splash.utils.WeakHandler;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.List;

public class UserRankPresenter implements UserRankContract.Presenter, WeakHandler.IHandler {

    public ListDiffAdapter rankAdapter;
    public WeakHandler weakHandler;
    public UserRankContract.IUserRankView view;
    public long anchorId;
    public long roomId;
    public boolean isAnchor;
    public ApiResponse3<CurrentRankListResponse, PeriodRankExtra> rankResponse;
    public int rankType;

    public UserRankPresenter(UserRankContract.IUserRankView view, DataCenter dataCenter,
            long roomId, long anchorId, boolean isAnchor, int rankType) {
        weakHandler = new WeakHandler(this);
        this.view = view;
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.isAnchor = isAnchor;
        this.rankType = rankType;
    }

    @Override
    public void fetchRankList() {
        RankRequestManager.getInstance()
                .requestRankList(weakHandler, anchorId, rankType, roomId);
    }

    public final void bindRankList() {
        // Reached when no response object has been stored.
        if (rankResponse == null) {
            view.showErrorView();
            return;
        }
        if (rankResponse.data != null && !CollectionUtils3.isNullOrEmpty(rankResponse.data.ranks)) {
            // No scheduler is given, so the filter runs synchronously and ranks are already
            // replaced before the checks below: [A, null, B with no user] becomes [A], and if
            // every entry is dropped the empty path is taken.
            Observable.fromIterable(rankResponse.data.ranks)
                    .filter(rankItemModel -> rankItemModel != null && rankItemModel.getUser() != null)
                    .toList()
                    .subscribe(rankItemModels -> this.setRanks(rankItemModels),
                            error -> Logger.e(UserRankPresenter.class.getSimpleName(), error.getMessage()));
        }

        if (rankResponse.data == null || CollectionUtils3.isNullOrEmpty(rankResponse.data.ranks)) {
            Logger.e("rank_debug", "null exception" + rankResponse.data);
            view.showEmptyView();
            // Logged-out users see a login tip; logged-in users see the anchor view with no self
            // info.
            if (!ServiceLocator2
                    .getService(IUserService.class)
                    .user()
                    .isLogin()) {
                view.showLoginTipView();
            } else {
                view.showAnchorView(false, null);
            }
            return;
        }

        rankAdapter = new ListDiffAdapter();
        RankUserAdapter rankUserAdapter =
                new RankUserAdapter(ServiceLocator2
                        .getService(IUserService.class)
                        .user(), isAnchor, 10, view.getFragment(), rankType);
        rankAdapter.register(RankItemModel.class, rankUserAdapter);
        rankAdapter.submitList(rankResponse.data.ranks);
        view.showRankList(rankAdapter);

        // The first flag is true for viewers and false for the anchor; self info is passed only
        // when data is present.
        view.showAnchorView(!isAnchor, rankResponse.data != null ? rankResponse.data.selfInfo : null);
    }

    private void setRanks(List<RankItemModel> rankItemModels) throws Exception {
        rankResponse.data.ranks = rankItemModels;
    }

    @Override
    public void handleMsg(Message msg) {
        // Only message 31 is handled; its object picks the error path or the data path, and any
        // other object is ignored.
        if (msg.what == 31) {
            if (msg.obj instanceof Exception) {
                Logger.e("rank_debug", "handle exception" + Log.getStackTraceString((Exception) msg.obj));
                view.showErrorView();
                AppLogger.log(Log.ERROR, "PeriodRankPresent", ((Exception) msg.obj).getStackTrace());
            }
            if (msg.obj instanceof ApiResponse3) {
                rankResponse = (ApiResponse3<CurrentRankListResponse, PeriodRankExtra>) msg.obj;
                bindRankList();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (rankAdapter != null) {
            // Undoes the registration made in bindRankList; there is nothing to undo if the list
            // was never bound.
            rankAdapter.getTypes().unregister(RankItemModel.class);
        }
    }
}
