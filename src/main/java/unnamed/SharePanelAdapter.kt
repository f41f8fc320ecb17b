/*
 * A RecyclerView adapter that shows share-panel entries and handles their taps. Entries of type
 * SharePanelItem supply their own text, icon and dimmed state. Other entries take their name and
 * icon from ShareChannelHelper by itemType. A tap checks the network for Facebook and system
 * share, then either passes a SharePanelItem straight to the callback, or sets the channel on
 * panelContent.params, shortens the target URL and calls the callback with the result. Each holder
 * binds its views once.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.impl.R
import com.bytedance.buzzvideo.share.impl.databinding.SharePanelItemBinding
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.ug.sdk.share.api.panel.IPanelItem
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel

class SharePanelAdapter(
    private val panelItemList: List<IPanelItem>,
    private val panelContent: SharePanel,
    private val callback: ISharePanel.ISharePanelCallback,
    private val panelStyle: SharePanelLayoutExtras?
) : RecyclerView.Adapter<SharePanelAdapter.SharePanelViewHolder>() {

    fun createItemView(group: ViewGroup): View {
        val inflater = LayoutInflater.from(group.context)
        return inflater.inflate(R.layout.share_panel_item, group, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharePanelViewHolder {
        return SharePanelViewHolder(createItemView(parent)).apply {
            panelStyle?.run {
                // A margin of -1 keeps the layout's own icon margin, and any other value is used
                // for both left and right.
                if (itemIconHorizontalMargin != -1) binding.sharePanelItemIcon.setMarginRect(
                    itemIconHorizontalMargin, 0, itemIconHorizontalMargin, 0
                )
                binding.sharePanelItemTv.visibility = if (itemShowText) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // The holder is captured so the clicked position is read at tap time, not when the
            // view was created.
            itemView.setOnClickListener { onItemClick(this,it) }
        }
    }

    override fun onBindViewHolder(holder: SharePanelViewHolder, position: Int) {
        with(holder.binding) {
            val itemData = panelItemList[position]
            if (itemData is SharePanelItem) {
                // A SharePanelItem with isShowIcon false is drawn at half opacity but can still be
                // tapped.
                root.alpha = if (itemData.isShowIcon) 1f else 0.5f
                sharePanelItemTv.text = root.context.getText(itemData.textId)
                sharePanelItemIcon.setImageResource(itemData.iconId)
            }else {
                root.alpha = 1f
                sharePanelItemTv.text = ShareChannelHelper.INSTANCE.getChannelName(itemData.itemType)
                sharePanelItemIcon.setImageResource(ShareChannelHelper.INSTANCE.getIconRes(itemData.itemType))
            }
        }
    }

    override fun getItemCount(): Int {
        return panelItemList.size
    }

    private fun onItemClick(holder: SharePanelViewHolder,view: View) {
        // layoutPosition gives the item's current place in the list when it is tapped.
        val itemData = panelItemList[holder.layoutPosition]
        val channelName =
            ShareChannelHelper.INSTANCE.getChannelTag(itemData.itemType)
        // Facebook和系统分享需要检查网络
        if (itemData.itemType == ShareChannel.FACEBOOK || itemData.itemType == ShareChannel.SYSTEM) {
            val appHost = AppHolder.getInstance()
            if (!NetworkUtils.isNetworkAvailable(appHost.app)) {
                postToastRes(appHost.app, R.string.ss_error_network_error)
                return
            }
        }

        if (itemData is SharePanelItem) {
            callback.onClick(view, itemData.isShowText, itemData)
        }else {
            // Non-SharePanelItem entries must have a ShareChannel itemType, or this cast
            // throws.
            panelContent.params.shareChanelType = itemData.itemType as ShareChannel
            // Only Facebook, Twitter and Line record a click, and other channels skip tracking.
            when (itemData.itemType) {
                ShareChannel.FACEBOOK -> ShareChannelClickTracker.recordFacebookClick()
                ShareChannel.TWITTER -> ShareChannelClickTracker.recordTwitterClick()
                ShareChannel.LINE -> ShareChannelClickTracker.recordLineClick()
            }
            // Appends the channel tag as a c parameter, so target T with tag C is shortened as
            // "T&c=C". The rest runs in the result callback.
            ClaymoreServiceLoader.loadService(ShareApi::class.java).loadShortUrl("${panelContent.params.targetUrl}&c=$channelName") {
                // Replaces the target URL with the shortened one before the callback shares it.
                panelContent.params.targetUrl = it
                try {
                    callback.onClick(view, true, itemData)
                } catch (ex: ActivityNotFoundException) {
                    val appHost = AppHolder.getInstance()
                    postToastFormat(appHost.app, R.string.please_install_or_update_the_xxx_app_and_try_again, channelName)
                    SharePanelManager.dismiss()
                }
            }
        }
    }

    class SharePanelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SharePanelItemBinding = SharePanelItemBinding.bind(itemView)
    }
}
