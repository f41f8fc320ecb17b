/*
 * Client navigation contract, plus a companion helper that builds app-scheme links that open the
 * in-app webview.
 */
package com.bytedance.buzzvideo.router.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONException
import unnamed.AppHolder
import unnamed.MainTab

/**
 * 描述：跳转导航的客户端API
 */
interface RouterApi {
    companion object {
        //拼接打开内置webview的链接，params 逐个追加为查询参数
        fun buildWebViewUrl(url: String, params: Map<String,String>? = null): String {
            // The authority becomes "webview" because the slashes are stripped; for example, url
            // "a" with params {x=1} yields <scheme>://webview?url=a&x=1, with values encoded by
            // Uri.Builder.
            val builder = Uri.Builder().scheme(AppHolder.getInstance().scheme)
                .authority("//webview".replace("/", ""))
                .appendQueryParameter("url", url)
            // Null or empty params leave only the url parameter; otherwise the entries are
            // appended in the map's iteration order.
            if (params != null && params.isNotEmpty()) {
                for (param in params.entries) {
                    builder.appendQueryParameter(param.key, param.value)
                }
            }
            return builder.toString()
        }
    }

    @Throws(JSONException::class)
    fun jumpToFeedBackPage(context: Context, hasNewFeedback: Boolean)

    fun jumpToMainActivity(activity: Activity, tab: MainTab, channelId: Long?, enterType: String)

    fun restartMainActivity(activity: Activity, tab: MainTab = MainTab.HOME)

    @Throws(JSONException::class)
    fun handleUri(context: Context, uri: String?, handleIntent: ((Intent) -> Unit)? = null): Boolean

}
