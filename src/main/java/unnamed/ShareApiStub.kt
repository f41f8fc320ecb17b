/*
 * Implements ShareApi by handing every share, panel and share-view request to the system share
 * chooser, which sendToChooser builds from the bean's title and link. No panel, dialog or content
 * view is created, so the result, panel and view callbacks passed in are never invoked. Short
 * links come back unchanged, and no channel resources are listed.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.bytedance.buzzvideo.share.api.IShareContentHandler
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickDefaultItemListener
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.ug.sdk.share.api.callback.PanelItemsCallback
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel

/**
 * Stands behind ShareImpl in the service table: every share and every panel goes to the system's
 * share chooser with the title and the full link; links stay long and no channel row is offered.
 */
class ShareApiStub : ShareApi {
    /**
     * The three share overloads differ only in the item type, and each ignores it, along with
     * sharePosition and eventParams.
     */
    override fun share(
        activity: Activity, shareBean: IShareBean, sharePosition: SharePosition, shareItemType: SharePanelItem2,
        eventParams: Map<String, Any?>
    ) = sendToChooser(activity, shareBean)

    override fun share(
        activity: Activity, shareBean: IShareBean, sharePosition: SharePosition, shareItemType: DefaultPanelItem,
        eventParams: Map<String, Any?>
    ) = sendToChooser(activity, shareBean)

    override fun share(
        activity: Activity, shareBean: IShareBean, sharePosition: SharePosition, shareItemType: Any,
        eventParams: Map<String, Any?>
    ) = sendToChooser(activity, shareBean)

    override fun showPanel(
        activity: Activity, shareBean: IShareBean, sharePosition: SharePosition, showDefaultItems: Boolean,
        defaultItemListener: ShareOnClickDefaultItemListener?, customItems: List<List<ISharePanelCustomItem>>?,
        eventParams: Map<String, Any?>?, shareResult: ((shareStatus: String, activityType: String) -> Unit)?,
        onPanelCreated: ((dialogFragment: DialogFragment?, panelItemLayout: LinearLayout?, shareContentHandler: IShareContentHandler?) -> Unit)?
    ) = sendToChooser(activity, shareBean)

    override fun loadShortUrl(originalUrl: String, onFinish: (shortUrl: String) -> Unit) {
        // The link is passed straight back on the calling thread, so onFinish runs before
        // loadShortUrl returns.
        onFinish(originalUrl)
    }

    override fun inflateShareContentView(
        activity: Activity, shareBean: IShareBean, sharePosition: SharePosition, panelLayoutExtras: SharePanelLayoutExtras?,
        defaultItemListener: ShareOnClickDefaultItemListener?, customItems: List<List<ISharePanelCustomItem>>?,
        panelItemsCallback: PanelItemsCallback?, panelCallback: ISharePanel.ISharePanelCallback?,
        eventParams: Map<String, Any?>?, onViewCreated: (contentView: View) -> Unit
    ) = sendToChooser(activity, shareBean)

    /**
     * This is always empty whatever lastIndex is, so a share row built from this list shows no
     * channels.
     */
    override fun getShareChannelsResourcesList(lastIndex: Int): List<ShareChannelResource> = emptyList()

    private fun sendToChooser(activity: Activity, shareBean: IShareBean) {
        // Example: title "Clip" and url "u" give subject "Clip" and text "Clip u", with the title
        // and link joined by one space.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, shareBean.shareTitle)
            .putExtra(Intent.EXTRA_TEXT, "${shareBean.shareTitle} ${shareBean.shareUrl}")
        // The title doubles as the chooser's heading. Starting from the given activity needs no
        // new-task flag.
        activity.startActivity(Intent.createChooser(intent, shareBean.shareTitle))
    }
}
