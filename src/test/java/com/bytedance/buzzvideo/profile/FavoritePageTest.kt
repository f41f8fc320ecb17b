package com.bytedance.buzzvideo.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.flutter.impl.activity.SearchActivity
import com.bytedance.buzzvideo.profile.impl.ui.action.favorite.ProfileFavoriteActivity
import com.bytedance.buzzvideo.profile.impl.ui.action.history.ProfileHistoryActivity
import com.bytedance.buzzvideo.profile.impl.ui.action.like.ProfileLikeActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActionFeedFragment
import unnamed.BDAccountDelegate
import unnamed.BaseFeedItem
import unnamed.DetailVideoFragment
import unnamed.EmptyStateItem
import unnamed.FeedActionFragmentBinding
import unnamed.FeedHistoryFragmentBinding
import unnamed.ItemBindingBase
import unnamed.NetworkConfig
import unnamed.ProfileActionListFragment
import unnamed.ProfileTabBinding4
import unnamed.ProfileTabFragment
import unnamed.find
import unnamed.texts

/** Favorites: a signed-in user favors a video from its detail page's bottom bar; the //favorite_page list then shows it from the server, and a new detail page shows it favored. */
@RunWith(RobolectricTestRunner::class)
class FavoritePageTest {

    @Test
    fun favoredVideoShowsOnTheFavoritePage() {
        LocalServer.start()
        AccountEndpoints.register()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        await { BDAccountDelegate.instance(app).isLogin() }

        val groupId = 6900000000000000003L
        val detail = open(app, "snssdk1131://detail?group_id=$groupId", DetailVideoActivity::class.java)
        var fragment: DetailVideoFragment? = null
        await {
            fragment = find((detail as FragmentActivity).supportFragmentManager.fragments, DetailVideoFragment::class.java)
            fragment?.viewModel?.detailFeedBean?.value != null
        }
        fragment!!.binding.detailBottomBar.favorButton.performClick()
        await { ActionEndpoints.has("article", groupId, "favor") }

        val page = open(app, "snssdk1131://favorite_page", ProfileFavoriteActivity::class.java)
        var shown = listOf<Long>()
        await {
            val list = find(page.supportFragmentManager.fragments, ActionFeedFragment::class.java)
            shown = list?.viewModel?.adapter?.items.orEmpty().mapNotNull { (it as? BaseFeedItem)?.bean?.groupId }
            shown.isNotEmpty()
        }
        assertTrue(shown.toString(), groupId in shown)
        // A new detail page of the video shows it favored.
        val again = open(app, "snssdk1131://detail?group_id=$groupId", DetailVideoActivity::class.java) as FragmentActivity
        await {
            val reloaded = find(again.supportFragmentManager.fragments, DetailVideoFragment::class.java)
            reloaded?.viewModel?.detailFeedBean?.value != null && reloaded.binding.detailBottomBar.favorButton.isChecked
        }

        fragment!!.binding.detailBottomBar.favorButton.performClick()
        await { !ActionEndpoints.has("article", groupId, "favor") }

        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        await { !BDAccountDelegate.instance(app).isLogin() }
    }

    /** A signed-in user who favored nothing sees the favorite list's empty view, not a lasting loading view. */
    @Test
    fun userWithNoFavoritesSeesTheEmptyView() {
        LocalServer.start()
        AccountEndpoints.register()
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("aiko@mail.example", "aiko1234", null, null)
        await { BDAccountDelegate.instance(app).isLogin() }

        val page = open(app, "snssdk1131://favorite_page", ProfileFavoriteActivity::class.java)
        var list: ActionFeedFragment? = null
        await {
            list = find(page.supportFragmentManager.fragments, ActionFeedFragment::class.java)
            list?.viewModel?.adapter?.items == listOf(EmptyStateItem.EmptyStateItemId)
        }
        val feed = list!!
        val root = feed.requireView()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertNotNull(texts(root).toString(), find(root, "no favorite video"))
        await { !feed.isLoadingViewShowing(feed) }
        // The title bar's back button shows its arrow and, tapped where it shows, leaves the page: the (disabled)
        // delete icon beside it takes no tap from it.
        val bar = find(page.supportFragmentManager.fragments, ProfileActionListFragment::class.java)!!.binding as ProfileTabBinding4
        val back = bar.backButton
        assertNotNull(back.drawable)
        assertEquals(View.VISIBLE, bar.imageView.visibility)
        tap(page, back)
        await { page.isFinishing }

        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        await { !BDAccountDelegate.instance(app).isLogin() }
    }

