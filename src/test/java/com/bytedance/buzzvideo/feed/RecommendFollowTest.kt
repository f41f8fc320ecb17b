package com.bytedance.buzzvideo.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.buzzvideo.feed.impl.ui.subscribe.RecommendFollowListActivity
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.FeedRecommendUserLargeItemBinding
import unnamed.NetworkConfig
import unnamed.RecommendFollowListFragment
import unnamed.RecommendUserLargeItem
import unnamed.detailFragment
import unnamed.signIn
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import unnamed.waitFor

/**
 * The recommend-follow page that FeedApi opens shows a card for each account the server offers to follow, each with
 * its videos; signed in as Ben, a tap on Chika's follow button follows her, and the server keeps it on reopening; a tap
 * on a card's video cover opens the video's detail page.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendFollowTest {

    @Test
    fun recommendFollowPageShowsTheServersAccountsAndKeepsAFollow() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        val host = signIn("ben@mail.example", "ben12345")

        val list = open(host)
        var cards = cards(list)
        assertEquals(listOf("Aiko", "Ben", "Chika"), cards.map { it.nameText.text.toString() })
        assertTrue(cards.all { it.mUser!!.feedBeans.isNotEmpty() })
        // Each card's video tiles show their videos' titles.
        assertEquals(cards.map { it.mUser!!.feedBeans[0].title }, cards.map { it.leftStat.titleText.text.toString() })
        assertTrue(cards.all { it.leftStat.titleText.text.isNotEmpty() })
        assertTrue(cards[0].followButton.isChecked)
        assertEquals(View.GONE, cards[1].followButton.visibility)
        assertFalse(cards[2].followButton.isChecked)
        cards[2].followButton.performClick()
        // The changed card may be bound again in another holder: each look reads the list as it is drawn.
        assertTrue(waitFor { ActionEndpoints.has("user", 1003L, "follow") && cards(list).any { it.nameText.text.toString() == "Chika" && it.followButton.isChecked } })

        cards = cards(open(host))
        assertTrue(cards[2].followButton.isChecked)
        // A tap on a video's cover opens its detail page.
        cards[0].leftStat.thumbnailImage.performClick()
        val detail = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(host.application).nextStartedActivity).setup()
        assertEquals(cards[0].mUser!!.feedBeans[0].title, detailFragment(detail.get()).viewModel.detailFeedBean.value?.title)
        detail.pause().stop().destroy()
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** Opens the page as FeedApi launches it and gives its list once the server's three cards are in. */
    private fun open(host: FragmentActivity): RecyclerView {
        ClaymoreServiceLoader.loadService(FeedApi::class.java).launchSubscribeRecommendPage(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RecommendFollowListActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(RecommendFollowListActivity::class.java, intent).setup().get()
        val list = page.supportFragmentManager.fragments.filterIsInstance<RecommendFollowListFragment>().single()
        waitFor(15_000) { list.viewModel.adapter.items.filterIsInstance<RecommendUserLargeItem.FollowUserItem>().size == 3 }
        return list.recyclerView
    }

    /** Lays the list out and gives the bindings of its cards as drawn. */
    private fun cards(view: RecyclerView): List<FeedRecommendUserLargeItemBinding> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        return (0 until view.childCount).mapNotNull { (view.getChildViewHolder(view.getChildAt(it)) as? RecommendUserLargeItem.UserItemViewHolder)?.binding }
    }
}
