/*
 * Handles a tap on one row of the not-interested panel. It first hides the owning layer, then
 * looks up the activity of the layer's view and acts on the row's action type. Types 1, 2 and 5
 * send a no-interest request through ActionApi, carrying the feed, the row's type and stats built
 * from the layer's event parameters. Type 4 asks the layer to show the detail view. The layer
 * builds one listener per row, so actionBean and itemBean.extra refer to the same action.
 */
package unnamed

import android.view.View
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.setting.api.action.nointeresteing.FeedActionBean
import com.bytedance.common.bean.BottomSheetItemBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class NotInterestedClickListener(
    private val actionBean: FeedActionBean,
    private val feedBean: FeedBean,
    private val iconResId: Int,
    private val view: View,
    private val itemBean: BottomSheetItemBean,
    private val layer: NotInterestedLayer
) : View.OnClickListener {
    /**
     * The layer is hidden before anything else, so the panel slides away whether or not the action
     * below does anything. If no activity is found for the layer's view, nothing further happens.
     */
    override fun onClick(view: View) {
        layer.hideLayer()
        layer.view.findActivity()?.run {
            when (actionBean.type) {
                1, 2 -> {
                    // itemType is read from the row's extra, which the layer sets to this same
                    // FeedActionBean, so here it equals actionBean.type.
                    ClaymoreServiceLoader.loadService(
                        ActionApi::class.java
                    ).noInterestArticle(
                        NoInterestParams(
                            this,
                            mIsRecommend = true,
                            panelType = MorePanelType.MORE_PANEL,
                            feedBean = feedBean,
                            itemType = (itemBean.extra as FeedActionBean).type
                        ),
                        MorePanelStats(
                            FeedActionParams(layer.model.eventParamsMap),
                            itemBean.title
                        ).apply {
                            position = "fullscreen_navigation"
                        }
                    )
                }
                // Type 4 sends no request. It notifies the detail event with the action title,
                // which matches the enter arrow the layer shows only on type-4 rows.
                4 -> {
                    layer.notifyEvent(
                        NotifyEvent(
                            VideoEventType.showNotInterestedDetail(),
                            actionBean.title
                        )
                    )
                }
                5 -> {
                    ClaymoreServiceLoader.loadService(
                        ActionApi::class.java
                    ).noInterestArticle(
                        NoInterestParams(
                            this,
                            mIsRecommend = true,
                            panelType = MorePanelType.MORE_PANEL,
                            feedBean = feedBean,
                            itemType = (itemBean.extra as FeedActionBean).type
                        ),
                        MorePanelStats(
                            FeedActionParams(layer.model.eventParamsMap),
                            itemBean.title
                        ).apply {
                            position = "fullscreen_navigation"
                        }
                    )
                }
                else -> {
                }
            }
        }
    }
}
