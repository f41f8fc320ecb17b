/*
 * Handles custom-scheme URIs from an ad web page: handleUri checks the scheme and sends the host
 * to the ad info, app info or event tracking handler. The two info handlers build a result string,
 * parse it as JSON and pass it to invokeCallback. The callback name comes from the URI's callback
 * parameter or a default. Event tracking reads one event from query parameters, or a JSON array of
 * events, and dispatches each one by its version number to one of three loggers. setAdFeed
 * supplies the ad that handleAdInfo and version 2 events use.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import com.bytedance.common.bean.ad.AdFeedBean
import com.google.gson.reflect.TypeToken
import com.ss.android.common.applog.AppLog
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Web js接口交互，用于广告web页
 */
class AdWebJsBridge(webView: WebView, context: Context) : BaseJsBridge() {

    private val webViewRef = WeakReference(webView)
    private val contextRef = WeakReference(context)

    /**
     * Both are read once at construction and keep what the weak references held then;
     * handleTrackEvents reads contextRef again on each call.
     */
    override val webView: WebView? = webViewRef.get()
    private val context: Context? = contextRef.get()

    //对应的feed，处理事件上报
    private var adFeed: AdFeedBean? = null

    /**
     * Returns true once a known host's handler returns without throwing, whatever that handler
     * returns itself; other schemes, unknown hosts and exceptions give false.
     */
    override fun handleUri(uri: Uri): Boolean {
        if (uri.scheme != "bytedance" && uri.scheme != "sslocal") {
            return false
        }
        try {
            when (uri.host) {
                "adInfo" -> handleAdInfo(uri)
                "track_event", "track_events" -> handleTrackEvents(uri)
                "appInfo" -> handleAppInfo(uri)
                else -> return false
            }
            return true
        } catch (e: Exception) {
            AppHolder.app.safeLogException(e)
        }
        return false
    }


    fun handleAdInfo(uri: Uri) {
        // Until setAdFeed supplies an ad, no callback is sent for this request.
        if (adFeed == null) {
            return
        }

        //脚本执行回调方法"adInfoDidFinish"，获取广告服务器返回的adFeed相关信息
        val callbackId = uri.queryParamOrDefault("callback", "adInfoDidFinish")
        adFeed?.let {
            val adResult = WebAppInfo.buildAdResult(it)
            try {
                // If the built result is not valid JSON, the exception is logged and no callback
                // is sent.
                val json = JSONObject(adResult)
                invokeCallback(callbackId, json)
            } catch (e: java.lang.Exception) {
                AppHolder.app.safeLogException(e)
            }
        }
    }

    fun handleAppInfo(uri: Uri) {
        val callbackId = uri.queryParamOrDefault("callback", "appInfoDidFinish")
        val result = WebAppInfo.buildAppInfoResult()
        try {
            val json = JSONObject(result)
            invokeCallback(callbackId, json)
        } catch (e: java.lang.Exception) {
            AppHolder.app.safeLogException(e)
        }
    }

    /**
     *sslocal://track_event
     *sslocal://track_events
     *广告落地页事件埋点
     */
    fun handleTrackEvents(uri: Uri): Boolean {

        //此处context可能会被回收
        val context = contextRef.get() ?: return false
        when (uri.host) {
            "track_event" -> {
                val eventName = uri.queryParam("event_name")
                val properties = uri.queryParam("properties")
                //事件来源，1=友盟;2=广告事件;3=app事件
                val version = uri.queryIntParam("version", 1)
                trackEvent(context, eventName, properties, version)
                return true
            }
            "track_events" -> {
                val events = uri.queryParam("events")
                try {
                    val eventsJSONArray = JSONArray(events)
                    val length = eventsJSONArray.length()
                    for (i in 0 until length) {
                        // Entries that are not JSON objects are skipped. A missing name or
                        // properties becomes an empty string through optString, and a missing
                        // version becomes 1.
                        val eventJsonObject = eventsJSONArray.get(i) as? JSONObject
                        if (eventJsonObject != null) {
                            val eventName = eventJsonObject.optString("name")
                            val properties = eventJsonObject.optString("properties")
                            val version = eventJsonObject.optInt("version", 1)
                            trackEvent(context, eventName, properties, version)
                        }
                    }
                } catch (e: Exception) {}
            }
        }
        return false
    }

    /**
     * Copies each top-level key with its value read through getString, so nested objects become
     * their JSON text. Null input gives an empty map. A thrown exception ends the copy and returns
     * the keys read so far.
     */
    fun parseJsonToMap(jsonObject: JSONObject?): Map<String, Any> {
        val map = HashMap<String, Any>()
        if (jsonObject == null) return map
        try {
            val keys: Iterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject.getString(key)
                map[key] = value
            }
        } catch (e: Throwable) {}
        return map
    }

    /**
     *事件上报
     */
    private fun trackEvent(context: Context?, eventName: String, properties: String, version: Int) {
        // A version other than 1, 2 or 3 logs nothing.
        when (version) {
            1 -> {
                // Skipped when context is null; properties that are not a JSON object throw, and
                // the exception is logged.
                context?.let {
                    try {
                        AppLog.onEvent(
                            it,
                            "umeng",
                            eventName,
                            null,
                            0,
                            0,
                            false,
                            JSONObject(properties)
                        )
                    } catch (e: Exception) {
                        AppHolder.app.safeLogException(e)
                    }
                }
            }
            2 -> {
                try {
                    val jsonObject = JSONObject(properties)
                    val label = jsonObject.optString("label")
                    val tag = jsonObject.optString("tag")
                    jsonObject.remove("label")
                    jsonObject.remove("tag")
                    // For example, properties {"label":"click","tag":"ad","x":1} are logged with
                    // tag ad and label click, and only x is left in the extra map.
                    AdEvent.logAdEvent(adFeed, tag, label, parseJsonToMap(jsonObject))
                } catch (e: Exception) {
                    AppHolder.app.safeLogException(e)
                }
            }
            3 -> {
                val paramsMap: MutableMap<String, Any> = mutableMapOf()
                // Each of these intent extras is copied only when the context is an Activity and
                // getEventParamString returns non-null.
                val findParams = arrayOf("category_name", "view_tab", "source_category_name", "enter_from")
                for (param in findParams) {
                    (context as? Activity)?.intent?.let { intent ->
                        val tmp = intent.getEventParamString(param)
                        if (tmp != null) paramsMap[param] = tmp
                    }
                }

                try {
                    val propertiesMap: Map<String, Any> = GsonUtils.getGson().fromJson(properties, object : TypeToken<Map<String, Any>>() {}.type)
                    // The parsed properties are added after the intent values, so a key found in
                    // both keeps the property value. If parsing fails, the event is still reported
                    // with the intent values alone.
                    paramsMap.putAll(propertiesMap)
                } catch (e: Exception) {
                    AppHolder.app.safeLogException(e)
                }
                AnalyticsEvent(eventName, paramsMap).report()
            }
        }
    }

    /**
     * Passing null makes handleAdInfo return without a callback again.
     */
    public fun setAdFeed(ad: AdFeedBean?) {
        adFeed = ad
    }

}
