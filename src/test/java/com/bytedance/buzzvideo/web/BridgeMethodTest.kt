package com.bytedance.buzzvideo.web

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.find

/**
 * The page's @BridgeMethod calls through the JS interface reach their modules (app.getAppInfo, comment.shareComment,
 * view.open, view.closeActivity); each answer goes back to the page with its callback id.
 */
@RunWith(RobolectricTestRunner::class)
class BridgeMethodTest {

    @Test
    fun pageCallsReachTheirMethods() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val router = ClaymoreServiceLoader.loadService(RouterApi::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        var opened = false
        while (!opened && System.currentTimeMillis() < deadline) {
            opened = router.handleUri(app, "snssdk1131://webview?url=https%3A%2F%2Fwww.service.example%2Fhelp", null)
            if (!opened) Thread.sleep(50)
        }
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var webView: WebView? = null
        val shown = System.currentTimeMillis() + 5_000
        while (webView == null && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle()
            webView = find(activity.window.decorView)
            if (webView == null) Thread.sleep(20)
        }
        webView!!
        val js2Native = shadowOf(webView).getJavascriptInterface("JS2NativeBridge")
        val invoke = js2Native.javaClass.getMethod("_invokeMethod", String::class.java).apply { isAccessible = true }

        invoke.invoke(js2Native, """{"func":"app.getAppInfo","params":{},"__callback_id":"cb1"}""")
        shadowOf(Looper.getMainLooper()).idle()
        var reply = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(reply, reply.contains("\"__callback_id\":\"cb1\"") && reply.contains("\"code\":1") &&
            reply.contains("\"device_platform\":\"Android\""))

        val article = """{"group_id":11,"item_id":11,"title":"A video"}"""
        val comment = """{"id":22,"text":"Nice"}"""
        val params = JSONObject().put("article", article).put("comment", comment).put("position", "list")
        invoke.invoke(js2Native, JSONObject().put("func", "comment.shareComment").put("params", params)
            .put("__callback_id", "cb2").toString())
        shadowOf(Looper.getMainLooper()).idle()
        reply = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(reply, reply.contains("\"__callback_id\":\"cb2\"") && reply.contains("\"msg\":\"success\""))

        // A sync method answers with the result it returns; view.open and view.closeActivity act on the page's activity.
        invoke.invoke(js2Native, """{"func":"view.open","params":{"url":"https://www.service.example/faq"},"__callback_id":"cb3"}""")
        shadowOf(Looper.getMainLooper()).idle()
        reply = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(reply, reply.contains("\"__callback_id\":\"cb3\"") && reply.contains("\"msg\":\"success\""))
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        invoke.invoke(js2Native, """{"func":"view.closeActivity","params":{},"__callback_id":"cb4"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript, activity.isFinishing)
    }
}
