package com.bytedance.buzzvideo.setting

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.LogEndpoints
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.setting.impl.ui.manage.SettingManageActivity
import com.bytedance.buzzvideo.setting.impl.ui.policies.PoliciesActivity
import com.bytedance.buzzvideo.setting.impl.ui.privacy.PrivacyActivity
import com.bytedance.buzzvideo.setting.impl.ui.push.PushSettingActivity
import com.bytedance.buzzvideo.setting.impl.ui.setting.SettingActivity
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.keva.Keva
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BDAccountDelegate
import unnamed.NetworkConfig
import unnamed.SettingFragment
import unnamed.SettingsRepository
import unnamed.find
import unnamed.idle
import unnamed.waitFor

/** The settings screen's sub-screens, each opened from its row: push switch, font size, policies, privacy and manage. */
@RunWith(RobolectricTestRunner::class)
class SettingPagesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The notifications row opens the push page; its row turns push off, which is stored and reported to the log server. */
    @Test
    fun pushSwitchIsStoredAndReported() {
        LocalServer.start()
        LogEndpoints.register()
        val settings = openSettings()
        val push = open(settings, PushSettingActivity::class.java) { click(settings, "Notifications") }
        val switch = push.findViewById<android.widget.Switch>(com.bytedance.buzzvideo.setting.impl.R.id.pushSettingSwitch)
        assertTrue(switch.isChecked)
        click(push, "Push notifications")
        assertFalse(switch.isChecked)
        assertFalse(SettingsRepository().isNotifyEnabled)
        waitFor { LogEndpoints.received().any { it.get("event")?.asString == "push_status_change" } }
        val event = LogEndpoints.received().last { it.get("event")?.asString == "push_status_change" }
        assertEquals(0, event.getAsJsonObject("params").get("push_status").asInt)
        SettingsRepository().setNotifyEnabled(true)
    }

    /** The font size row's dialog stores the chosen size and restarts the main screen, whose text then takes the size's scale. */
    @Test
    fun fontSizeIsStoredAndScalesTheText() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val first = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = first.get()
        val settings = openSettings()
        click(settings, "Font size")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView, 2, 2)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(2, SettingsRepository().getFontSize(-1))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertTrue(settings.isFinishing)
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        val again = restarted.get()
        assertEquals(1.15f, again.resources.configuration.fontScale, 0.001f)
        val text = TextView(again).apply { setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 10f) }
        assertEquals(10f * 1.15f * again.resources.displayMetrics.density, text.textSize, 0.01f)
        Keva.getRepoFromSp(app, "setting_impl", 0).erase("font_size_pref")
        app.resources.configuration.fontScale = 1f
        restarted.destroy()
        first.destroy()
    }

    /** The policies row opens the policies page, whose agreement row opens the agreement in the web page with its title. */
    @Test
    fun policiesOpenTheAgreementPage() {
        val settings = openSettings()
        val policies = open(settings, PoliciesActivity::class.java) { click(settings, "Policies") }
        click(policies, app.getString(com.bytedance.buzzvideo.setting.impl.R.string.creator_agreement))
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://www.app-site.example/earnings/ugc/agreement?language=ja&region=jp", web.data?.getQueryParameter("url"))
        assertEquals(app.getString(com.bytedance.buzzvideo.setting.impl.R.string.creator_agreement), web.getStringExtra("title"))
    }

    /** The policies page's privacy row opens the privacy page, whose rows open the policies in the web page. */
    @Test
    fun privacyOpensThePrivacyPolicy() {
        val settings = openSettings()
        val policies = open(settings, PoliciesActivity::class.java) { click(settings, "Policies") }
        val privacyPolicy = app.getString(com.bytedance.buzzvideo.setting.impl.R.string.privacy_policy)
        val privacy = open(policies, PrivacyActivity::class.java) { click(policies, privacyPolicy) }
        click(privacy, app.getString(com.bytedance.buzzvideo.setting.impl.R.string.cookies_policy))
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://www.portal.example/cookies/1131?language=ja&region=jp", web.data?.getQueryParameter("url"))
    }

    /** Signed in, the manage row opens the manage page; its Wi-Fi row turns video autoplay off, and the data row on. */
    @Test
    fun manageRowsSwitchVideoAutoplay() {
        LocalServer.start()
        com.bytedance.buzzvideo.server.AccountEndpoints.register()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin }
        SettingsRepository().setVideoAutoplay(1)
        val settings = openSettings()
        val manage = open(settings, SettingManageActivity::class.java) { click(settings, "Manage account") }
        val wifi = app.getString(com.bytedance.buzzvideo.setting.impl.R.string.auto_play_choice_wifi)
        click(manage, wifi)
        assertEquals(2, SettingsRepository().videoAutoplay)
        click(manage, app.getString(com.bytedance.buzzvideo.setting.impl.R.string.auto_play_choice_all))
        assertEquals(0, SettingsRepository().videoAutoplay)
        SettingsRepository().setVideoAutoplay(2)
        BDAccountDelegate.createAccountApi(app).logout("test", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin }
    }

    /** The settings page's back button shows its arrow and leaves the page. */
    @Test
    fun backButtonShowsAndLeaves() {
        val settings = openSettings()
        val back = settings.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().binding.backButton
        assertNotNull(back.drawable)
        back.performClick()
        idle()
        assertTrue(settings.isFinishing)
    }

    private fun openSettings(): SettingActivity {
        var opened = false
        val deadline = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < deadline) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://topbuzz/setting", null)
            if (!opened) Thread.sleep(50)
        }
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        return settings
    }

    private fun <T : FragmentActivity> open(from: Activity, type: Class<T>, tap: () -> Unit): T {
        tap()
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return screen
    }

    /** Taps the row around the text. */
    private fun click(activity: Activity, text: String) {
        (find(activity.window.decorView, text)!!.parent as View).performClick()
        idle()
    }
}
