/*
 * Toolbar button that opens the host app's share panel for the anchor. share resolves the current
 * user and sends users whose getSecret() is 1 to account verification instead. Otherwise it builds
 * a share URL carrying language and anchor id, logs an anchor-share click, and hands a
 * ShareContent to the host share service. A successful share is then reported through reportShare.
 */
package com.bytedance.android.live.broadcast.preview.widget

import android.app.Activity
import android.content.res.Resources
import android.view.View
import com.bytedance.android.live.base.model.user.User
import com.bytedance.android.live.broadcast.api.dummy.BroadcastServiceDummy
import com.bytedance.android.live.broadcast.preview.widget.base.PreviewToolBaseWidget
import com.bytedance.android.live.user.IUserService
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.depend.share.IShareCallback
import com.bytedance.android.livesdkapi.host.IHostApp
import unnamed.AccountVerifier
import unnamed.HostShareHolder
import unnamed.LiveLogFilterImpl
import unnamed.LiveLogFilterManager
import unnamed.ServiceLocator2 as ServiceManager
import unnamed.ShareContent

class PreviewShareWidget : PreviewToolBaseWidget() {

    /**
     * Both start at 0 and are returned unchanged by getTitleRes and getIconRes, so the creator of
     * the widget must assign them.
     */
    var titleResId = 0
    var iconResId = 0

    /**
     * Read only when the user service's current user is not a User; being lateinit, it throws if
     * still unset at that point.
     */
    lateinit var userProvider: kotlin.jvm.functions.Function0<User>

    override fun getTitleRes(): Int = titleResId

    override fun getIconRes(): Int = iconResId

    override fun onClick(view: View) {
        share()
    }

    /**
     * Sends the share event through LiveLogFilterManager. The type argument fills both type and
     * share_type, and the fixed keys mark the sender as the anchor on the live_take page.
     */
    fun reportShare(shareChannel: String, type: String) {
        val params = HashMap<String, String>()
        params["share_platform"] = shareChannel
        params["is_pyramid_sale"] = "0"
        params["type"] = type
        params["share_type"] = type
        params["user_type"] = "anchor"
        params["request_page"] = "live_take"
        LiveLogFilterManager.getInstance()
                .sendRequest("share", params, LiveLogFilterImpl(), Room::class.java)
    }

    /**
     * 主播分享
     */
    fun reportAnchorShare(anchorId: String) {
        // Logged from share just before the panel opens, with the anchor id taken from the user
        // service.
        val params = HashMap<String, String>()
        params["request_page"] = "live_take"
        params["anchor_id"] = anchorId

        LiveLogFilterManager.getInstance()
                .sendRequest("anchor_share_click", params, LiveLogFilterImpl(), Room::class.java)
    }

    fun share() {
        val userCenter = ServiceManager.getService(IUserService::class.java).user()
        val user = userCenter.getCurrentUser() as? User ?: userProvider()
        val context = context
        // With no user or no context, nothing happens and nothing is logged.
        if (user != null && context != null) {
            if (user.getSecret() == 1) {
                AccountVerifier.show(this.context, user)
                return
            }
            // Set as soon as the account check passes, even if hostShare turns out null and no
            // panel opens.
            BroadcastServiceDummy.hasShown = true
            val hostShare = HostShareHolder.hostShare
            if (hostShare != null) {
                val newExtras: MutableMap<String, String> = HashMap()
                // Extras from the registered LiveLogFilterImpl filter are copied into a fresh map
                // for the share content; with no filter the map stays empty.
                val extras =
                        LiveLogFilterManager.getInstance().getFilter(LiveLogFilterImpl::class.java)
                if (extras != null) {
                    newExtras.putAll(extras.getMap())
                }
                val hostApp = ServiceManager.getService(IHostApp::class.java)
                // The base URL depends on the host region and already ends in '?', so parameters
                // are appended directly.
                val url: String = if (hostApp.isInMusicallyRegion()) "https://m.live-share.example/share/live/-1?" else "https://t.live-share.example/share/live/-1?"
                val urlBuilder = StringBuilder(url)
                val resources: Resources? = context.resources
                if (resources != null) {
                    // Adds language=<locale>& only when a locale is known; for en_US and id 123
                    // the tail reads language=en_US&anchor_id=123.
                    resources.configuration?.let {
                        val locale = it.locale
                        if (locale != null) {
                            urlBuilder.append("language=").append(locale.toString()).append("&")
                        }
                    }
                }
                urlBuilder.append("anchor_id=").append(userCenter.getCurrentUserId())
                reportAnchorShare(userCenter.getCurrentUserId().toString())
                val shareContent =
                        ShareContent.builder(User.from(userCenter.getCurrentUser()))
                                .setRoomId(-1L)
                                .setUserId(userCenter.getCurrentUserId())
                                .setDisplayable(true)
                                .setShareUrl(urlBuilder.toString())
                                .setExtras(newExtras)
                                .build()

                // A context that is not an Activity is passed as null. Only onSuccess reports,
                // handing the platform and share type to reportShare.
                hostShare.showSharePanel(context as? Activity, shareContent, object : IShareCallback {
                    override fun onSuccess(platform: String, shareType: String) {
                        reportShare(platform, shareType)
                    }

                    override fun onFail(throwable: Throwable) {
                    }
                })
            }
        }
    }

}
