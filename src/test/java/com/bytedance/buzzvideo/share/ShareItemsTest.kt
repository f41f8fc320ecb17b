package com.bytedance.buzzvideo.share

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.server.AccountEndpoints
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
import unnamed.BDAccountDelegate
import unnamed.NetworkConfig
import unnamed.PlayerStateStore
import unnamed.find

/** The detail panel's custom items, signed in: favorite is kept by the action server, the speed dialog keeps the chosen speed for the video's player, email and message hand the video's title and link to the mail and messaging apps. */
@RunWith(RobolectricTestRunner::class)
class ShareItemsTest {

    private val groupId = 6900000000000000003L

    @Test
    fun customItemsDoTheirWork() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        AccountEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A favorite is kept for a signed-in user.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var signedIn = false
        ClaymoreServiceLoader.loadService(AccountApi::class.java).debugEmailLogin(host, "aiko@mail.example", "aiko1234", {}) { signedIn = it }
        await { signedIn }
        try {
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=$groupId", null)
            if (!opened) Thread.sleep(50)
        }
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get() as FragmentActivity
        await({ "video: media view ${VideoContext.P(activity).M()}, playing ${VideoContext.P(activity).m0()}" }) { VideoContext.P(activity).m0() }

        // favorite
        click(activity, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.share_favorite))
        await { ActionEndpoints.has("article", groupId, "favor") }

        // double speed: the speed dialog lists the speeds; the chosen one is kept for the video
        click(activity, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.video_double_speed_text))
        var speeds: View? = null
        await {
            speeds = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                .firstOrNull { find(it, "x1.5") != null }
            speeds != null
        }
        tap(find(speeds!!, "x1.5")!!)
        // The player's speed store, which the player takes the video's speed from.
        await { PlayerStateStore.speeds[groupId] == 1.5f }

        // email and message: the mail and the messaging app get the video's title and link
        click(activity, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.share_email))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).orEmpty(), mail.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains("$groupId"))
        click(activity, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.share_message))
        val message = shadowOf(activity).nextStartedActivity
        assertEquals("smsto:", message.dataString)
        assertTrue(message.getStringExtra("sms_body").orEmpty().startsWith(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!))
        } finally {
            // The speed chosen is the one all videos share for the process (the settings' speed option is on).
            PlayerStateStore.getSpeedLiveData().value = 1.0f
            PlayerStateStore.speeds.remove(groupId)
            BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
            await { !BDAccountDelegate.instance(null).isLogin() }
        }
    }

    /** Opens the panel from the detail page's more button and taps the item with this label. */
    private fun click(activity: FragmentActivity, label: String) {
        // The panel of the item before closes a moment after its tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.detailMoreBtn).performClick()
        var panel: View? = null
        await {
            panel = (activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.takeIf { it.isAdded }?.view
            panel != null && find(panel!!, label) != null
        }
        tap(find(panel!!, label)!!)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(view: View) {
        var item = view
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
    }

    private fun await(state: () -> String = { "" }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue(state(), condition())
    }
}
