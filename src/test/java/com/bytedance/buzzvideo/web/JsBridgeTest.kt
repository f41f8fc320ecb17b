/*
 * Builds the web page from an explicit intent and exercises two bridge paths. The legacy appInfo
 * URL handed to the WebViewClient must be consumed, and it must be answered by a javascript: call
 * that names the requested callback. An app.toast call through JS2NativeBridge must show a toast
 * with its title and reply with code 1 under the same callback id.
 */
package com.bytedance.buzzvideo.web

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.find

/**
 * The page's bridge calls: a legacy bytedance://appInfo call reaches its handler, and an app.toast call through
 * the JS interface reaches ToastBridge; each answer goes back to the page.
 */
@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {

    @Test
    fun pageBridgeCallsAreAnswered() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The activity is started without the router, so the intent carries both the link as data
        // and the target url as an extra.
        val intent = Intent(app, WebViewActivity::class.java)
            .setData(Uri.parse("snssdk1131://webview?url=https%3A%2F%2Fwww.service.example%2Fhelp"))
            .putExtra("url", "https://www.service.example/help")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // A single idle is relied on here instead of polling; a WebView attached later fails
        // assertNotNull.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = find(activity.window.decorView)
        assertNotNull(webView)

        // Calling the client directly stands in for the page navigating; true means the app
        // handled the URL instead of loading it.
        val consumed = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "bytedance://appInfo?callback=onAppInfo")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(consumed)
        val answer = shadowOf(webView).lastEvaluatedJavascript
        // The callback name from the query string must reach the reply, quoted.
        assertTrue(answer, answer.startsWith("javascript:") && answer.contains("'onAppInfo'") && answer.contains("appName"))

        val js2Native = shadowOf(webView).getJavascriptInterface("JS2NativeBridge")
        js2Native.javaClass.getMethod("_invokeMethod", String::class.java).apply { isAccessible = true }
            .invoke(js2Native, """{"func":"app.toast","params":{"title":"Saved"},"__callback_id":"cb7"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // ShadowToast records shown toasts, so the title param is compared with the latest toast's
        // text.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        val reply = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(reply, reply.contains("\"__callback_id\":\"cb7\"") && reply.contains("\"code\":1"))
    }
}
