package com.bytedance.buzzvideo.report

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.bytedance.buzzvideo.comment.scrollToComment
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.LogEndpoints
import com.bytedance.buzzvideo.server.SettingsEndpoints
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.ActionReportDialogFragment
import unnamed.CommentListFullscreenDialogFragment
import unnamed.ReportReasonInputDialog
import com.bytedance.buzzvideo.action.impl.R as ActionR
import unnamed.VideoLayerBindingBase
import androidx.databinding.DataBindingUtil
import com.bytedance.buzzvideo.feed.impl.ui.immersive.fullscreen.ImmersiveFullscreenFeedActivity
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.video.impl.layer.VideoLayerController
import com.ss.android.videoshop.context.VideoContext
import unnamed.SettingsManager
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.find
import unnamed.idle
import unnamed.texts
import unnamed.waitFor

/** Reporting a video from the detail page's panel, or a comment from its long press: the report dialog lists the settings server's reasons, and the chosen one (or, for "Other", the reason written) reaches the action server. */
@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {

    @Test
    fun chosenReasonIsSentToTheServer() {
        val activity = openDetail("6900000000000000001")
        await { texts(activity.window.decorView).any { it.contains("Sunrise over the harbour") } }

        activity.findViewById<View>(R.id.detailMoreBtn).performClick()
        var panel: View? = null
        await {
            panel = (activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.view
            panel != null && texts(panel!!).isNotEmpty()
        }
        click(find(panel!!, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.action_report))!!)
        var dialog: View? = null
        await {
            dialog = (activity.supportFragmentManager.findFragmentByTag("ActionReportDialogFragment") as? DialogFragment)?.view
            dialog != null && texts(dialog!!).isNotEmpty()
        }
        assertEquals(listOf("Spam", "Violence", "Misleading", "Other"), texts(dialog!!).filter { it.isNotBlank() }.takeLast(4))

        val before = ActionEndpoints.reportCount("article", 6900000000000000001L)
        click(find(dialog!!, "Violence")!!)
        await { ActionEndpoints.reportCount("article", 6900000000000000001L) == before + 1 }
    }

    /**
     * On the detail page's report list, "Other" opens the reason dialog, whose action button brings the written reason back to
     * the report list; from there ("Other" again, the reason in its field) it is sent and reaches the server as the report's content.
     */
    @Test
    fun writtenReasonComesBackToTheReportListAndIsSent() {
        val activity = openDetail("6900000000000000001")
        await { texts(activity.window.decorView).any { it.contains("Sunrise over the harbour") } }
        activity.findViewById<View>(R.id.detailMoreBtn).performClick()
        var panel: View? = null
        await {
            panel = (activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.view
            panel != null && texts(panel!!).isNotEmpty()
        }
        click(find(panel!!, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.action_report))!!)
        var list: DialogFragment? = null
        await {
            list = activity.supportFragmentManager.findFragmentByTag("ActionReportDialogFragment") as? DialogFragment
            list?.view?.let { find(it, "Other") } != null
        }
        val first = list!!
        click(find(first.requireView(), "Other")!!)
        var input: ReportReasonInputDialog? = null
        await {
            input = activity.supportFragmentManager.fragments.filterIsInstance<ReportReasonInputDialog>().firstOrNull()
            input?.view != null
        }
        val reason = "The title promises a tutorial that never comes"
        input!!.requireView().findViewById<EditText>(ActionR.id.reportReasonInputEt).setText(reason)
        click(find(input!!.requireView(), activity.getString(com.ss.android.article.topbuzzvideo.R.string.confirm))!!)
        // The report list comes back, holding the reason.
        await {
            list = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstOrNull { it.tag == "ActionReportDialogFragment" && it !== first && it.view != null }
            list?.arguments?.getString("init_reason") == reason && activity.supportFragmentManager.fragments.none { it is ReportReasonInputDialog }
        }
        click(find(list!!.requireView(), "Other")!!)
        await {
            input = activity.supportFragmentManager.fragments.filterIsInstance<ReportReasonInputDialog>().firstOrNull()
            input?.view?.findViewById<EditText>(ActionR.id.reportReasonInputEt)?.text?.toString() == reason
        }
        click(find(input!!.requireView(), "Send")!!)
        await { ActionEndpoints.reports().any { it.get("group_id")?.asString == "6900000000000000001" && it.get("report_content")?.asString == reason } }
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        idle()
    }

    /**
     * A reason written a second time (the list's "Other" again, the first reason there changed, confirm) replaces the first:
     * the list that comes back holds it, and it is the one sent.
     */
    @Test
    fun rewrittenReasonReplacesTheFirstAndIsSent() {
        val activity = openDetail("6900000000000000001")
        await { texts(activity.window.decorView).any { it.contains("Sunrise over the harbour") } }
        activity.findViewById<View>(R.id.detailMoreBtn).performClick()
        var panel: View? = null
        await {
            panel = (activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.view
            panel != null && texts(panel!!).isNotEmpty()
        }
        click(find(panel!!, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.action_report))!!)
        var list: DialogFragment? = null
        await {
            list = activity.supportFragmentManager.findFragmentByTag("ActionReportDialogFragment") as? DialogFragment
            list?.view?.let { find(it, "Other") } != null
        }
        var input: ReportReasonInputDialog? = null
        fun openInput(holding: String) {
            click(find(list!!.requireView(), "Other")!!)
            await {
                input = activity.supportFragmentManager.fragments.filterIsInstance<ReportReasonInputDialog>().firstOrNull()
                input?.view?.findViewById<EditText>(ActionR.id.reportReasonInputEt)?.text?.toString() == holding
            }
        }
        fun writeAndConfirm(holding: String, reason: String) {
            val before = list!!
            openInput(holding)
            input!!.requireView().findViewById<EditText>(ActionR.id.reportReasonInputEt).setText(reason)
            click(find(input!!.requireView(), activity.getString(com.ss.android.article.topbuzzvideo.R.string.confirm))!!)
            await {
                list = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                    .firstOrNull { it.tag == "ActionReportDialogFragment" && it !== before && it.view != null }
                list != null && activity.supportFragmentManager.fragments.none { it is ReportReasonInputDialog }
            }
        }
        writeAndConfirm("", "Clickbait title")
        writeAndConfirm("Clickbait title", "The title promises a recipe the video never shows")
        assertEquals("The title promises a recipe the video never shows", list!!.arguments?.getString("init_reason"))
        openInput("The title promises a recipe the video never shows")
        click(find(input!!.requireView(), "Send")!!)
        await { ActionEndpoints.reports().any { it.get("group_id")?.asString == "6900000000000000001" && it.get("report_content")?.asString == "The title promises a recipe the video never shows" } }
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        idle()
    }

    /** A long press on a comment of the video's list opens its action dialog, whose report entry, then a reason, reaches the server. */
    @Test
    fun commentReportReachesTheServer() {
        val activity = openDetail("6900000000000000003")
        await { scrollToComment(activity.window.decorView, "Who won in the end?"); find(activity.window.decorView, "Who won in the end?") != null }
        // The press goes to the nearest view under the finger that takes a long press, as a touch does.
        var pressed: View = find(activity.window.decorView, "Who won in the end?")!!
        while (!pressed.isLongClickable && pressed.parent is View) pressed = pressed.parent as View
        assertTrue(pressed.performLongClick())
        idle()
        val menu = (activity.supportFragmentManager.findFragmentByTag("CommentActionDialog") as DialogFragment).dialog!!.window!!.decorView
        click(find(menu, activity.getString(com.bytedance.buzzvideo.comment.impl.R.string.action_report))!!)
        var dialog: View? = null
        await {
            dialog = (activity.supportFragmentManager.findFragmentByTag("ActionReportDialogFragment") as? DialogFragment)?.view
            dialog != null && find(dialog!!, "Harassment") != null
        }
        // "Who won in the end?" is the comment server's comment 7109.
        val before = ActionEndpoints.reportCount("comment", 7109L)
        click(find(dialog!!, "Harassment")!!)
        await { ActionEndpoints.reportCount("comment", 7109L) == before + 1 }
    }

    /** In the fullscreen player's dark comment list, a long press's report entry opens the dark reasons panel; the reason tapped reaches the server. */
    @Test
    fun darkCommentListReportReachesTheServer() {
        val (page, reason) = darkReportReason("Harassment")
        val before = ActionEndpoints.reportCount("comment", 7109L)
        reason.performClick()
        await { ActionEndpoints.reportCount("comment", 7109L) == before + 1 }
        page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        idle()
    }

    /** There, a swipe to the right across the reasons closes the panel, as its swipe-dismiss layout gives; nothing is reported. */
    @Test
    fun darkCommentListSwipeAcrossTheReasonsClosesThePanel() {
        val (page, reason) = darkReportReason("Harassment")
        val before = ActionEndpoints.reportCount("comment", 7109L)
        val root = reason.rootView
        val at = IntArray(2).also { reason.getLocationInWindow(it) }
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, at[0] + 5f + step * 40f, at[1] + reason.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..8).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 8)
        // No frame is drawn here by itself: the slide out moves on as the window is drawn.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root.draw(canvas)
            page.supportFragmentManager.fragments.none { it is ActionReportDialogFragment }
        }
        assertEquals(before, ActionEndpoints.reportCount("comment", 7109L))
        page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        idle()
    }

    /** There, a reason tapped as the app goes to the background: the server's answer, come meanwhile, closes the panel. */
    @Test
    fun darkCommentListReportAnsweredInTheBackgroundClosesThePanel() {
        val (page, reason) = darkReportReason("Harassment")
        val before = ActionEndpoints.reportCount("comment", 7109L)
        reason.performClick()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(page)
        instrumentation.callActivityOnStop(page)
        await { ActionEndpoints.reportCount("comment", 7109L) == before + 1 }
        instrumentation.callActivityOnRestart(page)
        instrumentation.callActivityOnStart(page)
        instrumentation.callActivityOnResume(page)
        await { page.supportFragmentManager.fragments.none { it is ActionReportDialogFragment } }
        page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        idle()
    }

    /** There, "Other" opens the reason dialog, whose written reason, sent, reaches the server as the report's content; the log gets the report with Other's type, 14. */
    @Test
    fun darkCommentListWrittenReasonReachesTheServer() {
        LogEndpoints.register()
        val (page, other) = darkReportReason("Other")
        other.performClick()
        var input: View? = null
        await {
            input = page.supportFragmentManager.fragments.filterIsInstance<ReportReasonInputDialog>().firstOrNull()?.view
            input != null
        }
        assertNotNull(input!!.findViewById<ImageView>(ActionR.id.reportReasonCloseIv).drawable)
        val reason = "She copied this routine from my channel, frame for frame"
        input!!.findViewById<EditText>(ActionR.id.reportReasonInputEt).setText(reason)
        find(input!!, "Send")!!.performClick()
        await { ActionEndpoints.reports().any { it.get("comment_id")?.asString == "7109" && it.get("report_content")?.asString == reason } }
        await {
            LogEndpoints.received().any {
                val params = it.getAsJsonObject("params")
                it.get("event")?.asString == "rt_report" && params?.get("comment_id")?.asString == "7109" && params.get("article_report_reasons")?.asString == "14"
            }
        }
        await { page.supportFragmentManager.fragments.none { it is ReportReasonInputDialog } }
        page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        idle()
    }

    /** Opens the fullscreen player's dark comment list from the detail page, long-presses the comment server's comment 7109 ("Who won in the end?") and chooses report; gives the page and the reasons panel's reason of this name. */
    private fun darkReportReason(name: String): Pair<FragmentActivity, View> {
        val activity = openDetail("6900000000000000003")
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        await { VideoContext.P(activity).m0() }
        controls(activity).fullscreenButton.performClick()
        val page = Robolectric.buildActivity(ImmersiveFullscreenFeedActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        await { VideoContext.P(page).m0() }
        controls(page).fullscreenButton.performClick()
        idle()
        controls(page).commentButton.performClick()
        var list: View? = null
        await {
            list = page.supportFragmentManager.fragments.filterIsInstance<CommentListFullscreenDialogFragment>().firstOrNull()?.view
            list?.let { scrollToComment(it, "Who won in the end?"); find(it, "Who won in the end?") } != null
        }
        var pressed: View = find(list!!, "Who won in the end?")!!
        while (!pressed.isLongClickable && pressed.parent is View) pressed = pressed.parent as View
        assertTrue(pressed.performLongClick())
        idle()
        val menu = (page.supportFragmentManager.findFragmentByTag("CommentActionDialog") as DialogFragment).dialog!!.window!!.decorView
        click(find(menu, page.getString(com.bytedance.buzzvideo.comment.impl.R.string.action_report))!!)
        var reason: View? = null
        await {
            reason = (page.supportFragmentManager.findFragmentByTag("ActionReportDialogFragment") as? DialogFragment)?.view?.let { find(it, name) }
            reason != null
        }
        return page to reason!!
    }

    /** The control layer over the video playing on this page. */
    private fun controls(activity: FragmentActivity) = DataBindingUtil.getBinding<VideoLayerBindingBase>(
        VideoContext.P(activity).M().layerHostMediaLayout.layers.filterIsInstance<VideoLayerController>().first().layerView)!!

    /** Opens the detail page of the video by its link, once the settings server's report reasons have come. */
    private fun openDetail(groupId: String): FragmentActivity {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        SettingsEndpoints.register(NetworkConfig.apiPrefix)
        // The settings fetch runs once per process, and Robolectric keeps statics between test classes.
        (SettingsManager::class.java.getDeclaredField("sFetchStarted").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val reportSetting = ClaymoreServiceLoader.loadService(SettingApi::class.java).reportSetting
        await { !reportSetting.getReportFeedOptions().isNullOrEmpty() }

        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://detail?group_id=$groupId", null) })
        return Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun click(view: View) {
        var item = view
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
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
