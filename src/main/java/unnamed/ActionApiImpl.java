/*
 * Provides the action service behind likes, follows, favourites, dislikes, reports and the dialogs
 * that go with them. It keeps no state between calls. Each method checks some of its reference
 * arguments for null and then passes every argument, in the declared order, to the interface's
 * static default body. Any Fragment that body produces is returned to the caller unchanged.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.action.api.bean.ActionItem;
import com.bytedance.buzzvideo.action.api.bean.IActionEventParams;
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack;
import com.bytedance.buzzvideo.action.api.callback.ActionInputCallback;
import com.bytedance.buzzvideo.action.api.callback.ActionItemCallBack;
import com.bytedance.common.bean.DislikeWord;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.i18n.claymore.ClaymoreFilter;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every method forwards to ActionApi.DefaultImpls with this as the receiver, so the behaviour
 * lives in the interface's default bodies. This class only adds null checks on some parameters.
 */
public final class ActionApiImpl implements ActionApi, ClaymoreFilter {
    /**
     * Never ready: the service table skips this slot for the working implementation after it.
     */
    @Override
    public boolean isNotReady() {
        return true;
    }

    /**
     * The labels passed to checkNotNullParameter are "action" and "eventParams" whatever the Java
     * parameter is named. Callbacks are never null-checked in this class.
     */
    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void blockUser(BlockUserRequest blockUserRequest) {
        Intrinsics.checkNotNullParameter(blockUserRequest, "action");
        ActionApi.DefaultImpls.blockUser(this, blockUserRequest);
    }

