/*
 * Handles a click on a custom share panel item by sending a report-article action for the stored
 * feed item through the ActionApi service. The stored view is used to find the hosting activity,
 * and the stored intent supplies the report parameters; the clicked view and item passed to the
 * callback are not read.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

public final class ShareClickListener implements ShareOnClickCustomItemListener {
    public final FeedBean feedBean;

    public final View view;
    public final Intent intent;

    public ShareClickListener(FeedBean feedBean, TopBarPresenter topBarPresenter, View view, Intent intent) {
        this.feedBean = feedBean;
        this.view = view;
        this.intent = intent;
    }

    @Override
    public final void onClickCustomPanelItem(View v, SharePanelItem2 item) {
        ActionApi actionApi = ClaymoreServiceLoader.loadService(ActionApi.class);
        // The activity comes from the view captured at construction, so that view must still be
        // attached to an activity when the click happens.
        AppCompatActivity activity = ViewUtilsKt.findActivity(view);
        // The action uses ActionType2.NONE and the feed item's own id; the report params mark the
        // source as navigation_bar and not fullscreen (0).
        ReportArticleAction action = new ReportArticleAction(activity, false, ActionType2.NONE, feedBean.getItemId(), feedBean);
        ActionReportParams params = new ActionReportParams(intent, null, feedBean);
        params.setPosition("navigation_bar");
        params.setFullscreen(0);
        actionApi.reportArticle(action, params, null);
    }
}
