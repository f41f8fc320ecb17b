package unnamed

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.server.PopupEndpoints
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile banner: signed in, once the splash is gone, the own profile tab shows the banners of the popup server's banner layer. */
@RunWith(RobolectricTestRunner::class)
class ProfileBannerTest {

    @Test
    fun profileTabShowsThePopupServersBanners() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        MainEndpoints.register(NetworkConfig.apiPrefix)
        PopupEndpoints.register(NetworkConfig.apiPrefix)
        ConfigRegistry.release()
        val host = signIn("aiko@mail.example", "aiko1234")

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor { DefaultConfigChecker.findLayerConfig(77) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100))
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("tab", "profile"))
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("tab", "home"))
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("tab", "profile"))
        val mainFragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val profileTab = mainFragment.childFragmentManager.fragments.filterIsInstance<ProfileTabFragment>().single()
        val stub = profileTab.binding.profileTabHeader.binding.profileTabBannerViewStub
        waitFor { stub.isInflated }
        assertTrue(stub.isInflated)
        assertEquals(4, ProfileTabBannerLayoutBinding.bind(stub.root).profileTabBanner.adapter?.count)
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }
}