    /**
     * Only eventName is checked. groupId is a primitive long that cannot be null, so every value,
     * including 0, is forwarded.
     */
    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void collectEvent(String eventName, long groupId) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        ActionApi.DefaultImpls.collectEvent(this, eventName, groupId);
    }

    /**
     * Both arguments must be non-null. The method returns nothing and takes no callback.
     */
    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void dislikeArticle(DislikeArticleAction dislikeArticleAction, IActionEventParams iActionEventParams) {
        Intrinsics.checkNotNullParameter(dislikeArticleAction, "action");
        Intrinsics.checkNotNullParameter(iActionEventParams, "eventParams");
        ActionApi.DefaultImpls.dislikeArticle(this, dislikeArticleAction, iActionEventParams);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void favorArticle(FavorParams favorParams, IActionEventParams iActionEventParams, ActionCallBack<FavorParams> actionCallBack) {
        Intrinsics.checkNotNullParameter(favorParams, "action");
        Intrinsics.checkNotNullParameter(iActionEventParams, "eventParams");
        ActionApi.DefaultImpls.favorArticle(this, favorParams, iActionEventParams, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void followUser(FollowAction followAction, ActionParams actionParams, ActionCallBack<FollowAction> actionCallBack) {
        Intrinsics.checkNotNullParameter(followAction, "action");
        Intrinsics.checkNotNullParameter(actionParams, "eventParams");
        ActionApi.DefaultImpls.followUser(this, followAction, actionParams, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public Map<String, Object> getUserRecentActionParams() {
        // Takes no arguments, so there is nothing to check. This method returns the map from the
        // interface body and does not copy it.
        return ActionApi.DefaultImpls.getUserRecentActionParams(this);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void likeArticle(LikeArticleAction likeArticleAction, ActionStats actionStats, ActionCallBack<LikeArticleAction> actionCallBack) {
        Intrinsics.checkNotNullParameter(likeArticleAction, "action");
        Intrinsics.checkNotNullParameter(actionStats, "eventParams");
        ActionApi.DefaultImpls.likeArticle(this, likeArticleAction, actionStats, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void likeComment(LikeCommentAction commentAction, IActionEventParams iActionEventParams, ActionCallBack<LikeCommentAction> actionCallBack) {
        Intrinsics.checkNotNullParameter(commentAction, "action");
        Intrinsics.checkNotNullParameter(iActionEventParams, "eventParams");
        ActionApi.DefaultImpls.likeComment(this, commentAction, iActionEventParams, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void noInterestArticle(NoInterestParams noInterestParams, MorePanelStats morePanelStats) {
        Intrinsics.checkNotNullParameter(noInterestParams, "action");
        Intrinsics.checkNotNullParameter(morePanelStats, "eventParams");
        ActionApi.DefaultImpls.noInterestArticle(this, noInterestParams, morePanelStats);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void reportAction(ReportAction reportAction, List<Integer> list, Function1<? super String, Unit> reportResultCallback) {
        Intrinsics.checkNotNullParameter(list, "reportTypeList");
        ActionApi.DefaultImpls.reportAction(this, reportAction, list, reportResultCallback);
    }

    /**
     * The Fragment built by DefaultImpls is returned unchanged. The callback is passed on without
     * a null check.
     */
    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public Fragment reportArticle(ReportArticleAction reportArticleAction, ActionReportParams actionReportParams, ActionCallBack<ReportArticleAction> actionCallBack) {
        Intrinsics.checkNotNullParameter(reportArticleAction, "action");
        Intrinsics.checkNotNullParameter(actionReportParams, "eventParams");
        return ActionApi.DefaultImpls.reportArticle(this, reportArticleAction, actionReportParams, actionCallBack);
    }

    /**
     * fragmentManager is not null-checked here, unlike in showActionReportReasonInputDialog and
     * showBlockWordsDialog.
     */
    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public Fragment reportComment(FragmentManager fragmentManager, CommentReportAction commentReportAction, CommentActionEvent commentActionEvent, ActionCallBack<CommentReportAction> actionCallBack) {
        Intrinsics.checkNotNullParameter(commentReportAction, "action");
        Intrinsics.checkNotNullParameter(commentActionEvent, "eventParams");
        return ActionApi.DefaultImpls.reportComment(this, fragmentManager, commentReportAction, commentActionEvent, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void reportUser(UserReportAction userReportAction, UserReportParams userReportParams, ActionCallBack<UserReportAction> actionCallBack) {
        Intrinsics.checkNotNullParameter(userReportAction, "action");
        Intrinsics.checkNotNullParameter(userReportParams, "eventParams");
        ActionApi.DefaultImpls.reportUser(this, userReportAction, userReportParams, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void showActionDialog(FragmentActivity fragmentActivity, List<ActionItem> list, ActionItemCallBack actionItemCallBack, boolean showBottomCancel, String titleText) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(list, "actions");
        Intrinsics.checkNotNullParameter(actionItemCallBack, "callBack");
        ActionApi.DefaultImpls.showActionDialog(this, fragmentActivity, list, actionItemCallBack, showBottomCancel, titleText);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void showActionInputDialog(FragmentActivity fragmentActivity, ActionInputCallback actionInputCallback) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        ActionApi.DefaultImpls.showActionInputDialog(this, fragmentActivity, actionInputCallback);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void showActionReportReasonInputDialog(FragmentManager fragmentManager, ReportAction reportAction, String initReason, boolean darkMode, Function1<? super String, Unit> reportResultCallback, Function1<? super String, Unit> onBackListener, Function1<? super String, Unit> onReport, DialogInterface.OnCancelListener onCancelListener) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        ActionApi.DefaultImpls.showActionReportReasonInputDialog(this, fragmentManager, reportAction, initReason, darkMode, reportResultCallback, onBackListener, onReport, onCancelListener);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void showBlockWordsDialog(FragmentManager fragmentManager, FeedBean feedBean, Function0<Unit> onBackListener, Function1<? super DislikeWord, Unit> onItemListener) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        ActionApi.DefaultImpls.showBlockWordsDialog(this, fragmentManager, feedBean, onBackListener, onItemListener);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public Fragment showNoInterestDialog(MorePanelParams morePanelParams, MorePanelStats morePanelStats) {
        Intrinsics.checkNotNullParameter(morePanelParams, "action");
        Intrinsics.checkNotNullParameter(morePanelStats, "eventParams");
        return ActionApi.DefaultImpls.showNoInterestDialog(this, morePanelParams, morePanelStats);
    }
}
