/*
 * Checks that a webview link routed through RouterApi starts WebViewActivity, and that its WebView
 * loads the url carried in the link. The started intent is read back from the application shadow
 * and checked for its component, then used to build the activity. The test then polls the main
 * looper until the WebView is attached.
 */
package com.bytedance.buzzvideo.web

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.find

/** The web page: a //webview link opens WebViewActivity, whose WebView loads the link's url. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun webviewLinkLoadsItsUrl() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val deadline = System.currentTimeMillis() + 10_000
        var opened = false
        // handleUri is retried every 50 ms for up to 10 seconds; the assert after the loop fails
        // if it never returned true.
        while (!opened && System.currentTimeMillis() < deadline) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://webview?url=https%3A%2F%2Fwww.service.example%2Fhelp", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        // The router's start is recorded rather than run, so the intent is read back from the
        // application shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The page attaches its WebView as the main looper runs: idle until it is there.
        var webView: WebView? = null
        val shown = System.currentTimeMillis() + 5_000
        while (webView == null && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle()
            webView = find(activity.window.decorView)
            if (webView == null) Thread.sleep(20)
        }
        assertNotNull(webView)
        assertEquals("https://www.service.example/help", shadowOf(webView).lastLoadedUrl)
    }
}
