package com.bytedance.buzzvideo.web

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The legacy JS bridge: a page's bytedance://appInfo call reaches its handler, and the answer goes back to the page. */
@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {

    @Test
    fun appInfoCallIsAnsweredToThePage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, WebViewActivity::class.java)
            .setData(Uri.parse("snssdk1131://webview?url=https%3A%2F%2Fwww.service.example%2Fhelp"))
            .putExtra("url", "https://www.service.example/help")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = find(activity.window.decorView)
        assertNotNull(webView)

        val consumed = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "bytedance://appInfo?callback=onAppInfo")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(consumed)
        val answer = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("javascript:") && answer.contains("'onAppInfo'") && answer.contains("appName"))
    }

    private fun find(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
}
