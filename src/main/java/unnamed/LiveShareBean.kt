package unnamed

import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.common.bean.LiveBean

/**
 * A live room as share content: its share link and its title.
 */
class LiveShareBean(val liveBean: LiveBean) : IShareBean {
    override val shareUrl: String
        get() = liveBean.shareUrl.orEmpty()

    override val shareTitle: String
        get() = liveBean.title.orEmpty()

    override fun isLive(): Boolean = true
}

fun LiveBean.share(): IShareBean = LiveShareBean(this)
