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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ByteWebViewManager
import unnamed.OfflinePackageConfig
import unnamed.find
import java.io.File

/** The web page: a //webview link opens WebViewActivity, whose WebView (the one pre-created at the start) loads the link's
 * url and serves a resource of an offline package from the device. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun webviewLinkLoadsItsUrl() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The start's ByteWebViewInitTask pre-creates a WebView while the main thread is idle; the page takes it.
        shadowOf(Looper.getMainLooper()).idle()
        val preCreated = ByteWebViewManager.getInstance().webViewSupplier.fetchCachedWebView("TYPE_H5_WEB_VIEW", 0)
        assertNotNull(preCreated)
        val deadline = System.currentTimeMillis() + 10_000
        var opened = false
        while (!opened && System.currentTimeMillis() < deadline) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://webview?url=https%3A%2F%2Fwww.service.example%2Fhelp", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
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
        assertSame(preCreated, webView)
        assertEquals("https://www.service.example/help", shadowOf(webView).lastLoadedUrl)

        // A resource of an offline package on the device is served from it, not from the network.
        val file = File(OfflinePackageConfig.offlineDir, "wallet/index.html")
        file.parentFile.mkdirs()
        file.writeText("<p>offline wallet</p>")
        val response = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, "https://www.service.example/wallet/index.html")
        assertEquals("<p>offline wallet</p>", response!!.data.reader().readText())
    }
}
