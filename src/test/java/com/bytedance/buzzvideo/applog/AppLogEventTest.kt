package com.bytedance.buzzvideo.applog

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.LogEndpoints
import com.bytedance.buzzvideo.server.MainEndpoints
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig

@RunWith(RobolectricTestRunner::class)
class AppLogEventTest {

    @Test
    fun explore() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        LogEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val deadline = System.currentTimeMillis() + 12_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        LogEndpoints.received().forEach { println("EVENT " + it) }
        assertTrue(LogEndpoints.received().isNotEmpty())
    }
}
