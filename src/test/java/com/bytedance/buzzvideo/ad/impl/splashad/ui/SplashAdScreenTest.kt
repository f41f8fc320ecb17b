package com.bytedance.buzzvideo.ad.impl.splashad.ui

import android.content.Intent
import android.os.Looper
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash ad: with the ad SDK holding no ad, AdApi opens no splash ad over the main screen, and the splash ad screen, once opened, finishes at once and leaves the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashAdScreenTest {

    @Test
    fun withNoAdTheSplashAdScreenGoesOnToTheMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        while (shadowOf(main).nextStartedActivity != null) {
            // what the start itself opens (the new user's interest page)
        }
        val adApi = ClaymoreServiceLoader.loadService(AdApi::class.java)
        adApi.showSplashAdIfNeed(main)
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(adApi.addSplashAdFragment(main, main.supportFragmentManager, android.R.id.content))

        val splash = Robolectric.buildActivity(SplashAdActivity::class.java, Intent(main, SplashAdActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertFalse(main.isFinishing)
    }
}
