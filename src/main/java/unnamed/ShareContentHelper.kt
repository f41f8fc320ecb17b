package unnamed

import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.ug.sdk.share.api.panel.PanelItemType

/**
 * Builds the title and text a share hands to a channel, and the link that is shortened for it.
 */
object ShareContentHelper {
    fun buildTitle(title: String?, type: PanelItemType?): String = title ?: ""

    /**
     * The text is the title followed by the link; with no link it is the title alone.
     */
    fun buildText(title: String?, url: String?, type: PanelItemType?): String = (title ?: "") + (url ?: "")

    fun buildShortUrlKey(shareBean: IShareBean, type: PanelItemType?): String = shareBean.shareUrl
}

/**
 * The share channel a default panel item stands for.
 */
fun DefaultPanelItem.toPanelItemType(): ShareChannel = when (this) {
    DefaultPanelItem.FACEBOOK -> ShareChannel.FACEBOOK
    DefaultPanelItem.TWITTER -> ShareChannel.TWITTER
    DefaultPanelItem.LINE -> ShareChannel.LINE
    DefaultPanelItem.COPY_LINK -> ShareChannel.COPY_LINK
    DefaultPanelItem.SYSTEM -> ShareChannel.SYSTEM
}
