package com.bytedance.buzzvideo.feed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.bytedance.buzzvideo.database.api.ArticleDataBase
import java.util.concurrent.Executors
import unnamed.AppHolder
import unnamed.BaseFeedItem
import unnamed.CategoryFeedFragment
import unnamed.NetworkConfig
import unnamed.StreamEntity
import unnamed.deleteItems
import unnamed.idle

/**
 * The home tab's category feed pages through the server's stream: scrolling to the end loads the older
 * videos after the first page, and pulling the list down fetches the newest page with a video published since.
 */
@RunWith(RobolectricTestRunner::class)
class FeedLoadMoreTest {

    @Test
    fun loadMoreAndPullToRefreshFetchFromTheServer() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        // A list of the category cached by an earlier screen would show first, while the server's page is
        // on its way: the test starts from the server's page, with the cache emptied as a refresh empties it.
        Executors.newSingleThreadExecutor().submit(Runnable {
            ArticleDataBase.getDatabase().getStreamDao()
                .deleteItemsByCategory(StreamEntity.companion.buildKey(AppHolder.getInstance().userId, "13", null, null))
        }).get()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var feed: CategoryFeedFragment? = null
        await {
            feed = fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().firstOrNull { it.isResumed }
            titles(feed).isNotEmpty()
        }
        val list = feed!!.recyclerView

        // The first page holds 20 of the channel's 25 videos; the end of the list loads the rest, down to
        // the oldest, "Bamboo forest walk".
        await {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "Bamboo forest walk" in titles(feed)
        }
        assertEquals(25, titles(feed).size)

        val published = FeedEndpoints.publish("13", "Harbour regatta live")
        try {
            list.scrollToPosition(0)
            idle()
            val refreshLayout = list.parent as SwipeRefreshLayout
            val start = SystemClock.uptimeMillis()
            for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
                val y = listOf(10f, 40f, 500f, 500f)[i]
                refreshLayout.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, 50f, y, 0))
            }
            // The pull ends in the spinner moving to its place; the end of that animation, which a drawing
            // pass reports to the spinner view and Robolectric never draws, starts the refresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val spinner = (0 until refreshLayout.childCount).map { refreshLayout.getChildAt(it) }.first { it !== list }
            spinner.javaClass.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
            val deadline = System.currentTimeMillis() + 15_000
            while (titles(feed).firstOrNull() != published && System.currentTimeMillis() < deadline) {
                idle()
                Thread.sleep(50)
            }
            assertEquals(published, titles(feed).firstOrNull())
            assertFalse(refreshLayout.isRefreshing)
            assertTrue(titles(feed).toString(), "Sunrise over the harbour" in titles(feed))
            // The new video also leaves the category's cached list (the refresh wrote it there), as the
            // app drops a deleted video.
            val publishedId = feed!!.viewModel.adapter.items.mapNotNull { (it as? BaseFeedItem)?.bean }.first { it.title == published }.groupId
            deleteItems(publishedId, 13L, null, null)
        } finally {
            // The server's stream is shared by the tests: the new video goes again.
            FeedEndpoints.withdraw("13", published)
        }
    }

    private fun titles(feed: CategoryFeedFragment?): List<String> =
        feed?.viewModel?.adapter?.items.orEmpty().mapNotNull { (it as? BaseFeedItem)?.bean?.title }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
