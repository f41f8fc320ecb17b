/*
 * Defines hooks that a WebViewFragment calls for page-type-specific behaviour, with a factory that
 * picks the plugin from the webview type string. Implementers must supply only onCreate,
 * initJsBridge and onBack; the other hooks default to doing nothing or to not intercepting.
 */
package com.bytedance.buzzvideo.web.impl.ui.plugin

import android.webkit.WebView
import unnamed.FeedbackPlugin
import unnamed.WebViewFragment
import unnamed.FeedbackSource

interface IWebViewPlugin {
    companion object PluginFactory {
        /**
         * Only the feedback type value yields a plugin; any other string gives null.
         */
        fun createPlugin(webViewType: String): IWebViewPlugin? {
            return when {
                webViewType == FeedbackSource.FEEDBACK.value -> FeedbackPlugin()
                else -> null
            }
        }
    }

    /**
     * 创建 Fragment 时执行的方法
     */
    fun onCreate(webViewFragment: WebViewFragment)

    /**
     * 页面初始化 JSBridge 的方法
     */
    fun initJsBridge(webViewFragment: WebViewFragment): Any?

    /**
     * 返回
     * @return true 拦截
     */
    fun onBack(): Boolean

    /**
     * 销毁时执行的方法
     */
    fun onDestroy() { }

    fun onShow() { }

    /**
     * @return  true 拦截
     */
    fun shouldOverrideUrlLoading(view:WebView,url:String?):Boolean{
        // By default no URL load is intercepted.
        return false
    }

    /**
     * Marker sub-interfaces that add no members of their own.
     */
    interface Feedback: IWebViewPlugin

    interface BuzzCommentTopic: IWebViewPlugin
}
