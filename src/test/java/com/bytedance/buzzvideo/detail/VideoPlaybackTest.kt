package com.bytedance.buzzvideo.detail

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.video.impl.layer.VideoLayerController
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.context.VideoContext
import com.ss.android.videoshop.mediaview.SimpleMediaView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.TimeFormatter
import unnamed.VideoGestureLayer
import unnamed.texts

/**
 * The detail page plays its article's video: the clock moves the position the controller layer
 * keeps; a swipe across the gesture layer shows the seek's target time and, let go, seeks there;
 * a double tap on the gesture layer pauses it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlaybackTest {

    @Test
    fun detailPlaysAndPauses() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=6900000000000000003", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val videoContext = VideoContext.P(activity)
        val deadline = System.currentTimeMillis() + 10_000
        while (!videoContext.m0() && System.currentTimeMillis() < deadline) {
            looper.idle()
            Thread.sleep(50)
        }
        assertTrue("the detail video plays", videoContext.m0())
        val mediaView = findMediaView(activity.window.decorView)
        assertNotNull(mediaView)
        val layers = mediaView!!.layerHostMediaLayout.layers
        val controller = layers.filterIsInstance<VideoLayerController>().first()
        val position = controller.model!!.videoPlayPositionInMs

        val start = videoContext.currentPosition
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(start + 3_000, videoContext.currentPosition)
        // The layer holds the position of the last progress report, made every 500 ms.
        val shown = position.value!!
        assertTrue("shown $shown of ${videoContext.currentPosition}", videoContext.currentPosition - shown in 0..500 && shown >= 2_500)

        // A swipe to the right shows the seek's target time over the video; let go, the video goes there.
        val gestureLayer = layers.filterIsInstance<VideoGestureLayer>().first()
        val gestureView = gestureLayer.layerView
        val swipe = SystemClock.uptimeMillis()
        val y = gestureView.height / 2f
        gestureView.dispatchTouchEvent(MotionEvent.obtain(swipe, swipe, MotionEvent.ACTION_DOWN, 50f, y, 0))
        gestureView.dispatchTouchEvent(MotionEvent.obtain(swipe, swipe + 20, MotionEvent.ACTION_MOVE, 150f, y, 0))
        looper.idle()
        val shownTimes = texts(gestureView)
        gestureView.dispatchTouchEvent(MotionEvent.obtain(swipe, swipe + 40, MotionEvent.ACTION_UP, 150f, y, 0))
        looper.idle()
        val target = gestureLayer.model!!.videoFastTargetPositionInMs.value!!
        assertTrue("sought to $target", target > start + 3_000 && videoContext.currentPosition >= target)
        assertEquals(listOf(TimeFormatter.formatSeconds(target / 1000)), shownTimes)
        assertEquals(listOf<String>(), texts(gestureView))

        // A double tap on the gesture layer pauses the video.
        val t = SystemClock.uptimeMillis()
        tap(gestureView, t, t + 50)
        tap(gestureView, t + 150, t + 200)
        looper.idle()
        assertTrue("paused", videoContext.j0())
        assertFalse(videoContext.m0())
        val pausedAt = videoContext.currentPosition
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(pausedAt, videoContext.currentPosition)

        // Another double tap resumes it, and it plays to its end.
        val again = SystemClock.uptimeMillis()
        tap(gestureView, again, again + 50)
        tap(gestureView, again + 150, again + 200)
        looper.idleFor(Duration.ofSeconds(60))
        assertTrue("completed", videoContext.k0())
        assertEquals(videoContext.E(), position.value)
    }

    private fun tap(view: View, down: Long, up: Long) {
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun findMediaView(view: View): SimpleMediaView? = when (view) {
        is SimpleMediaView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findMediaView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
