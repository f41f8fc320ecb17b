/*
 * Starts the local server with the feed endpoints and asks the FeedApi service to open the
 * subscribe-recommend page from a bare host activity. It then checks that the started intent names
 * RecommendFollowListActivity. The page is built from that intent and polled until its list
 * fragment's adapter holds follow-user cards, whose names and videos are then asserted.
 */
package com.bytedance.buzzvideo.feed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.buzzvideo.feed.impl.ui.subscribe.RecommendFollowListActivity
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.RecommendFollowListFragment
import unnamed.RecommendUserLargeItem

/** The recommend-follow page that FeedApi opens lists the accounts the server offers to follow, each with its videos. */
@RunWith(RobolectricTestRunner::class)
class RecommendFollowTest {

    @Test
    fun recommendFollowPageListsTheServersAccounts() {
        LocalServer.start()
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        // The host is only there to start the page from; its shadow records the intent that
        // launchSubscribeRecommendPage starts.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ClaymoreServiceLoader.loadService(FeedApi::class.java).launchSubscribeRecommendPage(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RecommendFollowListActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(RecommendFollowListActivity::class.java, intent).setup().get()
        var cards = listOf<RecommendUserLargeItem.FollowUserItem>()
        val deadline = System.currentTimeMillis() + 15_000
        // Each pass idles the main looper and looks the fragment up again. A missing fragment,
        // view model or adapter yields an empty list, so the loop keeps waiting for up to 15
        // seconds.
        while (cards.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = page.supportFragmentManager.fragments.filterIsInstance<RecommendFollowListFragment>().firstOrNull()
            cards = list?.viewModel?.adapter?.items.orEmpty().filterIsInstance<RecommendUserLargeItem.FollowUserItem>()
            Thread.sleep(50)
        }
        // The cards must come in exactly this order, and the next assertion needs every card to
        // carry at least one feed bean.
        assertEquals(listOf("Aiko", "Ben", "Chika"), cards.map { it.userName })
        assertTrue(cards.all { it.feedBeans.isNotEmpty() })
    }
}
