package com.bytedance.buzzvideo.live

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.livesdk.chatroom.ui.LiveProfileDialog
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.ss.android.article.topbuzzvideo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.BaseInteractionFragment
import unnamed.RankListDialog
import unnamed.openRoom
import unnamed.waitFor

/** A tap on a viewer in the room's top viewers' list shows that viewer's profile card, whose follow the live server keeps. */
@RunWith(RobolectricTestRunner::class)
class LiveProfileTest {

    @Test
    fun topViewerTapShowsTheProfileCardAndFollows() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()
        var fragment: BaseInteractionFragment? = null
        assertTrue(waitFor {
            fragment = activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") as BaseInteractionFragment?
            fragment?.audienceNumWidget?.contentView != null
        })
        fragment!!.audienceNumWidget.contentView.performClick()
        var list: RecyclerView? = null
        assertTrue(waitFor {
            val dialog = activity.supportFragmentManager.findFragmentByTag(RankListDialog::class.java.simpleName) as RankListDialog?
            list = dialog?.fragments?.getOrNull(0)?.view?.findViewById(R.id.recycler_view)
            (list?.childCount ?: 0) == 3
        })
        // Carol, the first of the viewers, asks the live server for her card.
        list!!.getChildAt(0).performClick()
        var card: LiveProfileDialog? = null
        assertTrue(waitFor {
            card = ShadowDialog.getLatestDialog() as? LiveProfileDialog
            card?.findViewById<TextView>(R.id.user_name)?.text?.toString() == "Carol"
        })
        val follow = card!!.findViewById<TextView>(R.id.btn_follow)
        assertEquals("Follow", follow.text.toString())
        follow.performClick()
        assertTrue(waitFor { follow.text.toString() == "Following" })
        assertEquals(1, LiveEndpoints.followStatus(2001L))
        activity.finish()
    }
}