    /**
     * Delete mode on the favorite list: the delete icon, apart from the back button, shows a check box on each row and
     * the cancel word; a ticked row's Delete takes the video off the user's favorites at the server and off the list.
     */
    @Test
    fun deleteModeRemovesTickedFavorites() {
        LocalServer.start()
        AccountEndpoints.register()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        await { BDAccountDelegate.instance(app).isLogin() }
        val kept = 6900000000000000001L
        val deleted = 6900000000000000003L
        val favors = listOf(kept, deleted).map { groupId ->
            val detail = open(app, "snssdk1131://detail?group_id=$groupId", DetailVideoActivity::class.java) as FragmentActivity
            var fragment: DetailVideoFragment? = null
            await {
                fragment = find(detail.supportFragmentManager.fragments, DetailVideoFragment::class.java)
                fragment?.viewModel?.detailFeedBean?.value != null
            }
            fragment!!.binding.detailBottomBar.favorButton.performClick()
            await { ActionEndpoints.has("article", groupId, "favor") }
            fragment!!.binding.detailBottomBar.favorButton
        }

        try {
            val page = open(app, "snssdk1131://favorite_page", ProfileFavoriteActivity::class.java)
            var found: ActionFeedFragment? = null
            await {
                found = find(page.supportFragmentManager.fragments, ActionFeedFragment::class.java)
                found?.view != null
            }
            val list = found!!
            fun shown() = list.viewModel.adapter.items.mapNotNull { (it as? BaseFeedItem)?.bean?.groupId }
            await { shown().containsAll(listOf(kept, deleted)) }
            val before = shown().size
            val bar = find(page.supportFragmentManager.fragments, ProfileActionListFragment::class.java)!!.binding as ProfileTabBinding4
            val delete = bar.imageView
            await { delete.isEnabled }
            // The delete icon sits apart from the back button.
            val backAt = IntArray(2).also { bar.backButton.getLocationInWindow(it) }
            val deleteAt = IntArray(2).also { delete.getLocationInWindow(it) }
            assertTrue("back ${backAt.toList()} delete ${deleteAt.toList()}", deleteAt[0] >= backAt[0] + bar.backButton.width)
            tap(page, delete)
            // Each row shows its check box; the cancel text shows its word.
            val rows = (list.requireView().findViewById<View>(com.bytedance.buzzvideo.feed.impl.R.id.recyclerView) as RecyclerView)
            fun box(groupId: Long) = (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as? ItemBindingBase }
                .firstOrNull { it.item?.bean?.groupId == groupId }?.checkBox
            await { box(deleted)?.visibility == View.VISIBLE && box(kept)?.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, bar.helpText.visibility)
            assertEquals("cancel", bar.helpText.text.toString())
            val deleteButton = (DataBindingUtil.getBinding<ViewDataBinding>(list.requireView()) as FeedActionFragmentBinding).feedDeleteTv
            assertFalse(deleteButton.isEnabled)
            box(deleted)!!.performClick()
            await { deleteButton.isEnabled }
            deleteButton.performClick()
            await { !ActionEndpoints.has("article", deleted, "favor") && deleted !in shown() }
            assertTrue(ActionEndpoints.has("article", kept, "favor"))
            assertEquals(before - 1, shown().size)
            assertTrue(shown().toString(), kept in shown())
        } finally {
            if (ActionEndpoints.has("article", deleted, "favor")) favors[1].performClick()
            favors[0].performClick()
            await { !ActionEndpoints.has("article", kept, "favor") && !ActionEndpoints.has("article", deleted, "favor") }
            BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
            await { !BDAccountDelegate.instance(app).isLogin() }
        }
    }

