/*
 * Adapts a web share request for the share API: the URL and title come from the request URI's
 * query, defaulting to empty, and the share type comes from the parsed log extras.
 */
package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.share.api.bean.IShareBean

class ShareBean(private val map: Map<String, Any>?, webJsBridge: WebJsBridge, private val uri: Uri) : IShareBean {
    override val shareUrl: String = UriParams.getQueryParam(uri, "url") ?: ""

    override val shareTitle: String = UriParams.getQueryParam(uri, "title") ?: ""

    override val shareType: String = map?.get("share_type")?.toString() ?: super.shareType

}
