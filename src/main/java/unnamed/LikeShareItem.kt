package unnamed

import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDislike
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The like/dislike entry of the share panel. For a feed it is the dislike item that the service
 * loader gives (the panel's dislike icon and text, a tap flips the dislike through ActionApi);
 * for a bare share bean, an item of type LIKE that only carries its type.
 */
class LikeShareItem(val feedBean: FeedBean? = null, val shareBean: IShareBean? = null) :
    ISharePanelCustomItem by (feedBean?.let {
        ClaymoreServiceLoader.loadService(ISharePanelCustomItemDislike::class.java)
            .init(it, FeedActionParams(emptyMap<String, Any>()), null)
    } ?: ISharePanelCustomItem.createItem(SharePanelItem2.LIKE)) {

    constructor(shareBean: IShareBean) : this(null, shareBean)
}
