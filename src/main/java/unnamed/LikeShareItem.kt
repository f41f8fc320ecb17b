package unnamed

import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemEmail
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The email entry of the share panel, beside ShareCustomItem's message entry: the email item that
 * the service loader gives, set up with the feed item or the share bean.
 */
class LikeShareItem(val feedBean: FeedBean? = null, val shareBean: IShareBean? = null) :
    ISharePanelCustomItem by ClaymoreServiceLoader.loadService(ISharePaneCustomItemEmail::class.java)
        .init(feedBean, null, null, shareBean, null) {

    constructor(shareBean: IShareBean) : this(null, shareBean)
}