    /**
     * The favorites page stays open under a search page that a link opens; a video found there, favored on its detail
     * page, shows on the favorites page on return as a row of its own, which delete mode can tick.
     */
    @Test
    fun videoFavoredWhileTheFavoritePageIsOpenShowsAsItsRow() {
        LocalServer.start()
        AccountEndpoints.register()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        MainEndpoints.register(NetworkConfig.apiPrefix)
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        await { BDAccountDelegate.instance(app).isLogin() }
        val groupId = 6900000000000000001L
        var favor: View? = null
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            main.newIntent(Intent(app, MainActivity::class.java).putExtra("tab", "profile"))
            var profileTab: ProfileTabFragment? = null
            await {
                profileTab = find(main.get().supportFragmentManager.fragments, ProfileTabFragment::class.java)
                profileTab?.view != null
            }
            profileTab!!.binding.profileTabFavorite.performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(ProfileFavoriteActivity::class.java.name, intent.component?.className)
            val favorites = Robolectric.buildActivity(ProfileFavoriteActivity::class.java, intent).setup()
            var found: ActionFeedFragment? = null
            await {
                found = find(favorites.get().supportFragmentManager.fragments, ActionFeedFragment::class.java)
                found?.viewModel?.adapter?.items == listOf(EmptyStateItem.EmptyStateItemId)
            }
            val list = found!!
            favorites.pause().stop()

            // A link opens the search page over it; the search finds the video, which opens in its detail page.
            val router = ClaymoreServiceLoader.loadService(RouterApi::class.java)
            await { router.handleUri(app, "snssdk1131://search", null) }
            val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            var reply: Any? = null
            val params = JSONObject().put("url", NetworkConfig.apiPrefix + "search/data").put("method", "get")
                .put("params", JSONObject().put("keyword", "harbour")).put("headers", JSONObject()).put("data", JSONObject())
            search.get().flutterEngine!!.dartExecutor.send("com.bytedance.hybrid.bridge-flutter",
                JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("app.fetch", params))) {
                reply = it?.let { JSONMethodCodec.INSTANCE.decodeEnvelope(it) } ?: "no reply"
            }
            await { reply != null }
            assertTrue(reply.toString(), reply.toString().contains("Sunrise over the harbour"))
            search.pause().stop()
            val detail = open(app, "snssdk1131://detail?group_id=$groupId", DetailVideoActivity::class.java) as FragmentActivity
            var fragment: DetailVideoFragment? = null
            await {
                fragment = find(detail.supportFragmentManager.fragments, DetailVideoFragment::class.java)
                fragment?.viewModel?.detailFeedBean?.value != null
            }
            favor = fragment!!.binding.detailBottomBar.favorButton
            favor!!.performClick()
            await { ActionEndpoints.has("article", groupId, "favor") }
            await { list.viewModel.containsItemId(groupId) }

