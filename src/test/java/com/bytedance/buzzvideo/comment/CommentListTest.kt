package com.bytedance.buzzvideo.comment

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.feed.impl.ui.immersive.ImmersiveFeedVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.data.widget.BuzzCheckableImageButton
import unnamed.CommentDiggStatusCache
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.article.topbuzzvideo.R as AppR
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.CommentActionHelper
import unnamed.CommentDetailHost
import unnamed.CommentInputDialog
import unnamed.CommentListDialogFragment
import unnamed.FeedImmersiveVideoItemBinding
import com.google.gson.JsonParser
import java.net.URL
import kotlinx.coroutines.runBlocking
import unnamed.NetworkConfig
import unnamed.find
import unnamed.idle
import unnamed.signIn
import unnamed.texts
import unnamed.waitFor

/** The comment list of the detail page and of the immersive feed's dialog: their rows bind the comments the comment server gives for the video. */
@RunWith(RobolectricTestRunner::class)
class CommentListTest {

    @Test
    fun detailPageShowsTheVideosComments() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=6900000000000000003", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        var texts = listOf<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            scrollToComment(activity.window.decorView, "That last freeze was unreal")
            texts = texts(activity.window.decorView)
            if (texts.any { it.contains("That last freeze was unreal") }) break
            Thread.sleep(50)
        }
        println(texts)
        assertTrue(texts.toString(), texts.any { it.contains("That last freeze was unreal") })
    }

    /** On the immersive feed, the first video's comment button opens the comment list dialog over the feed. */
    @Test
    fun immersiveCommentButtonOpensTheCommentDialog() {
        LocalServer.start()
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java)
            .handleUri(app, "snssdk1131://topbuzz/immersive_video?source_category_name=13", null) })
        val activity = Robolectric.buildActivity(ImmersiveFeedVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var item: FeedImmersiveVideoItemBinding? = null
        assertTrue(waitFor { item = firstItem(activity.window.decorView); item != null })
        // The comment button shows the video's comment count, next to the title.
        val info = item!!.feedImmersiveVideoUserInfoBar
        info.getChildAt(info.indexOfChild(item!!.feedImmersiveVideoTitleTv) + 1).performClick()
        var dialog: CommentListDialogFragment? = null
        assertTrue(waitFor(15_000) {
            dialog = activity.supportFragmentManager.findFragmentByTag("CommentListDialogFragment") as? CommentListDialogFragment
            dialog?.view?.let { texts(it).contains("The light at the end is beautiful") } == true
        })
        assertNotNull("close icon", dialog!!.requireView().findViewById<ImageView>(AppR.id.closeButton).drawable)
        // The input bar under the list opens the comment write dialog.
        var bar: View = find(dialog!!.requireView(), dialog!!.getString(AppR.string.write_comment))!!
        while (!bar.hasOnClickListeners()) bar = bar.parent as View
        bar.performClick()
        assertTrue(waitFor { dialog!!.childFragmentManager.findFragmentByTag("CommentInputDialog") != null })
        dialog!!.dismiss()
    }

    /**
     * A comment liked on the detail page (its like button's icon, 9 likes, the action server keeping the like) shows liked with 10 on a new
     * detail page once the app's own record of the like is gone; a second tap takes the like back.
     */
    @Test
    fun likedCommentShowsLikedOnReopening() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val comment = 7108L
        fun likeButton(): BuzzCheckableImageButton {
            val app = ApplicationProvider.getApplicationContext<Application>()
            assertTrue(waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://detail?group_id=6900000000000000003", null) })
            val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            var row: View? = null
            assertTrue(waitFor(15_000) { scrollToComment(activity.window.decorView, "That last freeze was unreal"); row = row(activity.window.decorView, "That last freeze was unreal"); row != null })
            return likeButtonIn(row!!)!!
        }
        fun likes(button: View): List<String> = texts(generateSequence(button) { it.parent as? View }.first { it.parent is RecyclerView })
        fun tap(button: View) = generateSequence(button) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val button = likeButton()
        assertNotNull("like icon", button.drawable)
        assertTrue(!button.isChecked && "9" in likes(button))
        tap(button)
        assertTrue("liked", waitFor { ActionEndpoints.has("comment", comment, "digg") && button.isChecked })
        CommentDiggStatusCache.updateLikeStatus(comment, -1)
        val reopened = likeButton()
        assertTrue(likes(reopened).toString(), reopened.isChecked && "10" in likes(reopened))
        tap(reopened)
        assertTrue("taken back", waitFor { !ActionEndpoints.has("comment", comment, "digg") })
        CommentDiggStatusCache.updateLikeStatus(comment, -1)
    }

    /**
     * Signed in, on the detail page a comment's "N replies" opens its detail page over the list: the close button, the reply count
     * and the input bar, whose tap opens the reply box; the reply sent shows among the replies and the count goes up; the close
     * button takes the detail page off again.
     */
    @Test
    fun commentDetailPageHasCloseButtonReplyCountAndInputBar() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        AccountEndpoints.register()
        signIn("ben@mail.example", "ben12345")
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://detail?group_id=6900000000000000001", null) })
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // "The light at the end is beautiful" (comment 7101) has two replies.
        val twoReplies = activity.getString(AppR.string.x_replies, "2")
        var row: View? = null
        assertTrue(waitFor(15_000) {
            scrollToComment(activity.window.decorView, "The light at the end is beautiful")
            row = row(activity.window.decorView, "The light at the end is beautiful")
            row?.let { find(it, activity.getString(AppR.string.x_replies, 2)) } != null
        })
        find(row!!, activity.getString(AppR.string.x_replies, 2))!!.performClick()
        var host: CommentDetailHost? = null
        assertTrue(waitFor(15_000) {
            host = detailHosts(activity.supportFragmentManager).firstOrNull()
            host?.view?.let { texts(it).any { t -> t.contains("Agreed, lovely colours") } } == true
        })
        val page = host!!.requireView()
        val close = page.findViewById<ImageView>(AppR.id.closeButton)
        assertTrue("close button", close.isShown && close.drawable != null && close.hasOnClickListeners())
        assertTrue(texts(page).toString(), find(page, twoReplies) != null)
        var bar: View = find(page, activity.getString(AppR.string.write_comment))!!
        while (!bar.hasOnClickListeners()) bar = bar.parent as View
        bar.performClick()
        idle()
        val dialog = host!!.childFragmentManager.findFragmentByTag("CommentInputDialog") as CommentInputDialog
        dialog.binding.commentWriteEt.setText("So calm at that hour")
        idle()
        dialog.binding.commentSendTv.performClick()
        assertTrue(texts(page).toString(), waitFor(15_000) {
            scrollToComment(page, "So calm at that hour")
            texts(page).any { it.contains("So calm at that hour") } && find(page, activity.getString(AppR.string.x_replies, "3")) != null
        })
        close.performClick()
        assertTrue("closed", waitFor { detailHosts(activity.supportFragmentManager).isEmpty() })
        // The reply taken off the server again.
        val reply = JsonParser.parseString(URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + "comment_v2/detail?comment_id=7101&count=100").readText())
            .asJsonObject["data"].asJsonObject["reply"].asJsonArray.first { it.asJsonObject["text"].asString.endsWith("So calm at that hour") }
        assertTrue(runBlocking { CommentActionHelper.deleteComment(reply.asJsonObject["id"].asLong) })
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /**
     * On a comment's detail page, reached from the video's detail page, a reply's like button likes it (the action server keeps the
     * like, the button is checked, the count shows 1) and a second tap takes the like back (the server drops it, the count goes).
     */
    @Test
    fun detailPageReplyLikeIsTakenBackBySecondTap() {
        val (_, page) = openCommentDetail()
        fun reply() = row(page, "Agreed, lovely colours")!!
        val like = likeButtonIn(reply())!!
        val tap = generateSequence(like as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        assertTrue(!like.isChecked && find(reply(), "1") == null)
        tap.performClick()
        // "Agreed, lovely colours" is the comment server's reply 7105.
        assertTrue("liked", waitFor { ActionEndpoints.has("comment", 7105L, "digg") && like.isChecked && find(reply(), "1") != null })
        tap.performClick()
        val undone = waitFor { !ActionEndpoints.has("comment", 7105L, "digg") && !like.isChecked && find(reply(), "1") == null }
        if (!undone) {
            CommentDiggStatusCache.updateLikeStatus(7105L, -1)
            openCommentDetail().second.let { again -> likeButtonIn(row(again, "Agreed, lovely colours")!!)!!.let { b ->
                generateSequence(b as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() } }
            waitFor { !ActionEndpoints.has("comment", 7105L, "digg") }
        }
        CommentDiggStatusCache.updateLikeStatus(7105L, -1)
        signOut()
        assertTrue("taken back: " + texts(reply()), undone)
    }

    /**
     * The comment's detail page shows the comment at its top (author, text); a tap on a reply opens the write dialog addressed to that
     * reply, whose sent reply shows with the reply's author mentioned; a long press on a reply opens its action dialog.
     */
    @Test
    fun detailPageRepliesToAReplyAndLongPressOpensActions() {
        val (activity, page) = openCommentDetail()
        val host = detailHosts(activity.supportFragmentManager).first()
        val top = (page.findViewById<RecyclerView>(AppR.id.recyclerView)).getChildAt(0)
        assertTrue(texts(top).toString(), texts(top).containsAll(listOf("Ben", "The light at the end is beautiful")))
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        all(row(page, "Agreed, lovely colours")!!).first { it.hasOnClickListeners() && it !is android.widget.TextView && it !is ImageView }.performClick()
        idle()
        val dialog = host.childFragmentManager.findFragmentByTag("CommentInputDialog") as CommentInputDialog
        dialog.binding.commentWriteEt.setText("Same here")
        idle()
        dialog.binding.commentSendTv.performClick()
        assertTrue(texts(page).toString(), waitFor(15_000) { scrollToComment(page, "Same here"); texts(page).contains("@Daichi: Same here") })
        val written = JsonParser.parseString(URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + "comment_v2/detail?comment_id=7101&count=100").readText())
            .asJsonObject["data"].asJsonObject["reply"].asJsonArray.first { it.asJsonObject["text"].asString == "@Daichi: Same here" }
        assertTrue(runBlocking { CommentActionHelper.deleteComment(written.asJsonObject["id"].asLong) })
        assertTrue(all(row(page, "Agreed, lovely colours")!!).filter { it.isLongClickable }.any { it.performLongClick().also { idle() } })
        val menu = activity.supportFragmentManager.findFragmentByTag("CommentActionDialog") as androidx.fragment.app.DialogFragment
        assertTrue(menu.dialog!!.isShowing)
        menu.dismissAllowingStateLoss()
        signOut()
    }

    /** Signed in as Ben, the video's detail page, then "2 replies" of "The light at the end is beautiful": the activity and the detail page's view. */
    private fun openCommentDetail(): Pair<DetailVideoActivity, View> {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        AccountEndpoints.register()
        if (!BDAccountDelegate.instance(null).isLogin()) signIn("ben@mail.example", "ben12345")
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://detail?group_id=6900000000000000001", null) })
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var row: View? = null
        assertTrue(waitFor(15_000) {
            scrollToComment(activity.window.decorView, "The light at the end is beautiful")
            row = row(activity.window.decorView, "The light at the end is beautiful")
            row?.let { find(it, activity.getString(AppR.string.x_replies, 2)) } != null
        })
        find(row!!, activity.getString(AppR.string.x_replies, 2))!!.performClick()
        var host: CommentDetailHost? = null
        assertTrue(waitFor(15_000) {
            host = detailHosts(activity.supportFragmentManager).firstOrNull()
            host?.view?.let { texts(it).any { t -> t.contains("Agreed, lovely colours") } } == true
        })
        return activity to host!!.requireView()
    }

    private fun signOut() {
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    private fun detailHosts(manager: FragmentManager): List<CommentDetailHost> = manager.fragments.flatMap {
        (if (it is CommentDetailHost && it.isAdded) listOf(it) else emptyList()) + detailHosts(it.childFragmentManager)
    }

    private fun row(view: View, text: String): View? = if (view.parent is RecyclerView && texts(view).any { it.contains(text) }) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { row(group.getChildAt(it), text) } }

    private fun likeButtonIn(view: View): BuzzCheckableImageButton? = view as? BuzzCheckableImageButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { likeButtonIn(group.getChildAt(it)) } }

    private fun firstItem(view: View): FeedImmersiveVideoItemBinding? = when (view) {
        is RecyclerView -> view.getChildAt(0)?.let { DataBindingUtil.getBinding<FeedImmersiveVideoItemBinding>(it) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstItem(view.getChildAt(it)) }
        else -> null
    }
}
