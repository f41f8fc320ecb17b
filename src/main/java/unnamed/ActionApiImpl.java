package unnamed;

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

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every method forwards to ActionApi.DefaultImpls with this as the receiver, so the behaviour
 * lives in the interface's default bodies. This class only adds zxa.g calls on some parameters.
 */
public final class ActionApiImpl implements ActionApi {
    /**
     * The labels passed to zxa.g are "action" and "eventParams" whatever the Java parameter is
     * named. Callbacks never go through zxa.g in this class.
     */
    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void blockUser(BlockUserRequest blockUserRequest) {
        zxa.g(blockUserRequest, "action");
        ActionApi.DefaultImpls.blockUser(this, blockUserRequest);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void collectEvent(String str, long j) {
        zxa.g(str, "eventName");
        ActionApi.DefaultImpls.collectEvent(this, str, j);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void dislikeArticle(DislikeArticleAction dislikeArticleAction, IActionEventParams iActionEventParams) {
        zxa.g(dislikeArticleAction, "action");
        zxa.g(iActionEventParams, "eventParams");
        ActionApi.DefaultImpls.dislikeArticle(this, dislikeArticleAction, iActionEventParams);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void favorArticle(FavorParams favorParams, IActionEventParams iActionEventParams, ActionCallBack<FavorParams> actionCallBack) {
        zxa.g(favorParams, "action");
        zxa.g(iActionEventParams, "eventParams");
        ActionApi.DefaultImpls.favorArticle(this, favorParams, iActionEventParams, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void followUser(FollowAction followAction, ActionParams actionParams, ActionCallBack<FollowAction> actionCallBack) {
        zxa.g(followAction, "action");
        zxa.g(actionParams, "eventParams");
        ActionApi.DefaultImpls.followUser(this, followAction, actionParams, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public Map<String, Object> getUserRecentActionParams() {
        return ActionApi.DefaultImpls.getUserRecentActionParams(this);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void likeArticle(LikeArticleAction likeArticleAction, ActionStats actionStats, ActionCallBack<LikeArticleAction> actionCallBack) {
        zxa.g(likeArticleAction, "action");
        zxa.g(actionStats, "eventParams");
        ActionApi.DefaultImpls.likeArticle(this, likeArticleAction, actionStats, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void likeComment(CommentAction commentAction, IActionEventParams iActionEventParams, ActionCallBack<CommentAction> actionCallBack) {
        zxa.g(commentAction, "action");
        zxa.g(iActionEventParams, "eventParams");
        ActionApi.DefaultImpls.likeComment(this, commentAction, iActionEventParams, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void noInterestArticle(NoInterestParams noInterestParams, MorePanelStats morePanelStats) {
        zxa.g(noInterestParams, "action");
        zxa.g(morePanelStats, "eventParams");
        ActionApi.DefaultImpls.noInterestArticle(this, noInterestParams, morePanelStats);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void reportAction(ReportAction reportAction, List<Integer> list, Function1<? super String, nua> function1) {
        zxa.g(list, "reportTypeList");
        ActionApi.DefaultImpls.reportAction(this, reportAction, list, function1);
    }

    /**
     * The Fragment built by DefaultImpls is returned unchanged. The callback is passed on without
     * a zxa.g call.
     */
    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public Fragment reportArticle(ReportArticleAction reportArticleAction, ActionReportParams actionReportParams, ActionCallBack<ReportArticleAction> actionCallBack) {
        zxa.g(reportArticleAction, "action");
        zxa.g(actionReportParams, "eventParams");
        return ActionApi.DefaultImpls.reportArticle(this, reportArticleAction, actionReportParams, actionCallBack);
    }

    /**
     * fragmentManager is not passed to zxa.g here, unlike in showActionReportReasonInputDialog and
     * showBlockWordsDialog.
     */
    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public Fragment reportComment(FragmentManager fragmentManager, CommentReportAction commentReportAction, CommentActionEvent commentActionEvent, ActionCallBack<CommentReportAction> actionCallBack) {
        zxa.g(commentReportAction, "action");
        zxa.g(commentActionEvent, "eventParams");
        return ActionApi.DefaultImpls.reportComment(this, fragmentManager, commentReportAction, commentActionEvent, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void reportUser(UserReportAction userReportAction, UserReportParams userReportParams, ActionCallBack<UserReportAction> actionCallBack) {
        zxa.g(userReportAction, "action");
        zxa.g(userReportParams, "eventParams");
        ActionApi.DefaultImpls.reportUser(this, userReportAction, userReportParams, actionCallBack);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void showActionDialog(FragmentActivity fragmentActivity, List<ActionItem> list, ActionItemCallBack actionItemCallBack, boolean z, String str) {
        zxa.g(fragmentActivity, "fragmentActivity");
        zxa.g(list, "actions");
        zxa.g(actionItemCallBack, "callBack");
        ActionApi.DefaultImpls.showActionDialog(this, fragmentActivity, list, actionItemCallBack, z, str);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void showActionInputDialog(FragmentActivity fragmentActivity, ActionInputCallback actionInputCallback) {
        zxa.g(fragmentActivity, "fragmentActivity");
        ActionApi.DefaultImpls.showActionInputDialog(this, fragmentActivity, actionInputCallback);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void showActionReportReasonInputDialog(FragmentManager fragmentManager, ReportAction reportAction, String str, boolean z, Function1<? super String, nua> function1, Function1<? super String, nua> function12, Function1<? super String, nua> function13, DialogInterface.OnCancelListener onCancelListener) {
        zxa.g(fragmentManager, "fragmentManager");
        ActionApi.DefaultImpls.showActionReportReasonInputDialog(this, fragmentManager, reportAction, str, z, function1, function12, function13, onCancelListener);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public void showBlockWordsDialog(FragmentManager fragmentManager, FeedBean feedBean, Function0<nua> function0, Function1<? super DislikeWord, nua> function1) {
        zxa.g(fragmentManager, "fragmentManager");
        ActionApi.DefaultImpls.showBlockWordsDialog(this, fragmentManager, feedBean, function0, function1);
    }

    @Override // com.bytedance.buzzvideo.action.api.ActionApi
    public Fragment showNoInterestDialog(MorePanelParams morePanelParams, MorePanelStats morePanelStats) {
        zxa.g(morePanelParams, "action");
        zxa.g(morePanelStats, "eventParams");
        return ActionApi.DefaultImpls.showNoInterestDialog(this, morePanelParams, morePanelStats);
    }
}
