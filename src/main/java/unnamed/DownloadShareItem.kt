/*
 * Wraps the download panel item served by ClaymoreServiceLoader, which is loaded once per
 * instance. The built panel item delegates every IPanelItem member to the served one except
 * onItemClick. So the icon and text come from the served item, while a tap goes only to this
 * class's listener.
 */
package unnamed

import android.content.Context
import android.view.View
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDownload
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.ug.sdk.share.api.panel.IPanelItem

/**
 * The download entry of the share panel: looks as the served download item does, and a tap on it
 * goes to listener.
 */
class DownloadShareItem(private val listener: ShareOnClickCustomItemListener?) : ISharePanelCustomItem {
    private val item: ISharePanelCustomItem = ClaymoreServiceLoader.loadService(ISharePanelCustomItemDownload::class.java)

    override val type: SharePanelItem2
        get() = item.type

    override fun buildPanelItem(shareResultCallback: ShareResultCallback?): IPanelItem {
        val panelItem = item.buildPanelItem(shareResultCallback)
        return object : IPanelItem by panelItem {
            override fun onItemClick(context: Context?, itemView: View?, shareContent: ShareContent?) {
                // The served item's own click handling never runs, and a null listener makes the
                // tap do nothing. type is read from the served item.
                listener?.onClickCustomPanelItem(itemView, type)
            }
        }
    }
}
