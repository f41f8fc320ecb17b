package com.bytedance.buzzvideo.profile

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.profile.impl.ui.wallet.WalletActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.ProfileWalletBinding
import unnamed.WalletFragment
import unnamed.texts

/** The wallet page: a //wallet link opens the wallet, which shows the diamond balance and packages from the wallet server. */
@RunWith(RobolectricTestRunner::class)
class WalletPageTest {

    @Test
    fun walletLinkShowsTheBalance() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://wallet", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        var texts = listOf<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = texts(activity.window.decorView)
            if (texts.any { it.contains("120") }) break
            Thread.sleep(50)
        }
        assertTrue(texts.toString(), "120" in texts && "70" in texts)
        // The title bar has its height, and its back button shows its arrow and leaves the page.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertTrue(root.findViewById<View>(com.bytedance.buzzvideo.profile.impl.R.id.profileWalletTitleLyt).height > 0)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single()
        val back = (page.binding as ProfileWalletBinding).avatarImage
        assertNotNull(back.drawable)
        // The back button has the other pages' back buttons' size (the settings page's 48dp), not its picture's.
        val size = (48 * activity.resources.displayMetrics.density).toInt()
        assertEquals(listOf(size, size), listOf(back.width, back.height))
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
