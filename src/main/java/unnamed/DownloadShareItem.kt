package unnamed

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDownload
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The download entry of the share panel: the download item that the service loader gives, its
 * tap going to listener.
 */
class DownloadShareItem(listener: ShareOnClickCustomItemListener?) :
    ISharePanelCustomItem by ClaymoreServiceLoader.loadService(ISharePanelCustomItemDownload::class.java).init(listener)!!
