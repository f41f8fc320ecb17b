/*
 * Starts the home screen twice against the local server so that the second start shows the
 * server's tabs. It waits for the resumed category feed to lay out its sub-category row, taps the
 * first entry, and checks that the intent asks for sub-category 1301. The sub-category page is
 * then built from that intent, and its feed titles are checked for one video and against another.
 * await drives every wait by idling the main looper. fragments flattens nested fragment managers
 * so that fragments hosted inside other fragments are found.
 */
package com.bytedance.buzzvideo.feed

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.feed.impl.ui.subcategory.SubCategoryFeedActivity
import com.bytedance.buzzvideo.home.api.HomeApi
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
import unnamed.BaseFeedItem
import unnamed.CategoryFeedFragment
import unnamed.NetworkConfig
import unnamed.PrefsUtils
import unnamed.SubCategoryFeedFragment

/** The headline channel's row of sub-categories (from the server's tabs, shown from the next start on): tapping one opens its own feed, which lists that sub-category's videos from the server. */
@RunWith(RobolectricTestRunner::class)
class SubCategoryFeedTest {

    @Test
    fun subCategoryTapOpensItsFeed() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        // The first start shows the bundled tabs and keeps the server's; the next start shows those.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first start must not close until the category list saved in prefs mentions 1301.
        await { PrefsUtils.getString(HomeApi.getCategoryListKey(), "")!!.contains("1301") }
        // The first activity goes fully through pause, stop and destroy before the second one is
        // built.
        first.pause().stop().destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var feed: CategoryFeedFragment? = null
        await {
            // Only a resumed CategoryFeedFragment is taken, and the row counts as ready once it
            // has at least one child view.
            feed = fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().firstOrNull { it.isResumed }
            (feed?.binding?.feedSubCategoryRv?.childCount ?: 0) > 0
        }
        // Clicking child 0 taps the first sub-category, which the next lines expect to be 1301.
        feed!!.binding.feedSubCategoryRv.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SubCategoryFeedActivity::class.java.name, intent.component?.className)
        assertEquals("1301", intent.getStringExtra("EXTRA_SUB_CATEGORY_ID"))

        val page = Robolectric.buildActivity(SubCategoryFeedActivity::class.java, intent).setup().get()
        var titles = listOf<String>()
        await {
            val sub = fragments(page.supportFragmentManager).filterIsInstance<SubCategoryFeedFragment>().firstOrNull()
            // Items that are not BaseFeedItem, or whose bean has no title, are dropped rather than
            // failing the wait.
            titles = sub?.viewModel?.adapter?.items.orEmpty().mapNotNull { (it as? BaseFeedItem)?.bean?.title }
            titles.isNotEmpty()
        }
        assertTrue(titles.toString(), "Lantern festival" in titles)
        // Both assertions print the whole title list as their message, so a failure shows what the
        // page actually listed.
        assertFalse(titles.toString(), "Sunrise over the harbour" in titles)
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        // After the 15-second deadline the condition is checked once more, so a success that
        // arrives at the last moment still passes; otherwise the test fails here.
        assertTrue(condition())
    }
}
