package com.bytedance.buzzvideo.feed

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.data.widget.BuzzTip
import com.bytedance.buzzvideo.feed.impl.ui.subcategory.SubCategoryFeedActivity
import com.bytedance.buzzvideo.home.api.HomeApi
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BaseFeedItem
import unnamed.CategoryFeedFragment
import unnamed.NetworkConfig
import unnamed.PrefsUtils
import unnamed.SubCategoryFeedFragment

/** The headline channel's row of sub-categories (from the server's tabs, shown from the next start on): tapping one opens its own feed, which lists that sub-category's videos from the server (its add guide shows after 10 s). */
@RunWith(RobolectricTestRunner::class)
class SubCategoryFeedTest {

    @Test
    fun subCategoryTapOpensItsFeed() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        // The first start shows the bundled tabs and keeps the server's; the next start shows those.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { PrefsUtils.getString(HomeApi.getCategoryListKey(), "")!!.contains("1301") }
        first.pause().stop().destroy()
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        var feed: CategoryFeedFragment? = null
        await {
            feed = fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().firstOrNull { it.isResumed }
            (feed?.binding?.feedSubCategoryRv?.childCount ?: 0) > 0
        }
        feed!!.binding.feedSubCategoryRv.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SubCategoryFeedActivity::class.java.name, intent.component?.className)
        assertEquals("1301", intent.getStringExtra("EXTRA_SUB_CATEGORY_ID"))

        val pageController = Robolectric.buildActivity(SubCategoryFeedActivity::class.java, intent).setup()
        val page = pageController.get()
        var titles = listOf<String>()
        var sub: SubCategoryFeedFragment? = null
        await {
            sub = fragments(page.supportFragmentManager).filterIsInstance<SubCategoryFeedFragment>().firstOrNull()
            titles = sub?.viewModel?.adapter?.items.orEmpty().mapNotNull { (it as? BaseFeedItem)?.bean?.title }
            titles.isNotEmpty()
        }
        assertTrue(titles.toString(), "Lantern festival" in titles)
        assertFalse(titles.toString(), "Sunrise over the harbour" in titles)
        await { sub!!.recyclerView.childCount > 0 }
        // 10 s on the page, the add guide's tip points at the add button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        await { page.findViewById<BuzzTip>(com.ss.android.article.topbuzzvideo.R.id.feedSubCategoryAddTip)?.isShowing() == true }
        endActivities(pageController, mainController)
    }

    /** A sub-category whose stream the server fails shows the error view; once the server answers again, its retry loads the videos. */
    @Test
    fun failedSubCategoryFeedShowsTheErrorViewAndItsRetryLoadsTheVideos() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { PrefsUtils.getString(HomeApi.getCategoryListKey(), "")!!.contains("1302") }
        first.pause().stop().destroy()
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        var feed: CategoryFeedFragment? = null
        await {
            feed = fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().firstOrNull { it.isResumed }
            (feed?.binding?.feedSubCategoryRv?.childCount ?: 0) > 1
        }
        FeedEndpoints.setDown("1302", true)
        try {
            feed!!.binding.feedSubCategoryRv.getChildAt(1).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals("1302", intent.getStringExtra("EXTRA_SUB_CATEGORY_ID"))
            val pageController = Robolectric.buildActivity(SubCategoryFeedActivity::class.java, intent).setup()
            var sub: SubCategoryFeedFragment? = null
            var retry: Button? = null
            await {
                sub = fragments(pageController.get().supportFragmentManager).filterIsInstance<SubCategoryFeedFragment>().firstOrNull()
                retry = sub?.stateViewContainer?.findViewById(com.bytedance.buzzvideo.data.R.id.commonStateActionBtn)
                retry?.visibility == View.VISIBLE
            }
            val subFeed = sub!!
            assertEquals("Retry", retry!!.text.toString())
            assertFalse(subFeed.isLoadingViewShowing(subFeed))
            assertTrue(titles(subFeed).toString(), titles(subFeed).isEmpty())

            // The server answers again: the retry loads the videos, and neither the error nor the loading view stays.
            FeedEndpoints.setDown("1302", false)
            retry!!.performClick()
            await { titles(subFeed).isNotEmpty() }
            await { !subFeed.isErrorViewShowing(subFeed) && !subFeed.isLoadingViewShowing(subFeed) }
            assertTrue(titles(subFeed).toString(), "Lantern festival" !in titles(subFeed))
            endActivities(pageController, mainController)
        } finally {
            FeedEndpoints.setDown("1302", false)
        }
    }

    /**
     * Ends the test's activities, so that no window or observer of theirs is left for a late answer to lay out (such as the
     * bottom bar's transition when the tab list rebuilds its menu) before the next test's application exists.
     */
    private fun endActivities(vararg controllers: ActivityController<*>) =
        controllers.forEach { it.pause().stop().destroy() }

    private fun titles(feed: SubCategoryFeedFragment): List<String> =
        feed.viewModel.adapter.items.mapNotNull { (it as? BaseFeedItem)?.bean?.title }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
