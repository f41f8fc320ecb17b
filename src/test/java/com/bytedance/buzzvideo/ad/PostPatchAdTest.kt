package com.bytedance.buzzvideo.ad

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AdEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.LogEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.context.VideoContext
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig

/**
 * The detail video's post-patch ad (AdApi's post-patch delegates): past the request point the slot is
 * asked from the ad server; the ad network has no ad for it, so the video plays to its end with no
 * ad over it.
 */
@RunWith(RobolectricTestRunner::class)
class PostPatchAdTest {

    @Test
    fun postPatchSlotWithNoNetworkAdLetsTheVideoEnd() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        AdEndpoints.register(NetworkConfig.apiPrefix)
        LogEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=6900000000000000003", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val videoContext = VideoContext.P(activity)
        val playing = System.currentTimeMillis() + 10_000
        while (!videoContext.m0() && System.currentTimeMillis() < playing) {
            looper.idle()
            Thread.sleep(50)
        }
        assertTrue("the detail video plays", videoContext.m0())

        // Past 80% of the video the post-patch slot is requested; the answer comes back on the main thread.
        val earlier = LogEndpoints.received().size
        looper.idleFor(Duration.ofMillis(videoContext.E() * 85L / 100 - videoContext.currentPosition))
        val answered = System.currentTimeMillis() + 10_000
        var events = listOf<String>()
        while (System.currentTimeMillis() < answered &&
            !(AdEndpoints.postPatchRequests("6900000000000000003") > 0 && events.contains("ad_slot_receive"))) {
            looper.idle()
            events = LogEndpoints.received().drop(earlier).mapNotNull { it.get("event")?.asString }
            Thread.sleep(50)
        }
        assertEquals(1, AdEndpoints.postPatchRequests("6900000000000000003"))
        assertTrue(events.toString(), events.contains("ad_slot_receive"))

        looper.idleFor(Duration.ofSeconds(30))
        assertTrue("completed", videoContext.k0())
        assertTrue("no post-patch ad shown", postPatchViews(activity.window.decorView).isEmpty())
    }

    private fun postPatchViews(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view.javaClass.simpleName.startsWith("PostPatch") -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { postPatchViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
