package com.bytedance.buzzvideo.setting

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.setting.impl.R
import com.bytedance.buzzvideo.setting.impl.ui.policies.PoliciesActivity
import com.bytedance.buzzvideo.setting.impl.ui.setting.SettingActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingFragment
import unnamed.SettingOtherBinding2
import unnamed.SettingsRepository
import unnamed.SettingVideoBinding
import unnamed.texts

/** The settings screen: a //topbuzz/setting link opens SettingActivity, whose video section shows its rows with their values; its policies row opens the policies screen. */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {

    @Test
    fun settingLinkShowsVideoSettings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Stored choices: videos never autoplay, gifs on Wi-Fi only.
        SettingsRepository().apply { setVideoAutoplay(2); setGifAutoplay(1) }
        val deadline = System.currentTimeMillis() + 10_000
        var opened = false
        while (!opened && System.currentTimeMillis() < deadline) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://topbuzz/setting", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        val video = fragment.binding.videoBinding as SettingVideoBinding
        assertEquals(app.getString(R.string.auto_play_choice_off), video.videoAutoPlayText.text.toString())
        assertEquals(app.getString(R.string.auto_play_choice_wifi), video.gifAutoPlayText.text.toString())
        assertEquals(View.VISIBLE, video.root.visibility)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Video autoplay", "Font size", "Clear cache", "Policies")))

        // A tap on the mute row flips the switch (muted by default), and the view model's mute value follows it.
        assertTrue(video.muteSwitch.isChecked)
        video.muteLayout.performClick()
        assertEquals(false, fragment.viewModel.muteSwitch.value)
        video.muteLayout.performClick()
        assertEquals(true, fragment.viewModel.muteSwitch.value)

        // The other section's policies row opens the policies screen.
        (fragment.binding.otherBinding as SettingOtherBinding2).policiesLayout.performClick()
        assertEquals(PoliciesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
