package unnamed

import android.content.Intent
import android.os.Looper
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.flutter.impl.activity.GeneralFlutterActivity
import com.bytedance.buzzvideo.live.activity.LivePlayActivity
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LogEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.server.PopupEndpoints
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The popup server's banner layers beside the profile banner, each on its feed's page. */
@RunWith(RobolectricTestRunner::class)
class LayerPopupsTest {

    /** Once the splash is gone, the home tab's headline feed shows the banners of the main feed's banner layer; a tap opens the banner's link. */
    @Test
    fun headlineFeedShowsThePopupServersBannersAndATapOpensItsLink() {
        val main = startMain()
        val mainFragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        var feed: CategoryFeedFragment? = null
        assertTrue(waitFor(15_000) {
            feed = mainFragment.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<CategoryFeedFragment>().firstOrNull { it.categoryBean.id == 13L }
            feed?.viewModel?.headerItem != null
        })
        val pager = bannerPager(feed!!)
        assertEquals(listOf("Summer video contest", "Search this week's hits"), pager.bannerDataList.map { it.title })

        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.tag === pager.bannerDataList[0] }.performClick()
        assertTrue(waitFor { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals(WebViewActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /** The home tab's live channel shows the banner of the live category's banner layer; a tap enters its room. */
    @Test
    fun liveChannelShowsThePopupServersBannerAndATapEntersItsRoom() {
        LiveEndpoints.register()
        val main = startMain()
        val home = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainTabFragment>().firstOrNull() }
        assertTrue(waitFor(15_000) {
            val bar = home()?.binding?.tabLayout
            (0 until (bar?.tabCount ?: 0)).mapNotNull { bar!!.getTabAt(it) }.firstOrNull { it.text == "ライブ配信" }?.view?.performClick() == true
        })
        var feed: LiveFeedFragment? = null
        assertTrue(waitFor(15_000) {
            feed = home()?.childFragmentManager?.fragments?.filterIsInstance<LiveFeedFragment>()?.firstOrNull { it.isResumed }
            feed?.viewModel?.headerItem != null
        })
        val pager = bannerPager(feed!!)
        assertEquals(listOf("Live tonight"), pager.bannerDataList.map { it.title })

        pager.getChildAt(0).performClick()
        assertTrue(waitFor { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals(LivePlayActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /** A signed-in user who never gave a gender and age (a new mobile number's account) is asked on the headline feed: the old user's age and gender page opens; its answer reaches the user server, and the feed asks no more. */
    @Test
    fun headlineFeedAsksASignedInUserWithoutGenderAndAgeForThem() {
        LocalServer.start()
        AccountEndpoints.register()
        val accounts = BDAccountDelegate.createAccountApi(null)
        accounts.sendCode2("+81-9055550088", 24, 0, null)
        assertTrue(waitFor { AccountEndpoints.codeSentTo("+81-9055550088") != null })
        accounts.quickLogin("+81-9055550088", AccountEndpoints.codeSentTo("+81-9055550088"), null, null)
        assertTrue(waitFor { BDAccountDelegate.instance(null).isLogin() })

        val main = startMain()
        var page: Intent? = null
        assertTrue(waitFor(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            page = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.getStringExtra("route") == "/OldUserAgeGender" }
            page != null
        })
        assertEquals(GeneralFlutterActivity::class.java.name, page!!.component?.className)
        assertTrue((page!!.getSerializableExtra("params") as Map<*, *>).containsKey("app_launch_time"))

        // The page answers over the app's global channel, as its Dart side does; once the device has registered, the
        // answer reaches the user server, and a refresh no longer asks.
        LogEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val pageActivity = Robolectric.buildActivity(GeneralFlutterActivity::class.java, page).setup().get()
        pageActivity.flutterEngine!!.dartExecutor.send("buzzvideo/global_channel_json", JSONMethodCodec.INSTANCE.encodeMethodCall(
            MethodCall("post_interest_pick_result", JSONObject(mapOf("gender" to 1, "generation" to 3)))), null)
        val feeds = FeedRepository().apply { lvSyncDoState = false }
        assertTrue(waitFor(15_000) { runBlocking { feeds.loadFeed(true, 13L, null, null, null, null) }.data?.genderAgePopupForRegularUser == false })

        accounts.logout("user_logout", null, null)
        assertTrue(waitFor { !BDAccountDelegate.instance(null).isLogin() })
    }

    private fun startMain(): MainActivity {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        PopupEndpoints.register(NetworkConfig.apiPrefix)
        ConfigRegistry.release()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { DefaultConfigChecker.findLayerConfig(303) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100))
        return main
    }

    /** The banner pager heading the feed's list. */
    private fun bannerPager(feed: CategoryFeedFragment): com.bytedance.buzzvideo.data.widget.RecycleBannerViewPager {
        // A banner that comes after the list has loaded shows from the next refresh, as a pull gives.
        if (!waitFor(3_000) { feed.viewModel.adapter.items.firstOrNull() is FeedBannerItem.BannerItemModel }) feed.viewModel.refresh("pull")
        assertTrue(waitFor { feed.viewModel.adapter.items.firstOrNull() is FeedBannerItem.BannerItemModel })
        // the list lays out on the next frame
        assertTrue(waitFor {
            feed.recyclerView.scrollToPosition(0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            feed.recyclerView.findViewHolderForAdapterPosition(0) is FeedBannerItem.BannerViewHolder
        })
        return (feed.recyclerView.findViewHolderForAdapterPosition(0) as FeedBannerItem.BannerViewHolder).binding.feedBanner
    }
}
