package com.bytedance.buzzvideo.share

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.router.impl.ui.RouteActivity
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ShortLinkEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.ShareChannel
import unnamed.ShareChannelHelper
import unnamed.find
import unnamed.texts

/** The detail page's more button opens the share panel; its system channel hands the video's short link (the short-link
 * server's, made for the video's link) to Android's share chooser, and the short link opens the video. */
@RunWith(RobolectricTestRunner::class)
class SharePanelTest {

    @Test
    fun morePanelSharesThroughTheSystemChooser() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ShortLinkEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=6900000000000000001", null)
            if (!opened) Thread.sleep(50)
        }
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        await { texts(activity.window.decorView).any { it.contains("Sunrise over the harbour") } }

        activity.findViewById<View>(R.id.detailMoreBtn).performClick()
        var panel: View? = null
        await {
            panel = ((activity as FragmentActivity).supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.view
            panel != null && texts(panel!!).isNotEmpty()
        }
        val shown = texts(panel!!)
        // The channels and the detail page's custom items (speed, quality, favorite, not interested, report).
        assertTrue(shown.toString(), shown.size >= 10)
        val system = find(panel!!, ShareChannelHelper.INSTANCE.getChannelName(ShareChannel.SYSTEM))!!
        var item: View = system
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        var chooser: Intent? = null
        await {
            chooser = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            chooser != null
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        val shortLink = Regex("http://share\\.videoapp\\.example/\\S+").find(sent.getStringExtra(Intent.EXTRA_TEXT)!!)!!.value
        val route = Robolectric.buildActivity(RouteActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(shortLink))).create().get()
        await { shadowOf(route).peekNextStartedActivity() != null }
        assertEquals(6900000000000000001L, shadowOf(route).nextStartedActivity.getLongExtra("group_id", 0))
        LocalServer.unregister("/short_url/create")
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
