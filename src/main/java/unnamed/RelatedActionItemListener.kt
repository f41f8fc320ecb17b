/*
 * Handles the navigation item of the more panel by sending a report request for the feed through
 * the action service. The request is tagged as a non-fullscreen navigation-bar action, and any
 * dialog it returns is shown through the shared ShareDialogManager.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class RelatedActionItemListener(
    private val bean: FeedBean,
    delegate: DetailContentViewDelegate,
    private val view: View,
    activity: AppCompatActivity,
    private val shareDialog: ShareDialogManager,
    private val intent: Intent
) : ShareOnClickCustomItemListener {
    override fun onClickCustomPanelItem(view: View, item: SharePanelItem2) {
        // The activity comes from the view captured at construction, not the clicked view passed
        // in.
        ClaymoreServiceLoader.loadService(ActionApi::class.java).reportArticle(
            ReportArticleAction(
                this.view.findActivity(),
                false,
                ActionType2.NONE,
                bean.groupId,
                bean
            ),
            ActionReportParams(intent, feedBean = bean).apply {
                position = "navigation_bar"
                isFullscreen = 0
            }
        )?.let {
            // A null result from reportArticle shows nothing.
            shareDialog.show(it)
        }
    }
}
