package com.bytedance.buzzvideo.live

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys
import com.ss.android.article.topbuzzvideo.R
import com.bytedance.android.livesdk.rank.api.IRankService
import com.bytedance.buzzvideo.live.activity.LivePlayActivity
import com.bytedance.android.live.broadcast.api.BroadcastRoomApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.BaseInteractionFragment
import unnamed.HourlyRankDialog
import unnamed.LiveItemBinder
import unnamed.LiveSdkBootstrap
import unnamed.ServiceLocator
import unnamed.ServiceLocator2
import unnamed.RankListDialog
import unnamed.freshLiveSdk
import unnamed.openLiveTab
import unnamed.openRoom
import unnamed.waitFor

/** The rank lists of a room: the hourly rank entrance shows the anchor's place from the live server, and a tap on it opens the hourly rank list of the anchors; the weekly rank entrance (the live settings' anchor list on) of a room entered from the live tab's card shows the room's place a gift's rank message gives and opens the anchors' weekly list; the viewer count opens the room's top viewers' list, in real time and in history. */
@RunWith(RobolectricTestRunner::class)
class LiveRankTest {

    private fun enterRoom(): LivePlayActivity {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") != null })
        return activity
    }

    @Test
    fun hourlyRankEntranceOpensTheAnchorsHourlyList() {
        val activity = enterRoom()
        val fragment = activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") as BaseInteractionFragment
        // The rank service's hourly widget in the room's top-right slot.
        val widgetClass = ServiceLocator2.getService(IRankService::class.java).getRankWidgetClass(4)
        val widget = fragment.widgetManager.load(R.id.top_right_widget_container, widgetClass)
        assertTrue(waitFor { widget.contentView.visibility == View.VISIBLE })
        val switcher = widget.contentView.findViewById<android.widget.TextSwitcher>(R.id.ttlive_hourly_rank_text_switcher)
        assertEquals("Hourly Rank No.1", (switcher.currentView as TextView).text.toString())

        widget.contentView.performClick()
        var dialog: Fragment? = null
        assertTrue(waitFor {
            dialog = activity.supportFragmentManager.findFragmentByTag(HourlyRankDialog::class.java.simpleName)
            val list = dialog?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            list != null && list.childCount == 3
        })
        val list = dialog!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The countdown row, then the anchors by the coins their rooms were given.
        assertEquals("Aiko", list.getChildAt(1).findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals("1179 coins", list.getChildAt(1).findViewById<TextView>(R.id.ticket_count).text.toString())
        assertEquals("Ben", list.getChildAt(2).findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals("1", dialog!!.requireView().findViewById<TextView>(R.id.rank_num).text.toString())
    }

    @Test
    fun hourlyListShowsTheTopThreeAnchorsAboveTheRest() {
        LocalServer.start()
        AccountEndpoints.register()
        LiveEndpoints.register()
        // Aiko goes live twice, so four anchors' rooms are on air: the list's top block holds the first three.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val accounts = BDAccountDelegate.createAccountApi(app)
        accounts.loginWithEmail("aiko@mail.example", "aiko1234", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }
        LiveSdkBootstrap.getLiveService()
        val rooms = ServiceLocator.getInstance().getService(BroadcastRoomApi::class.java)
        val made = listOf("Yoga", "Tea").map { rooms.createRoom(mapOf("title" to it)).blockingFirst().data.id }
        accounts.logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
        try {
            val activity = enterRoom()
            val fragment = activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") as BaseInteractionFragment
            val widget = fragment.widgetManager.load(R.id.top_right_widget_container, ServiceLocator2.getService(IRankService::class.java).getRankWidgetClass(4))
            assertTrue(waitFor { widget.contentView.visibility == View.VISIBLE })
            widget.contentView.performClick()
            var list: RecyclerView? = null
            assertTrue(waitFor {
                list = activity.supportFragmentManager.findFragmentByTag(HourlyRankDialog::class.java.simpleName)?.view?.findViewById(R.id.recycler_view)
                list != null && list!!.childCount == 3
            })
            // The countdown row, the top block (first, second, third), then the fourth anchor's row.
            val top = list!!.getChildAt(1)
            assertEquals("Aiko", top.findViewById<View>(R.id.ttlive_rank_1).findViewById<TextView>(R.id.user_name).text.toString())
            assertTrue(top.findViewById<View>(R.id.ttlive_rank_1).findViewById<TextView>(R.id.user_ticket).text.endsWith(" coins"))
            assertEquals("Ben", top.findViewById<View>(R.id.ttlive_rank_2).findViewById<TextView>(R.id.user_name).text.toString())
            assertEquals("Aiko", top.findViewById<View>(R.id.ttlive_rank_3).findViewById<TextView>(R.id.user_name).text.toString())
            assertEquals("4", list!!.getChildAt(2).findViewById<TextView>(R.id.rank_num).text.toString())
        } finally {
            made.forEach { LiveEndpoints.removeRoom(it) }
        }
    }

    @Test
    fun weeklyRankEntranceOpensTheAnchorsWeeklyList() {
        freshLiveSdk()
        // The room is entered from the live tab's card; the live SDK's start syncs the live settings, the anchor list's among them.
        val feed = openLiveTab()
        val card = feed.viewModel.adapter.items.indexOfFirst { (it as? LiveItemBinder.LiveItem)?.title == "Evening music session" }
        feed.recyclerView.scrollToPosition(card)
        assertTrue(waitFor { feed.recyclerView.findViewHolderForAdapterPosition(card) != null })
        feed.recyclerView.findViewHolderForAdapterPosition(card)!!.itemView.performClick()
        assertTrue("the live settings", waitFor { LiveConfigSettingKeys.LIVE_ENABLE_ANCHOR_LIST_CONFIG.value.isAnchorListEnabled })
        val activity = Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity).setup().get()
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") != null })
        val fragment = activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") as BaseInteractionFragment
        // The room's weekly rank entrance shows once a room weekly rank message gives the room's place: Carol's Rose
        // to the room, whose weekly place the live server sends.
        var entrance: View? = null
        assertTrue(waitFor {
            entrance = fragment.view?.findViewById(R.id.diamond_number_container)
            entrance?.findViewById<View>(R.id.live_weekly_ranking_container) != null
        })
        LiveEndpoints.sendGiftMessage(7001L, 2001L, "Carol", 5655L, 1, 1L)
        assertTrue(waitFor { entrance!!.findViewById<TextView>(R.id.live_weekly_rank_tv).text.toString() == "pm top k 1" })
        assertEquals(View.VISIBLE, entrance!!.findViewById<View>(R.id.live_weekly_ranking_container).visibility)

        entrance!!.findViewById<View>(R.id.live_weekly_ranking_container).performClick()
        var dialog: Fragment? = null
        assertTrue(waitFor {
            dialog = activity.supportFragmentManager.findFragmentByTag("weekly_rank_dialog")
            (dialog?.view?.findViewById<RecyclerView>(R.id.rank_list)?.childCount ?: 0) == 2
        })
        val list = dialog!!.requireView().findViewById<RecyclerView>(R.id.rank_list)
        // The anchors by the coins their rooms were given this week.
        assertEquals("Aiko", list.getChildAt(0).findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals("1180 coins", list.getChildAt(0).findViewById<TextView>(R.id.ticket_count).text.toString())
        assertEquals("Ben", list.getChildAt(1).findViewById<TextView>(R.id.user_name).text.toString())
        activity.finish()
        feed.requireActivity().finish()
        LiveEndpoints.takeBackGifts(7001L, 1)
    }

    @Test
    fun viewerCountOpensTheTopViewersRankList() {
        val activity = enterRoom()
        val fragment = activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") as BaseInteractionFragment
        // The viewer count beside the room's top viewers.
        assertTrue(waitFor { fragment.audienceNumWidget?.contentView != null })
        fragment.audienceNumWidget.contentView.performClick()
        var dialog: RankListDialog? = null
        fun page(index: Int): RecyclerView? = dialog?.fragments?.getOrNull(index)?.view?.findViewById(R.id.recycler_view)
        assertTrue(waitFor {
            dialog = activity.supportFragmentManager.findFragmentByTag(RankListDialog::class.java.simpleName) as RankListDialog?
            (page(0)?.childCount ?: 0) == 3
        })
        // In real time: the room's viewers by the coins they gave in the room.
        val live = page(0)!!
        assertEquals("Carol", live.getChildAt(0).findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("520", live.getChildAt(0).findViewById<TextView>(R.id.tv_ticket_count).text.toString())
        assertEquals("Dave", live.getChildAt(1).findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("359", live.getChildAt(1).findViewById<TextView>(R.id.tv_ticket_count).text.toString())
        assertEquals("Erin", live.getChildAt(2).findViewById<TextView>(R.id.tv_user_name).text.toString())
        // The dialog's own request brings the list's help page.
        assertTrue(waitFor { dialog!!.helpUrl?.endsWith("/webcast/page/rank_list_help/") == true })

        // The history, over all the anchor's rooms: the first three on the podium.
        dialog!!.requireView().findViewById<View>(R.id.history_rank_list).performClick()
        assertTrue(waitFor { (page(1)?.childCount ?: 0) == 1 })
        assertEquals(View.VISIBLE, dialog!!.requireView().findViewById<View>(R.id.history_indicator).visibility)
        val podium = page(1)!!.getChildAt(0)
        assertEquals("Carol", podium.findViewById<TextView>(R.id.ttlive_golden_name).text.toString())
        assertEquals("Dave", podium.findViewById<TextView>(R.id.ttlive_silver_name).text.toString())
        assertEquals("Erin", podium.findViewById<TextView>(R.id.ttlive_copper_name).text.toString())
        activity.finish()
    }
}
