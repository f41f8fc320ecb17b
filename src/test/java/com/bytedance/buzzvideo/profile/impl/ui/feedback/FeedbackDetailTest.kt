package com.bytedance.buzzvideo.profile.impl.ui.feedback

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FeedbackDetailFragment
import unnamed.NetworkConfig
import unnamed.find
import unnamed.texts
import unnamed.waitFor

/** Feedback: a //feedback_detail link opens the feedback thread with the server's messages, oldest first, the user's with the user's avatar; a message sent from it (its Send button) is in the thread when the page opens again. */
@RunWith(RobolectricTestRunner::class)
class FeedbackDetailTest {

    @Test
    fun linkShowsTheThreadAndSendsAMessage() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://feedback_detail?position=setting", null).also { opened = it } }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeedbackDetailActivity::class.java.name, intent.component?.className)
        val views = views(intent, 2)
        val rows = views.map { texts(it).joinToString(" ") }
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(rows.toString(), rows[0].contains("The video froze after a minute."))
        assertTrue(rows.toString(), rows[1].contains("Please update to the newest version"))
        assertEquals(listOf(View.VISIBLE, View.GONE), views.map { userAvatar(it)?.visibility })
        val page = open(intent)
        page.binding.feedbackInputEt.setText("It froze again today.")
        find(page.requireView(), "Send")!!.performClick()
        waitFor { page.viewModel.getItemCount() >= 3 }
        val again = rows(intent, 3)
        assertEquals(again.toString(), 3, again.size)
        assertTrue(again.toString(), again[2].contains("It froze again today."))
        // The title bar names the page, and its back button shows its arrow and leaves the page.
        val last = open(intent)
        assertEquals(app.getString(com.bytedance.buzzvideo.router.impl.R.string.title_feedbacks), last.binding.feedbackTitleTv.text.toString())
        assertNotNull(last.binding.feedbackBackIv.drawable)
        last.binding.feedbackBackIv.performClick()
        assertTrue(waitFor { last.requireActivity().isFinishing })
    }

    private fun open(intent: Intent): FeedbackDetailFragment {
        val activity = Robolectric.buildActivity(FeedbackDetailActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<FeedbackDetailFragment>().single()
    }

    private fun rows(intent: Intent, count: Int): List<String> = views(intent, count).map { texts(it).joinToString(" ") }

    private fun userAvatar(view: View): View? =
        if (view is BuzzNormalUserAvatarView) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { userAvatar(group.getChildAt(it)) } }

    private fun views(intent: Intent, count: Int): List<View> {
        val page = open(intent)
        waitFor { page.viewModel.getItemCount() >= count }
        val list = page.requireView().findViewById<RecyclerView>(com.bytedance.buzzvideo.profile.impl.R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
