package com.bytedance.buzzvideo.flutter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.flutter.api.FlutterApi
import com.bytedance.buzzvideo.flutter.api.FlutterPageCallBack
import com.bytedance.buzzvideo.flutter.impl.activity.GeneralFlutterActivity
import com.bytedance.buzzvideo.flutter.impl.activity.SearchActivity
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

/** Flutter pages through FlutterApi. The search page: FlutterApi sends a //search link through the router to SearchActivity, which runs its Flutter page on that route and answers
 * the page's calls on the global channel. A page for result answers through its callback. */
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

