package com.bytedance.buzzvideo.live

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.broadcast.effect.LiveFilterManager
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties
import com.bytedance.buzzvideo.live.activity.LiveBroadcastActivity
import com.ss.android.article.topbuzzvideo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BeautyDialog
import unnamed.ServiceLocator2
import unnamed.StartLivePreviewFragment

/**
 * The filter panel of the broadcast preview: it lists the filters (none, then the local filters the app ships);
 * picking one, or a fling across the preview, makes it the camera's filter, kept for the next preview.
 */
@RunWith(RobolectricTestRunner::class)
class BroadcastFilterPanelTest {

    @Test
    fun pickingAFilterMakesItTheCamerasFilter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Rooms other tests entered stay current in the process; with none, the broadcast screen is the preview.
        ServiceLocator2.getService(IRoomService::class.java)?.currentRoom = null

        val intent = Intent(app, LiveBroadcastActivity::class.java).putExtra("enter_from", "test")
        val broadcast = Robolectric.buildActivity(LiveBroadcastActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = broadcast.supportFragmentManager.findFragmentById(R.id.fragment_container) as StartLivePreviewFragment
        val keptFilter = LivePluginProperties.FILTER_ID.value

        var dismissed = false
        preview.liveParamsListener.openFilterDialog { dismissed = true }
        shadowOf(Looper.getMainLooper()).idle()
        val panel = preview.childFragmentManager.findFragmentByTag("beautyDialogTag") as BeautyDialog
        val list = (panel.requireDialog().findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ListView
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it) as String }
        assertEquals(listOf(app.getString(R.string.pm_filter_none), "ttlive new filter 1", "ttlive new filter 2", "ttlive new filter 3"), names)
        assertEquals(LiveFilterManager.getInstance().filterModels.size, names.size)

        list.performItemClick(null, 2, 2L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, preview.videoWidget.liveFilterHelper.currentFilterIndex)
        assertEquals(2, LivePluginProperties.FILTER_ID.value)

        panel.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)

        // A fling to the left on the preview moves to the next filter and shows its name.
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 600f, 500f, 0)
        val up = MotionEvent.obtain(0L, 100L, MotionEvent.ACTION_UP, 100f, 500f, 0)
        assertTrue(preview.FlingListener().onFling(down, up, -2000f, 0f))
        assertEquals(3, preview.videoWidget.liveFilterHelper.currentFilterIndex)
        assertEquals("ttlive new filter 3", preview.requireView().findViewById<TextView>(R.id.filter_style_text).text.toString())

        LivePluginProperties.FILTER_ID.value = keptFilter
        broadcast.finish()
    }
}
