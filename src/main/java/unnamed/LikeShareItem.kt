package unnamed

import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.common.bean.FeedBean

/**
 * The like entry of the share panel, for a feed or for a share bean: an item of type LIKE.
 */
class LikeShareItem(val feedBean: FeedBean? = null, val shareBean: IShareBean? = null) :
    ISharePanelCustomItem by ISharePanelCustomItem.createItem(SharePanelItem2.LIKE) {

    constructor(shareBean: IShareBean) : this(null, shareBean)
}
