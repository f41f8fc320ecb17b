package com.bytedance.buzzvideo.popup.impl.layer.splash

import android.os.Looper
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.server.PopupEndpoints
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigRegistry
import unnamed.DefaultConfigChecker
import unnamed.NetworkConfig
import unnamed.find
import unnamed.idle

/** The splash layer: it shows over the main screen at the start and its skip takes it off; the popup server's splash config, kept from that start, ends the next start's splash after its display time (2 s). */
@RunWith(RobolectricTestRunner::class)
class SplashLayerTest {

    @Test
    fun splashShowsAtStartAndGoesAwayBySkipOrAfterTheServersDisplayTime() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        PopupEndpoints.register(NetworkConfig.apiPrefix)
        ConfigRegistry.release()

        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val fm = first.get().supportFragmentManager
        assertTrue(fm.findFragmentByTag("SplashPageLayer")!!.isAdded)
        val deadline = System.currentTimeMillis() + 10_000
        while (DefaultConfigChecker.findLayerConfig(308) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        find(fm.findFragmentByTag("SplashPageLayer")!!.requireView(), "Skip")!!.performClick()
        idle()
        assertNull(fm.findFragmentByTag("SplashPageLayer"))
        first.pause().stop().destroy()

        val next = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val nextFm = next.get().supportFragmentManager
        assertTrue(nextFm.findFragmentByTag("SplashPageLayer")!!.isAdded)
        // The server's display time (2 s, not the default 3 s) ends it. Only the upper bound is checked: the app's
        // HeartbeatMonitor sleeps on SystemClock, which moves Robolectric's clock on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertNull(nextFm.findFragmentByTag("SplashPageLayer"))
    }
}
