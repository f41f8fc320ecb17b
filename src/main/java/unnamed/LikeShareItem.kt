package unnamed

import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemFavorite
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The like entry of the share panel, for a feed or for another shared bean: the served favorite
 * item.
 */
class LikeShareItem private constructor(val feedBean: FeedBean?, val shareBean: IShareBean?) :
    ISharePanelCustomItem by ClaymoreServiceLoader.loadService(ISharePanelCustomItemFavorite::class.java) {

    constructor(feedBean: FeedBean?) : this(feedBean, null)

    constructor(shareBean: IShareBean) : this(null, shareBean)
}
