package com.bytedance.buzzvideo.impression

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.bytedance.article.common.impressionimpl.db.ImpressionDB
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.LogEndpoints
import com.bytedance.buzzvideo.server.MainEndpoints
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import unnamed.BaseFeedItem
import unnamed.CategoryFeedFragment
import unnamed.ImpressionHelper
import unnamed.NetworkConfig

/**
 * The videos shown in the home feed: when the screen closes, the feed fragment's lifecycle hands the
 * rows' impressions to the impression database; the log session's next batch takes them from there,
 * and the app's impression config sends each as a group_impression event to the log server.
 */
@RunWith(RobolectricTestRunner::class)
class ImpressionTest {

    @Test
    fun shownFeedVideosAreSavedAndSentAsImpressions() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        LogEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()

        var shown: BaseFeedItem? = null
        val loaded = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < loaded && shown == null) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = fragments(controller.get().supportFragmentManager).filterIsInstance<CategoryFeedFragment>()
                .firstOrNull { it.isResumed }?.viewModel?.adapter?.items.orEmpty()
                .filterIsInstance<BaseFeedItem>().firstOrNull { it.bean.title == "Sunrise over the harbour" }
            Thread.sleep(50)
        }
        assertTrue("the feed showed no video", shown != null)
        val groupId = shown!!.bean.groupId.toString()
        // Robolectric draws no frame, so the list's scroll-change pass that starts a shown row's
        // impression on a device never comes: the user leaves the app and comes back, and the
        // feed's resume checks its rows; then the rows stay on screen for two seconds.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The log batch that the screen's own events started goes out first (the sender posts a
        // second after an event), so the batch after the screen closes is the one that reads the rows.
        val settled = System.currentTimeMillis() + 1_500
        while (System.currentTimeMillis() < settled) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        controller.pause().stop().destroy()

        // The log sender waits for the main thread's pack before it reads the database, so the
        // saved rows stay there until the main looper runs again.
        val dao = ImpressionDB.getInstance().getImpressionRoomDao()
        val sessionId = ImpressionHelper.getInstance().getSessionId()
        var saved = listOf<String>()
        val stored = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < stored && saved.isEmpty()) {
            saved = Executors.newSingleThreadExecutor().submit(Callable { dao.queryBySessionId(sessionId).map { it.impression.orEmpty() } }).get()
            Thread.sleep(50)
        }
        assertTrue(saved.toString(), saved.any { it.contains("\"id\":\"$groupId\"") })

        val deadline = System.currentTimeMillis() + 15_000
        var ids = listOf<String>()
        while (System.currentTimeMillis() < deadline && !ids.contains(shown.bean.impressionId)) {
            shadowOf(Looper.getMainLooper()).idle()
            ids = LogEndpoints.received().filter { it.get("event")?.asString == "group_impression" }
                .mapNotNull { it.getAsJsonObject("params")?.get("impr_id")?.asString }
            Thread.sleep(50)
        }
        assertTrue(ids.toString(), ids.contains(shown.bean.impressionId))
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }
}
