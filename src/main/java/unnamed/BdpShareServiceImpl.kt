package unnamed

import android.app.Activity
import com.bytedance.bdp.serviceapi.hostimpl.share.BdpShareCallback
import com.bytedance.bdp.serviceapi.hostimpl.share.BdpShareInfoModel
import com.bytedance.bdp.serviceapi.hostimpl.share.BdpShareService
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The host's share service for the mini-app SDK, which the Flutter container's share
 * (HostShareServiceImpl) hands a page's share to: the app's share panel for the info's link and
 * title, as a web page's share (ShareBean) gives them.
 */
class BdpShareServiceImpl : BdpShareService {
    override fun share(activity: Activity, shareInfo: BdpShareInfoModel, callback: BdpShareCallback) {
        ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel(activity, object : IShareBean {
            override val shareUrl: String = shareInfo.url
            override val shareTitle: String = shareInfo.title
        }, SharePosition.DEFAULT)
    }
}
