/*
 * Web module API. It creates web fragments and JS bridges, prefetches pages, resolves local
 * resource paths and the offline cache by channel, and requests a refresh of the current H5 page.
 * It also acts as the image provider from ImageProviderContract.
 */
package com.bytedance.buzzvideo.web.api

import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.web.api.contract.ImageProviderContract
import unnamed.BaseJsBridge
import unnamed.OfflineCache

interface WebApi :ImageProviderContract.IProvider{

    fun newWebFragment(url: String,
                       loadOnFirstResume:Boolean,
                       enableNestedScroll:Boolean,
                       webViewType: String?):Fragment

    /**
     * js bridge
     */
    fun newJsBridge(webView: WebView, context: Context): BaseJsBridge

    /**
     * 异步加载h5数据
     */
    fun prefetchUrl(pageUrl: String)

    fun isGeckoResourceValid(channel: String):Boolean

    fun getLocalUrlWithChannel(channel:String ,relativePath:String?=null):String

    fun getGeckoLiveWebpResPath(fileName:String):String

    /**
     * 刷新当前h5页面
     */
    fun refreshCurrentH5(refreshType: String):MutableLiveData<Boolean>

    fun getIESOfflineCache(): OfflineCache?

    companion object{
        // Because it lives in the companion object, there is one LiveData shared by all callers
        // rather than one per implementation.
        val refreshLiveData = MutableLiveData<String>()
    }

}
