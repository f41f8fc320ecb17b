package unnamed

import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemFeedBack
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The feedback entry of the share panel, the one item set up with nothing: the feedback item that
 * the service loader gives, which opens the feedback page.
 */
class BasicSharePanelItem :
    ISharePanelCustomItem by ClaymoreServiceLoader.loadService(ISharePanelCustomItemFeedBack::class.java).init()!!
