/*
 * A launch activity that logs a "launch_log" analytics event, passes the incoming intent's URI to
 * the RouterApi service and closes itself in onResume. onCreate chooses one of three paths. Links
 * on the share host are resolved through an HTTP redirect inside a coroutine and then dispatched
 * by their first path segment. Push launches notify PushApi and forward push extras and log data.
 * Any other launch forwards the data URI together with event parameters read from its query. The
 * EventReporter is enabled, disabled or set pending along the way, so the order of those calls
 * matters.
 */
package com.bytedance.buzzvideo.router.impl.ui

import kotlinx.coroutines.CoroutineScope

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.bytedance.buzzvideo.push.api.PushApi
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import unnamed.AnalyticsEvent
import unnamed.AppHolder
import unnamed.EventReporter
import unnamed.ExecutorHolder2
import unnamed.MapUtils
import unnamed.NumberParser
import unnamed.PushState
import unnamed.UriParams
import unnamed.combineEventParamWithJson
import unnamed.copyEventParamsFrom
import unnamed.firstSegment
import unnamed.putEventParamString

/**
 * Each router call passes this activity and a lambda that puts extras on the intent it receives
 * before that intent is started.
 */
@SuppressLint("ActivityLaunch")
class RouteActivity : BaseActivity() {

    // Resolves a short link by requesting it without following redirects and reading the Location header
    suspend fun getRedirectPath(shortLink: String): String? =
        withContext(ExecutorHolder2.ioDispatcher) {
            // The interceptor writes this value and the block reads it after the call returns, so
            // it stays null if no redirect arrived or the request threw.
            var redirectLoc:String? = null
            try {
                // With redirect following off, OkHttp hands the 3xx response itself back to the
                // interceptor. The response is closed straight away because only the captured
                // header is needed.
                OkHttpClient
                    .Builder()
                    .followRedirects(false)
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val response = chain.proceed(chain.request())
                            // OkHttp's isRedirect covers codes such as 301, 302, 307 and 308, and
                            // the header lookup ignores case.
                            if (response.isRedirect) {
                                redirectLoc = response.header("location")
                            }
                            return response
                        }
                    })
                    .build()
                    .newCall(Request.Builder().let {
                        // An unparseable URL makes url() throw, which lands in the catch block
                        // below and yields null.
                        it.url(shortLink)
                        it.build()
                    }).execute().close()
            } catch (e: Exception) {
                // Network and URL failures are logged and swallowed, so the caller gets null and
                // routes nothing.
                AppHolder.crashReporter.get().safeLogException(e)
            }
            redirectLoc
        }

    /**
     * An empty link is ignored. Otherwise the launch is logged, and the link is routed only when
     * its first segment is "article" or "user". Any other segment logs the event but opens
     * nothing.
     */
    private fun routeLink(link: String) {
        if (!TextUtils.isEmpty(link)) {
            val uri = Uri.parse(link)
            EventReporter.getInstance().run {
                log(
                    AnalyticsEvent(
                        "launch_log", MapUtils.of(
                            "app_name" to "default"
                        ).apply {
                            put("launch_method", UriParams.getParam(uri, "share_launch_method"))
                            put("share_platform", UriParams.getParam(uri, "c"))
                            put("share_url", uri.toString())
                        }
                    )
                )
                // onCreate enabled the reporter just before starting the coroutine, so it is
                // switched off again right after this one event.
                setEnabled(false)
            }
            // The result of firstSegment() is matched against the two supported page types, and no
            // other value has a branch.
            when (uri.pathSegments.firstSegment()) {
                "article" -> ClaymoreServiceLoader.loadService(RouterApi::class.java)
                    .handleUri(this, "snssdk1131://detail") { data ->
                        for (key in uri.queryParameterNames) {
                            val value = uri.getQueryParameter(key) ?: continue
                            // gid is renamed to group_id and stored as a Long, with 0 used when
                            // parsing returns null. For example gid=123 gives group_id 123L, while
                            // gid=abc gives 0L. Every other query key is copied unchanged as a
                            // String extra.
                            if ("gid" == key) {
                                data.putExtra("group_id", NumberParser.parseLongOrNull(value) ?: 0L)
                                continue
                            }
                            data.putExtra(key, value)
                        }
                        data.putExtra("IS_HAVE_SHARED_TRANSITION", true)
                    }
                "user" -> ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(
                    this,
                    "snssdk1131://topbuzz/user_profile",
                    { data ->
                        data.putExtra("user_id", uri.pathSegments[1])
                        // The user id is the second path segment, so /user/55?x=1 yields user_id
                        // "55" plus the extra x="1".
                        for (key in uri.queryParameterNames) {
                            val value = uri.getQueryParameter(key) ?: continue
                            data.putExtra(key, value)
                        }
                    }
                )
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // Only the share host takes the asynchronous short-link path. The other two branches route
        // synchronously inside onCreate.
        if (intent.data?.host == "share.videoapp.example") {
            EventReporter.getInstance().setEnabled(true)
            val scope = CoroutineScope(ExecutorHolder2.fastMain)
            scope.launch {
                val shortLink = this@RouteActivity.intent.data.toString()
                // routeLink runs only when a Location header was captured, and a failed lookup
                // opens nothing.
                val transformedLink = getRedirectPath(shortLink)
                transformedLink?.let {
                   routeLink(it)
                }
            }
        } else if (getIntent().getBooleanExtra("from_push", false)) {
            // The push flag is set before the event is logged and before PushApi and the router
            // run.
            PushState.getInstance().setFromPush(true)
            EventReporter.getInstance().log(
                AnalyticsEvent(
                    "launch_log",
                    MapUtils.of(
                        "launch_method" to "click_push"
                    )
                )
            )

            ClaymoreServiceLoader.loadService(PushApi::class.java).onPushClick(getIntent())
            ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(this, intent.data?.toString()) { intent ->
                val logPb = this@RouteActivity.intent.getStringExtra("message_push_log_pb")
                intent.putExtra("from_push", true)
                intent.putExtra("start_time", System.currentTimeMillis())
                intent.putExtra("message_push_log_pb", logPb)
                intent.putExtra(
                    "message_push_internal",
                    this@RouteActivity.intent.getBooleanExtra(
                        "message_push_internal",
                        false
                    )
                )

                // The copied event params come first, and the entries after this line then set or
                // overwrite enter_from and the ids. Each id is added only when its push extra is
                // present.
                intent.copyEventParamsFrom(this@RouteActivity.intent)
                intent.putEventParamString("enter_from", "click_news_notify")
                this@RouteActivity.intent.getStringExtra("message_impr_id")?.let {
                    intent.putEventParamString("impr_id", it)
                }
                this@RouteActivity.intent.getStringExtra("message_item_id")?.let {
                    intent.putEventParamString("item_id", it)
                }
                this@RouteActivity.intent.getStringExtra("message_group_id")?.let {
                    intent.putEventParamString("group_id", it)
                }
                intent.combineEventParamWithJson(logPb)

                // Set whether support video auto play on detail page
                try {
                    // JSONObject throws on a null or malformed log_pb, and the empty catch then
                    // skips push_strategies and the autoplay flag.
                    val pushStrategy =
                        JSONObject(logPb).optString("strategies")
                    if (!TextUtils.isEmpty(pushStrategy)) {
                        intent.putEventParamString(
                            "push_strategies",
                            pushStrategy
                        )
                        // The four listed strategies turn off video autoplay on the detail page.
                        // Any other strategy leaves the extra unset.
                        when(pushStrategy) {
                            "article_digg",
                            "comment_digg",
                            "article_post_post" -> intent.putExtra(
                                "enable_detail_video_play",
                                false
                            )
                            "comment_reply" -> intent.putExtra(
                                "enable_detail_video_play",
                                false
                            )
                        }
                    }
                } catch (ignored: Exception) {

                }
            }
        } else {
            val eventReporter = EventReporter.getInstance()
            // The reporter is marked pending before the launch event is logged.
            eventReporter.setPending(true)
            val params =
                MapUtils.of(
                    "app_name" to "default"
                )
            // Without a data URI, the event carries only app_name.
            intent.data?.let {
                params.put("launch_method", UriParams.getParam(it, "share_launch_method"))
                params.put("share_url", it.toString())
                params.put("share_platform", UriParams.getParam(it, "c"))
            }
            eventReporter.log(AnalyticsEvent("launch_log", params))
            ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(
                this, intent.data?.toString(),
                { intent ->
                    this@RouteActivity.intent?.data?.let { uri ->
                        intent.putEventParamString(
                            "enter_from", UriParams.getParam(uri, "enter_from")
                        )
                        intent.putEventParamString("impr_id", UriParams.getParam(uri, "impr_id"))
                        intent.putEventParamString("item_id", UriParams.getParam(uri, "item_id"))
                        intent.putEventParamString("group_id", UriParams.getParam(uri, "group_id"))
                        intent.putEventParamString(
                            "click_by", UriParams.getParam(uri, "click_by")
                        )
                    }
                }
            )
        }
    }

    public override fun onResume() {
        super.onResume()
        // The activity closes as soon as it resumes. The share-link coroutine uses its own scope,
        // so finishing does not cancel it.
        finish()
    }
}
