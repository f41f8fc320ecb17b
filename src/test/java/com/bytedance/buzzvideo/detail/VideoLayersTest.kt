package com.bytedance.buzzvideo.detail

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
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
import unnamed.find
import unnamed.idle
import unnamed.waitFor

/** The detail page's video layers and its more panel, on a playing video. */
@RunWith(RobolectricTestRunner::class)
class VideoLayersTest {

    private val groupId = 6900000000000000003L

    /** A speed chosen from the panel's double-speed item reaches the video already playing. */
    @Test
    fun chosenSpeedReachesPlayingVideo() {
        val activity = openDetail()
        val videoContext = VideoContext.P(activity)
        openPanelItem(activity, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.video_double_speed_text))
        var speeds: View? = null
        waitFor {
            speeds = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                .firstOrNull { find(it, "x1.5") != null }
            speeds != null
        }
        tap(find(speeds!!, "x1.5")!!)
        idle()
        assertTrue(videoContext.m0())
        val start = videoContext.currentPosition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(start + 3_000, videoContext.currentPosition)
    }

    private fun openDetail(): FragmentActivity {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        waitFor {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=$groupId", null)
            opened
        }
        assertTrue(opened)
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get() as FragmentActivity
        waitFor { VideoContext.P(activity).m0() }
        assertTrue("the detail video plays", VideoContext.P(activity).m0())
        return activity
    }

    /** Opens the panel from the detail page's more button and taps the item with this label. */
    private fun openPanelItem(activity: FragmentActivity, label: String) {
        activity.findViewById<View>(R.id.detailMoreBtn).performClick()
        var panel: View? = null
        waitFor {
            panel = (activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.takeIf { it.isAdded }?.view
            panel != null && find(panel!!, label) != null
        }
        tap(find(panel!!, label)!!)
        idle()
    }

    private fun tap(view: View) {
        var item = view
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
    }
}
