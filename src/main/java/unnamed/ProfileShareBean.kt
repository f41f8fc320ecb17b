package unnamed

import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.common.bean.ProfileBean

/**
 * A user's homepage as share content: its share link and the user's name.
 */
class ProfileShareBean(val profileBean: ProfileBean) : IShareBean {
    override val shareUrl: String
        get() = profileBean.shareUrl

    override val shareTitle: String
        get() = profileBean.name

    override fun isUser(): Boolean = true
}

fun ProfileBean.asShareBean(): IShareBean = ProfileShareBean(this)
