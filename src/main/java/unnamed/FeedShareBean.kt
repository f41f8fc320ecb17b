package unnamed

import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.common.bean.FeedBean

/**
 * An article as share content: its share link and its title.
 */
class FeedShareBean(val feedBean: FeedBean) : IShareBean {
    override val shareUrl: String
        get() = feedBean.shareUrl

    override val shareTitle: String
        get() = feedBean.title
}

fun FeedBean.asShareBean(): IShareBean = FeedShareBean(this)
