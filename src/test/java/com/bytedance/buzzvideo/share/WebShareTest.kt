package com.bytedance.buzzvideo.share

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.find
import unnamed.idle
import unnamed.waitFor

/** A page's bytedance://share call shares straight to a channel (SharePanelController): the system one opens Android's chooser with the page's link. */
@RunWith(RobolectricTestRunner::class)
class WebShareTest {

    @Test
    fun pageShareOpensTheSystemChooser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", "https://www.service.example/help")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        idle()
        val webView = find(activity.window.decorView)!!
        val link = Uri.encode("https://www.service.example/help")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "bytedance://share?type=system&title=Help&url=$link")
        var chooser: Intent? = null
        assertTrue(waitFor { chooser = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity; chooser != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("service.example/help"))
    }
}
