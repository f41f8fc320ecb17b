package com.bytedance.buzzvideo.profile.impl.ui.profile

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.data.widget.BuzzFollowButton
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.ui.edit.ProfileEditActivity
import com.bytedance.buzzvideo.profile.impl.ui.follow.FollowListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import unnamed.BDAccountDelegate
import unnamed.BaseFeedItem
import unnamed.UserFeedFragment
import unnamed.FollowListFragment
import unnamed.NetworkConfig
import unnamed.ProfileCommentListFragment
import unnamed.ProfileFragment
import unnamed.ProfileSettingBinding
import unnamed.ProfileSettingFragment
import unnamed.find
import unnamed.idle
import unnamed.signIn
import unnamed.waitFor

/**
 * Profile page: signed in, a //user_profile link shows the user's name from the server and whether one follows
 * them (Aiko follows Ben); a tap on follow unfollows, another follows again, and the server keeps each on reopening.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {

    private val opened = mutableListOf<ActivityController<ProfileActivity>>()

    @Test
    fun followFromTheProfilePageIsKept() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val host = signIn("aiko@mail.example", "aiko1234")

        var page = open()
        var bar = page.binding.titleBar.binding
        assertEquals("Ben", bar.nameText.text.toString())
        assertTrue(bar.followButton.isChecked)
        bar.followButton.performClick()
        waitFor { page.viewModel.profile.value?.isFollowing == 0 }
        assertEquals(false, bar.followButton.isChecked)

        page = open()
        bar = page.binding.titleBar.binding
        assertEquals(false, bar.followButton.isChecked)
        bar.followButton.performClick()
        waitFor { page.viewModel.profile.value?.isFollowing == 1 }
        assertTrue(bar.followButton.isChecked)

        assertTrue(open().binding.titleBar.binding.followButton.isChecked)
        opened.forEach { it.destroy() }
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** One's following list (Aiko follows Ben and Chika): a tap on Ben's follow button unfollows him, and his row shows it; a second follows him again. */
    @Test
    fun unfollowFromTheFollowingListShowsOnTheRow() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val host = signIn("aiko@mail.example", "aiko1234")

        ClaymoreServiceLoader.loadService(ProfileApi::class.java).startFollowingUserListPage(host, 1001, "user_homepage")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FollowListActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(FollowListActivity::class.java, intent).setup()
        val page = activity.get().supportFragmentManager.fragments.filterIsInstance<FollowListFragment>().single()
        waitFor { page.getPageViewModel().getItemCount() >= 2 }
        val list = page.requireView().findViewById<RecyclerView>(com.bytedance.buzzvideo.profile.impl.R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { find(it, "Ben") != null }
        val button = buttonIn(row)!!
        assertTrue(button.isChecked)
        button.performClick()
        assertTrue(waitFor { !button.isChecked })
        // Ben followed again, as the server had it.
        button.performClick()
        assertTrue(waitFor { ActionEndpoints.has("user", 1002L, "follow") && button.isChecked })

        activity.destroy()
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** The header: Ben's name, fans count and posts (his videos on the content server) from the server; a tap on the count opens his fans list, and on one's own profile the edit button opens the edit page. */
    @Test
    fun headerShowsTheUserAndOpensFansAndEdit() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        signIn("aiko@mail.example", "aiko1234")

        val page = open()
        val header = page.binding.profileHeadView
        assertEquals("Ben", header.nameText.text.toString())
        assertEquals("2", header.fansCount.text.toString())
        assertEquals("16", header.postsCount.text.toString())
        header.fansLayout.performClick()
        assertEquals(FollowListActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component?.className)

        val own = open(1001)
        own.binding.profileHeadView.followButton.performClick()
        assertEquals(ProfileEditActivity::class.java.name, shadowOf(own.requireActivity()).nextStartedActivity.component?.className)
        opened.forEach { it.destroy() }
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** Ben's posts tab, the page's first, lists his videos from the content server, as many as the header counts. */
    @Test
    fun postsTabListsTheUsersVideos() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)

        val page = open()
        val posts = page.childFragmentManager.fragments.filterIsInstance<UserFeedFragment>().single()
        fun shown() = posts.viewModel.getListItems().filterIsInstance<BaseFeedItem>().map { it.bean }
        assertTrue("his posts listed", waitFor { shown().isNotEmpty() })
        assertEquals(page.binding.profileHeadView.postsCount.text.toString(), shown().size.toString())
        assertTrue(shown().all { it.author?.name == "Ben" })
        opened.forEach { it.destroy() }
    }

    /** The title bar shows its icons; on Ben's profile a tap on the share icon, beside the more icon, opens the share panel. */
    @Test
    fun titleBarShareIconOpensTheSharePanel() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)

        val page = open()
        val bar = page.binding.titleBar.binding
        assertTrue(listOf(bar.backButton, bar.shareButton, bar.moreButton).all { it.drawable != null })
        val activity = page.requireActivity()
        val at = IntArray(2).also { bar.shareButton.getLocationInWindow(it) }
        val x = at[0] + bar.shareButton.width / 2f
        val y = at[1] + bar.shareButton.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        assertTrue("share panel", waitFor { (activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.isAdded == true })
        opened.forEach { it.destroy() }
    }

    /** On one's own profile the title bar's settings icon opens the profile setting page, whose back button has the other pages' size and leaves it. */
    @Test
    fun settingIconOpensTheSettingPage() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        signIn("aiko@mail.example", "aiko1234")

        val own = open(1001)
        own.binding.titleBar.binding.settingButton.performClick()
        val intent = shadowOf(own.requireActivity()).nextStartedActivity
        assertEquals(ProfileSettingActivity::class.java.name, intent.component?.className)
        val setting = Robolectric.buildActivity(ProfileSettingActivity::class.java, intent).setup().get()
        idle()
        val back = setting.supportFragmentManager.fragments.filterIsInstance<ProfileSettingFragment>().single().binding.let { it as ProfileSettingBinding }.imageView
        assertTrue(back.drawable != null)
        // The settings page's back button is 48dp square; the picture itself is a few pixels.
        val size = (48 * setting.resources.displayMetrics.density).toInt()
        assertEquals(listOf(size, size), listOf(back.width, back.height))
        // It leaves once the page has slid out.
        back.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(setting.isFinishing)
        opened.forEach { it.destroy() }
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** Ben's comments tab, tapped, lists what he wrote on the comment server, each with the video it is on; a tap on a comment opens that video. */
    @Test
    fun commentsTabShowsTheUsersComments() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)

        val page = open()
        page.binding.profileTabLyt.getTabAt(1)!!.select()
        val comments = page.childFragmentManager.fragments.filterIsInstance<ProfileCommentListFragment>().single()
        waitFor { comments.viewModel.getItemCount() >= 2 }
        val list = comments.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { find(it, "The light at the end is beautiful") != null }
        // The row shows the video it is on: its title, its description line and the video marker.
        val binding = androidx.databinding.DataBindingUtil.getBinding<unnamed.CommentItemBinding>(row)!!
        assertEquals("Sunrise over the harbour", binding.articleTitleTv.text.toString())
        assertEquals("by Aiko", binding.articleSubtitleTv.text.toString())
        assertEquals(View.VISIBLE, binding.articleVideoIv.visibility)
        assertEquals(View.GONE, binding.articleGifIv.visibility)
        row.performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(DetailVideoActivity::class.java.name, intent.component?.className)
        assertEquals("6900000000000000001", intent.data?.getQueryParameter("group_id"))
        opened.forEach { it.destroy() }
    }

    /** The comments tab's sort switch reads "sort by trend" over Ben's comments, the most liked first; a tap switches it to "sort by time" and lists his newest first (other tests may have added some). */
    @Test
    fun commentsTabSortSwitchListsTheNewestFirst() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)

        val page = open()
        page.binding.profileTabLyt.getTabAt(1)!!.select()
        val comments = page.childFragmentManager.fragments.filterIsInstance<ProfileCommentListFragment>().single()
        fun shown() = (0 until comments.viewModel.getItemCount()).map { comments.viewModel.getItemAt(it) }
            .filterIsInstance<unnamed.CommentListItem.CommentItemData>().map { it.commentBean }
        waitFor { shown().isNotEmpty() }
        assertEquals("The light at the end is beautiful", shown().first().text)
        val sort = find(comments.requireView(), "sort by trend")!!
        (sort.parent as View).performClick()
        assertTrue(waitFor { shown().firstOrNull()?.text.let { it != null && it != "The light at the end is beautiful" } })
        assertEquals(shown().maxOf { it.createTime }, shown().first().createTime)
        assertEquals("sort by time", sort.text.toString())
        opened.forEach { it.destroy() }
    }

    /**
     * Aiko's profile loads its posts tab (the stream of category 486) and its comments tab at once: made together
     * again and again, neither call waits on the other for ever, and the feed still loads after them.
     */
    @Test
    fun postsAndCommentsTabsLoadingTogetherLeaveTheServerAnswering() {
        LocalServer.start()
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        fun get(path: String) = (URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + path).openConnection() as HttpURLConnection)
            .apply { connectTimeout = 5_000; readTimeout = 5_000 }.inputStream.use { String(it.readBytes()) }
        val pool = Executors.newFixedThreadPool(2)
        repeat(60) {
            val together = CountDownLatch(1)
            listOf("stream?category=486&category_parameter=1001", "comment/view_comments?user_id=1001&count=20")
                .map { path -> pool.submit(Callable { together.await(); get(path) }) }
                .also { together.countDown() }
                .forEach { assertTrue(it.get().contains("\"success\"")) }
        }
        pool.shutdown()
        assertTrue(get("stream?category=13").contains("Sunrise over the harbour"))
    }

    private fun buttonIn(view: View): BuzzFollowButton? = when (view) {
        is BuzzFollowButton -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonIn(view.getChildAt(it)) }
        else -> null
    }

    private fun open(userId: Long = 1002): ProfileFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://user_profile?user_id=$userId", null))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        waitFor { page.viewModel.profile.value != null }
        idle()
        return page
    }
}
