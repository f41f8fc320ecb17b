package com.bytedance.buzzvideo.web

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ByteWebViewManager
import unnamed.OfflinePackageConfig
import unnamed.WebViewFragment
import unnamed.find
import java.io.File

/** The web page: a //webview link opens WebViewActivity, whose WebView (the one pre-created at the start) loads the link's
 * url and serves a resource of an offline package from the device; a page whose main page fails shows its error view. */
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

    /** A fullscreen page, whose url gets the status bar height, shows the error view and its title bar when its main page fails. */
    @Test
    fun webviewLinkFullscreenPageThatFailsShowsTheErrorView() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(Looper.getMainLooper()).idle()
        val page = "https://www.service.example/help?is_fullscreen=1&hide_navigation_bar=1"
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java)
            .handleUri(app, "snssdk1131://webview?url=" + Uri.encode(page), null))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var webView: WebView? = null
        val shown = System.currentTimeMillis() + 5_000
        while ((webView == null || shadowOf(webView).lastLoadedUrl == null) && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle()
            webView = find(activity.window.decorView)
            if (webView == null) Thread.sleep(20)
        }
        val loaded = shadowOf(webView!!).lastLoadedUrl
        assertNotEquals(page, loaded)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().first()
        assertEquals(View.GONE, fragment.binding.webPageTitleBar.visibility)

        // The WebView tells its client that the main page it loads failed.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(loaded)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        val deadline = System.currentTimeMillis() + 5_000
        while (!fragment.isErrorViewShowing(fragment) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(fragment.isErrorViewShowing(fragment))
        assertEquals(View.VISIBLE, fragment.binding.webPageTitleBar.visibility)
    }
}