            // Back to the favorites page: the video shows as a row, and delete mode shows its check box.
            search.resume().pause().stop().destroy()
            favorites.restart().resume()
            val root = list.requireView()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val shown = list.viewModel.adapter.items.mapNotNull { (it as? BaseFeedItem)?.bean?.groupId }
            assertEquals(list.viewModel.adapter.items.toString(), listOf(groupId), shown)
            val rows = root.findViewById<View>(com.bytedance.buzzvideo.feed.impl.R.id.recyclerView) as RecyclerView
            fun row() = (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as? ItemBindingBase }
                .firstOrNull { it.item?.bean?.groupId == groupId }
            assertEquals("Sunrise over the harbour", row()?.titleView?.text?.toString())
            val bar = find(favorites.get().supportFragmentManager.fragments, ProfileActionListFragment::class.java)!!.binding as ProfileTabBinding4
            await { bar.imageView.isEnabled }
            tap(favorites.get(), bar.imageView)
            await { row()?.checkBox?.visibility == View.VISIBLE }
        } finally {
            if (ActionEndpoints.has("article", groupId, "favor")) favor?.performClick()
            await { !ActionEndpoints.has("article", groupId, "favor") }
            BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
            await { !BDAccountDelegate.instance(app).isLogin() }
        }
    }

    /**
     * The own profile tab's history and likes rows open those lists: the videos the server keeps as watched, and a video
     * liked on its detail page. Their rows show their video's title and cover, and a tap on a row opens that video's
     * detail page; the history's delete mode ticks a row, and Delete takes the video out of the server's history and off
     * the list.
     */
    @Test
    fun historyAndLikedVideosOpenFromTheProfileTab() {
        LocalServer.start()
        AccountEndpoints.register()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        MainEndpoints.register(NetworkConfig.apiPrefix)
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        await { BDAccountDelegate.instance(app).isLogin() }
        val history = FeedEndpoints.historyIds()
        val liked = 6900000000000000003L
        val detail = open(app, "snssdk1131://detail?group_id=$liked", DetailVideoActivity::class.java) as FragmentActivity
        var fragment: DetailVideoFragment? = null
        await {
            fragment = find(detail.supportFragmentManager.fragments, DetailVideoFragment::class.java)
            fragment?.viewModel?.detailFeedBean?.value != null
        }
        val like = fragment!!.binding.detailActionButtons.likeButton
        like.performClick()
        await { ActionEndpoints.has("article", liked, "digg") }
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            main.newIntent(Intent(app, MainActivity::class.java).putExtra("tab", "profile"))
            var profileTab: ProfileTabFragment? = null
            await {
                profileTab = find(main.get().supportFragmentManager.fragments, ProfileTabFragment::class.java)
                profileTab?.view != null
            }
            // History: its rows show title and cover, a tap opens the video.
            val watched = history.first()
            val (historyPage, historyList) = listPage(app, profileTab!!.binding.profileTabHistory, ProfileHistoryActivity::class.java, watched)
            val row = row(historyList, watched)!!
            assertTrue(row.item!!.bean.title.isNotEmpty())
            assertEquals(row.item!!.bean.title, row.titleView.text.toString())
            assertEquals("https://img.service.example/cover/$watched.jpg", row.item!!.coverUrl)
            opensDetail(app, row, watched)
            // Delete mode: the row's check box ticks it, Delete takes it out of the history.
            val bar = find(historyPage.supportFragmentManager.fragments, ProfileActionListFragment::class.java)!!.binding as ProfileTabBinding4
            await { bar.imageView.isEnabled }
            tap(historyPage, bar.imageView)
            await { row(historyList, watched)?.checkBox?.visibility == View.VISIBLE }
            val deleteButton = (DataBindingUtil.getBinding<ViewDataBinding>(historyList.requireView()) as FeedHistoryFragmentBinding).feedDeleteTv
            row(historyList, watched)!!.checkBox.performClick()
            await { deleteButton.isEnabled }
            deleteButton.performClick()
            await { watched !in FeedEndpoints.historyIds() && !historyList.viewModel.containsItemId(watched) }
            assertEquals(history.drop(1), FeedEndpoints.historyIds())
            // Likes: the liked video's row, a tap opens it.
            val likes = listPage(app, profileTab!!.binding.profileTabLikes, ProfileLikeActivity::class.java, liked).second
            opensDetail(app, row(likes, liked)!!, liked)
        } finally {
            FeedEndpoints.setHistory(history)
            like.performClick()
            await { !ActionEndpoints.has("article", liked, "digg") }
            BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
            await { !BDAccountDelegate.instance(app).isLogin() }
        }
    }

    /** Taps the profile tab's row and gives the list page it opens, once its list shows the video. */
    private fun <T : Activity> listPage(app: Application, entry: View, page: Class<T>, groupId: Long): Pair<FragmentActivity, ActionFeedFragment> {
        entry.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(page.name, intent.component?.className)
        val activity = Robolectric.buildActivity(page, intent).setup().get() as FragmentActivity
        var list: ActionFeedFragment? = null
        await {
            list = find(activity.supportFragmentManager.fragments, ActionFeedFragment::class.java)
            list?.view != null && list!!.viewModel.containsItemId(groupId)
        }
        return activity to list!!
    }

    /** The list laid out, the binding of the video's row. */
    private fun row(list: ActionFeedFragment, groupId: Long): ItemBindingBase? {
        val root = list.requireView()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val rows = root.findViewById<View>(com.bytedance.buzzvideo.feed.impl.R.id.recyclerView) as RecyclerView
        return (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as? ItemBindingBase }
            .firstOrNull { it.item?.bean?.groupId == groupId }
    }

    /** A tap on the row opens the video's detail page. */
    private fun opensDetail(app: Application, row: ItemBindingBase, groupId: Long) {
        while (shadowOf(app).nextStartedActivity != null) Unit
        row.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DetailVideoActivity::class.java.name, intent?.component?.className)
        assertEquals(groupId, intent!!.getLongExtra("group_id", 0L))
    }

    /** A tap as a finger gives it, at the middle of the view where it shows. */
    private fun tap(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> open(app: Application, link: String, page: Class<T>): T {
        var opened = false
        await {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, link, null)
            opened
        }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(page.name, intent.component?.className)
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun <T : Fragment> find(fragments: List<Fragment>, type: Class<T>): T? = fragments.firstNotNullOfOrNull {
        if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager.fragments, type)
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
