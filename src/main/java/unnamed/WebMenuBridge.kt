/*
 * Handles the web page's app.showMenuDialog bridge call by opening the web view fragment's more
 * menu and reporting which option the user picked. The call reports success to the page right
 * away, before any menu is shown. Nothing further happens unless the current activity is a
 * WebViewActivity that holds a WebViewFragment in its container. The page's log_extra JSON is
 * flattened into a map once per call and merged into the analytics event of each menu click.
 */
package unnamed

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.BridgeResult
import androidx.appcompat.widget.PopupMenu
import com.bytedance.buzzvideo.web.impl.R
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import com.bytedance.sdk.bridge.model.IBridgeContext
import org.json.JSONObject

class WebMenuBridge {
    @BridgeMethod(sync = "ASYNC", value = "app.showMenuDialog")
    fun fetchBridge(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam("log_extra") logExtra: String?,
        @BridgeParam("url") url: String?
    ) {
        bridgeContext.callback(BridgeResult.createSuccessResult(null, "success"))
        val activity = bridgeContext.activity
        if (activity is WebViewActivity) {
            val findFragmentById = activity.getSupportFragmentManager().findFragmentById(R.id.commonSwipeDismissLyt)
            val fragment = findFragmentById as? WebViewFragment
            if (fragment != null) {
                // Holds the log_extra keys whose value is present; an unparseable string is logged
                // and leaves the map empty.
                val logExtraParams: MutableMap<String, Any> = LinkedHashMap<String, Any>()
                if (logExtra != null) {
                    try {
                        val json = JSONObject(logExtra)
                        val keys = json.keys()
                        while (keys.hasNext()) {
                            val next = keys.next()
                            val opt = json.opt(next)
                            if (opt != null) {
                                logExtraParams.put(next, opt)
                            }
                        }
                    } catch (e: Exception) {
                        AppHolder.crashReporter.getInstance().safeLogException(e)
                    }
                }
                fragment.showMoreMenu(
                    null as android.view.View?,
                    PopupMenu.OnMenuItemClickListener { item ->
                        var clickOption: String? = null
                        val itemId = item?.itemId
                        val handled: Boolean
                        // Checks refresh, then copy link, then open in browser; any other item, or
                        // a null item, is reported as unhandled.
                        if (itemId == null || itemId != R.id.refresh) {
                            val copyLink = R.id.copyLink
                            if (itemId == null || itemId != copyLink) {
                                val openInBrowser = R.id.openInBrowser
                                if (itemId == null || itemId != openInBrowser) {
                                    handled = false
                                } else {
                                    // A missing or empty url parameter falls back to the web
                                    // view's current address.
                                    if (url == null || url.isEmpty()) {
                                        fragment.openInExternalBrowser(bridgeContext.webView?.url)
                                    } else {
                                        fragment.openInExternalBrowser(url)
                                    }
                                    clickOption = "open_browser"
                                    handled = true
                                }
                            } else {
                                // Same fallback as open in browser: with no url given, the current
                                // page address is copied.
                                if (url == null || url.isEmpty()) {
                                    fragment.copyLink(bridgeContext.webView?.url)
                                } else {
                                    fragment.copyLink(url)
                                }
                                clickOption = "copy_link"
                                handled = true
                            }
                        } else {
                            fragment.reloadPage()
                            clickOption = "refresh"
                            handled = true
                        }
                        // The log extra entries are added after click_option, so a log_extra key
                        // named click_option overwrites it; an unhandled item reports an empty
                        // click option.
                        val trackParams = mutableMapOf<String, Any>(
                            "click_option" to (clickOption ?: "")
                        ).apply {
                            putAll(logExtraParams)
                        }
                        // The event is sent for every menu click, handled or not.
                        AnalyticsEvent("h5_navigation_option_click", trackParams).report()
                        // The handled flag becomes the listener's result for the popup menu.
                        return@OnMenuItemClickListener handled
                    }
                )
            }
        }
    }
}
