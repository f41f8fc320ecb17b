package com.bytedance.buzzvideo.flutter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.flutter.api.FlutterApi
import com.bytedance.buzzvideo.flutter.api.FlutterPageCallBack
import com.bytedance.buzzvideo.flutter.impl.activity.GeneralFlutterActivity
import com.bytedance.buzzvideo.flutter.impl.activity.SearchActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.detailFragment
import unnamed.waitFor

/** Flutter pages through FlutterApi. The search page: FlutterApi sends a //search link through the router to SearchActivity, which runs its Flutter page on that route and answers
 * the page's calls on the global channel. A search through the fetch bridge on the page's bridge channel finds the
 * videos, which open in the detail page. A page for result answers through its callback. */
@RunWith(RobolectricTestRunner::class)
class SearchPageTest {

    @Test
    fun searchLinkOpensTheSearchPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val flutter = ClaymoreServiceLoader.loadService(FlutterApi::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        var intent = shadowOf(app).nextStartedActivity
        while (intent == null && System.currentTimeMillis() < deadline) {
            flutter.dispatchRoute(app, "snssdk1131://search", hashMapOf<String, Any?>("enter_from" to "feed"))
            intent = shadowOf(app).nextStartedActivity
            if (intent == null) Thread.sleep(50)
        }
        assertEquals(SearchActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val params = activity.intent.getSerializableExtra("params") as Map<*, *>
        assertEquals("feed", params["enter_from"])
        assertEquals("/SearchPage", params["route"])
        val executor = activity.flutterEngine!!.dartExecutor
        assertTrue(executor.isExecutingDart)

        // The page asks the app over its global channel, as its Dart side does.
        var answer: Any? = null
        executor.send("buzzvideo/global_channel_json",
            JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("get_request_context", null))) {
            answer = JSONMethodCodec.INSTANCE.decodeEnvelope(it!!)
        }
        assertEquals("https://api.example", (answer as JSONObject).getString("api_host"))
    }

    /**
     * A search made as the search page makes it (the bridge call app.fetch of the content server's search/data on the
     * page's Flutter bridge channel, answered by the bridge SDK's fetch module) gives the videos whose title holds the
     * word, none for a word no title holds; the bridge keeps them for the detail page, where a result opens.
     */
    @Test
    fun searchFindsTheVideosAndOneOpensInTheDetailPage() {
        LocalServer.start()
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val router = ClaymoreServiceLoader.loadService(RouterApi::class.java)
        assertTrue(waitFor { router.handleUri(app, "snssdk1131://search", null) })
        val searchScreen = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val executor = searchScreen.get().flutterEngine!!.dartExecutor
        fun search(word: String): String {
            val params = JSONObject().put("url", NetworkConfig.apiPrefix + "search/data").put("method", "get")
                .put("params", JSONObject().put("keyword", word)).put("headers", JSONObject()).put("data", JSONObject())
            var answer: Any? = null
            executor.send("com.bytedance.hybrid.bridge-flutter",
                JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("app.fetch", params))) {
                answer = it?.let { JSONMethodCodec.INSTANCE.decodeEnvelope(it) } ?: "no reply"
            }
            assertTrue(waitFor { answer != null })
            return answer.toString()
        }
        val none = search("zeppelin")
        assertTrue(none, none.contains("\"items\":[]"))
        val reply = search("harbour")
        assertTrue(reply, reply.contains("Sunrise over the harbour") && reply.contains("Harbour seals") && !reply.contains("ramen"))

        assertTrue(waitFor { router.handleUri(app, "snssdk1131://detail?group_id=6900000000000000001", null) })
        val detailScreen = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals("Sunrise over the harbour", detailFragment(detailScreen.get()).viewModel.detailFeedBean.value?.title)
        // Closed, so that their loads still under way reach no page after the test; the search page clears its results.
        detailScreen.pause().stop().destroy()
        searchScreen.pause().stop().destroy()
    }

    /** A form post through the fetch bridge whose data is no JSON object is answered as failed. */
    @Test
    fun formPostWithDataNotJsonIsAnsweredAsFailed() {
        val searchScreen = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val params = JSONObject().put("url", NetworkConfig.apiPrefix + "search/data").put("method", "post")
            .put("useForm", true).put("data", "keyword=harbour")
        var answer: Any? = null
        searchScreen.get().flutterEngine!!.dartExecutor.send("com.bytedance.hybrid.bridge-flutter",
            JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("app.fetch", params))) {
            answer = try { JSONMethodCodec.INSTANCE.decodeEnvelope(it!!) } catch (e: RuntimeException) { e }
        }
        assertTrue(waitFor { answer != null })
        assertTrue("$answer", answer.toString().contains("failed"))
        searchScreen.pause().stop().destroy()
    }

    @Test
    fun pageForResultAnswersThroughItsCallback() {
        // A page opens another from its activity, as the search page does.
        val host = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        var answer: Map<String, Any>? = null
        ClaymoreServiceLoader.loadService(FlutterApi::class.java).startPageForResult(host, "/InterestPickerPage",
            hashMapOf("source" to "test"), object : FlutterPageCallBack.PageCallBack {
                override fun onResult(params: Map<String, Any>) { answer = params }
            })
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GeneralFlutterActivity::class.java.name, intent.component?.className)

        // The page sends its answer back over the global channel when the user is done.
        val activity = Robolectric.buildActivity(GeneralFlutterActivity::class.java, intent).setup().get()
        activity.flutterEngine!!.dartExecutor.send("buzzvideo/global_channel_json",
            JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("page_call_back",
                JSONObject(mapOf("param" to "{\"gender\":\"f\"}")))), null)
        assertEquals("f", answer?.get("gender"))
    }
}

