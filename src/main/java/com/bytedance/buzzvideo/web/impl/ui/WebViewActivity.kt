/*
 * Hosts a web page fragment for the two route URIs. Routed extras are parsed once into
 * smartBundle, which both createFragment and onCreate read. createFragment starts a prefetch of
 * the URL and then builds the fragment from the URL and display options. onCreate enables
 * swipe-to-dismiss dragging only when the URL's host passes isThirdPartyUrl.
 */
package com.bytedance.buzzvideo.web.impl.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.bytedance.buzzvideo.web.api.WebApi
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.router.SmartRouter
import com.bytedance.router.annotation.RouteUri
import unnamed.StringUtils3
import unnamed.WebViewFragment

@RouteUri("//webview", "//browser_activity")
@SuppressLint("ActivityLaunch")
class WebViewActivity : SwipeDismissActivity<WebViewFragment>() {

    /**
     * Lazy, so the intent extras are parsed on first use and the same bundle is shared by
     * createFragment and onCreate.
     */
    val smartBundle by lazy { SmartRouter.smartBundle(intent.extras) }

    var handled = false

    override val fragmentTag: String? = "WebViewFragment"

    override fun createFragment(): WebViewFragment {
        val webApi: WebApi = ClaymoreServiceLoader.loadService(WebApi::class.java)
        val url = smartBundle.getString(Companion.PARAM_URL)
        // The prefetch is requested before the fragment exists, so loading can start early.
        webApi.prefetchUrl(url)

        // Both hide flags default to 0 when the extra is absent.
        return WebViewFragment.newInstance(
            url,
            smartBundle.getInt(Companion.PARAM_HIDE_NAV_BAR, 0),
            smartBundle.getInt(Companion.PARAM_HIDE_MORE_BTN, 0),
            title = smartBundle.getString(Companion.PARAM_TITLE),
            webviewType = smartBundle.getString(Companion.PARAM_WEBVIEW_TYPE),
            statusBarColor = smartBundle.getString(Companion.PARAM_BACKGROUND_COLOR),
            closeActionUri = smartBundle.getString(Companion.PARAM_CLOSE_ACTION)
        ).apply {
            // Copies every routed extra into the fragment's arguments, so keys beyond the named
            // parameters reach it too; nothing is copied if arguments is null.
            arguments?.putAll(smartBundle.getBundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSwipeDraggable(isThirdPartyUrl(smartBundle.getString(PARAM_URL)))
    }

    companion object {
        const val PARAM_TITLE = "title"
        const val PARAM_URL = "url"

        const val PARAM_HIDE_NAV_BAR = "hide_navigation_bar"
        const val PARAM_HIDE_MORE_BTN = "hide_more_button"
        //页面类型（feedback 代表反馈页面）
        const val PARAM_WEBVIEW_TYPE = "webview_type"

        const val PARAM_BACKGROUND_COLOR = "background_color"

        //控制关闭时的行为
        const val PARAM_CLOSE_ACTION = "close_action"

        /**
         * Matches a host exactly or as a dot-prefixed subdomain: "m.newsreader.example" passes,
         * but "xnewsreader.example" fails. A null URL, an unparseable URI or a missing host gives
         * false.
         */
        fun isThirdPartyUrl(url: String?): Boolean {
            return url != null &&
                StringUtils3.parseUri(url)?.let {
                it.host?.let { host ->
                    host == "clipstream.example" || host.endsWith(".clipstream.example") ||
                        host == "mediaplatform.example" || host.endsWith(".mediaplatform.example") ||
                        host == "corp-internal.example" || host.endsWith(".corp-internal.example") ||
                        host == "newsreader.example" || host.endsWith(".newsreader.example")
                }
            } ?: false
        }

        /**
         * The app's own pages, the ones isThirdPartyUrl's host checks pass, may open the file
         * chooser.
         */
        fun isTrustedUrl(url: String?): Boolean = isThirdPartyUrl(url)
    }

}
