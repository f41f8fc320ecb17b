/*
 * Launches MainActivity from the package's launch intent with the main and feed endpoints
 * registered. It then polls for up to 15 seconds for a resumed CategoryFeedFragment, anywhere in
 * the fragment tree, whose adapter holds a given title. fragments flattens the nested child
 * fragment managers. titleOf reads titles from the two item types it recognises and skips other
 * rows.
 */
package com.bytedance.buzzvideo.feed

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.common.bean.FeedBean
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BaseFeedItem
import unnamed.CategoryFeedFragment
import unnamed.NetworkConfig
import unnamed.UniqueBeanWrapper

/** The home tab from the app's start: its pager shows a category feed, which loads its videos from the content server's stream. */
@RunWith(RobolectricTestRunner::class)
class CategoryFeedTest {

    @Test
    fun homeTabShowsACategoryFeedWithTheServersVideos() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        val deadline = System.currentTimeMillis() + 15_000
        var feed: CategoryFeedFragment? = null
        var titles = listOf<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The feed is found again on every pass, so a fragment that resumes later is still
            // picked up.
            feed = fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().firstOrNull { it.isResumed }
            titles = feed?.viewModel?.adapter?.items.orEmpty().mapNotNull { titleOf(it) }
            if ("Sunrise over the harbour" in titles) break // a list cached by an earlier screen may show first
            Thread.sleep(50)
        }
        println(titles)
        // On failure the message lists the class names of every fragment found, showing what the
        // home tab held instead.
        assertTrue("no category feed on the home tab: " + fragments(main.supportFragmentManager).map { it.javaClass.simpleName }, feed != null)
        assertTrue(titles.toString(), titles.contains("Sunrise over the harbour"))
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    private fun titleOf(item: Any): String? = when (item) {
        is BaseFeedItem -> item.bean.title
        is UniqueBeanWrapper<*> -> (item.bean as? FeedBean)?.title
        else -> null
    }
}
