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

/**
 * The app's events from its start: the launch (the app-active init task) and the home tab shown
 * (MainTabReporter's event helper) and its category entered (enter_category) go through AppLog's
 * batch to the log server.
 */
@RunWith(RobolectricTestRunner::class)
class AppLogEventTest {

    @Test
    fun startEventsReachTheLogServer() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        LogEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()

        val deadline = System.currentTimeMillis() + 15_000
        var events = listOf<String>()
        while (System.currentTimeMillis() < deadline &&
            !(events.contains("app_active:from_launch") && events.contains("enter_tab:home") && events.contains("enter_category:home"))) {
            shadowOf(Looper.getMainLooper()).idle()
            events = LogEndpoints.received().map {
                val params = it.getAsJsonObject("params")
                // Events of earlier tests in this process may carry null values.
                it.get("event")?.asString + ":" + (params?.get("source")?.takeUnless { v -> v.isJsonNull } ?: params?.get("view_tab"))?.takeUnless { v -> v.isJsonNull }?.asString
            }
            Thread.sleep(50)
        }
        println(events)
        assertTrue(events.toString(), events.contains("app_active:from_launch"))
        assertTrue(events.toString(), events.contains("enter_tab:home"))
        // The home category's enter, sent once the tab switch has posted the home tab's MainTabChangeEvent.
        assertTrue(events.toString(), events.contains("enter_category:home"))
    }
}
