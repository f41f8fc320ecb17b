package com.bytedance.buzzvideo.live

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.room.IRoomService
import com.bytedance.buzzvideo.live.activity.LiveFeedActivity
import com.bytedance.buzzvideo.live.activity.LivePlayActivity
import com.bytedance.buzzvideo.live.impl.R
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.bytedance.buzzvideo.app.MainActivity
import com.google.android.material.tabs.TabLayout
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ProfileEndpoints
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.bytedance.buzzvideo.account.impl.ui.login.AccountLogInActivity
import unnamed.AccountEditDialogFragment
import unnamed.ActionType3
import unnamed.BDAccountDelegate
import unnamed.ShareChannel
import unnamed.ShareChannelHelper
import unnamed.find
import unnamed.FeedLiveItemBinding
import unnamed.texts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bytedance.android.livesdkapi.session.EnterRoomConfig
import com.bytedance.buzzvideo.server.ActionEndpoints
import unnamed.FollowingHeaderDelegate
import unnamed.LiveRoomModel
import unnamed.SpacerItem
import unnamed.UserItemContract
import unnamed.signIn
import unnamed.logInOnPanel
import unnamed.openLiveTab
import unnamed.idle
import unnamed.LiveFeedFragment
import unnamed.LiveItemBinder
import unnamed.LivePlayControllerHolder
import unnamed.LiveRoomFeedFragment
import unnamed.MainTabFragment
import unnamed.NetworkConfig
import unnamed.LiveSdkBootstrap
import unnamed.ServiceLocator2
import unnamed.waitFor
import java.time.Duration

/** The live feed: opening it syncs the live settings and lists the rooms on air from the live server, and a tap on a room enters it. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedTest {

    @Test
    fun liveFeedListsTheRoomsAndATapEntersOne() {
        LocalServer.start()
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        LiveSdkBootstrap.openLiveFeed()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LiveFeedActivity::class.java.name, intent.component?.className)
        val feedScreen = Robolectric.buildActivity(LiveFeedActivity::class.java, intent).setup()
        val activity = feedScreen.get()
        val feed = activity.supportFragmentManager.fragments.filterIsInstance<LiveRoomFeedFragment>().first()

        val deadline = System.currentTimeMillis() + 15_000
        while (feed.rooms.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until feed.recyclerView.childCount).map { (feed.recyclerView.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Evening music session · Aiko", "Cooking live · Ben"), rows)
        // The feed has ended: the loader is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.dmt_loading_layout).visibility)
        // Opening the feed synced the live settings from the live server: the broadcast cover's size.
        assertTrue(waitFor { LiveSdkBootstrap.getLiveService().getLiveSettingValue("live_cover_min_size", 250) == 360 })

        // A tap on the second room opens the play screen, which enters that room.
        assertTrue(feed.recyclerView.getChildAt(1).performClick())
        val play = shadowOf(app).nextStartedActivity
        assertEquals(LivePlayActivity::class.java.name, play.component?.className)
        val playScreen = Robolectric.buildActivity(LivePlayActivity::class.java, play).setup()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        val entered = System.currentTimeMillis() + 10_000
        while (rooms.currentRoom?.id != 7002L && System.currentTimeMillis() < entered) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(7002L, rooms.currentRoom?.id)
        playScreen.pause().stop().destroy()
        feedScreen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The home tab's live channel (655, in the server's list) is the live feed: the rooms on air as live cards, each with
     * its viewer count, title, anchor and follower count. Signed in as Aiko, her own card offers no follow button; Ben's card
     * shows him followed with his followers, as the server keeps them, unfollows and follows him (the server keeps each; the
     * feed loaded again shows him followed), its more button opens the share panel and its avatar enters the room as video_head.
     */
    @Test
    fun liveTabListsTheRoomsOnAir() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        signIn("aiko@mail.example", "aiko1234")
        val feed = openLiveTab()
        assertEquals(View.GONE, DataBindingUtil.getBinding<FeedLiveItemBinding>(cardOf(feed, "Evening music session"))!!.feedLiveItemFollowCtv.visibility)
        val view = cardOf(feed, "Cooking live")
        val card = DataBindingUtil.getBinding<FeedLiveItemBinding>(view)!!
        // Aiko follows Ben, as does Chika: his two followers.
        assertEquals(listOf("45", "Cooking live", "Ben", "2", "subscribe following"), texts(view))
        for (following in listOf(false, true)) {
            card.feedLiveItemFollowCtv.performClick()
            assertTrue("following $following", waitFor { ActionEndpoints.has("user", 1002L, "follow") == following && card.feedLiveItemFollowCtv.isChecked == following })
            assertEquals(if (following) "2" else "1", card.feedLiveItemFansCountTv.text.toString())
        }

        card.feedLiveItemMoreIv.performClick()
        val activity = feed.requireActivity()
        assertTrue("the share panel", waitFor { (activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.view != null })
        (activity.supportFragmentManager.findFragmentByTag("SharePanel") as DialogFragment).dismiss()
        card.feedLiveItemAvatarV.performClick()
        val play = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val enter = play.getParcelableExtra<EnterRoomConfig>(LivePlayActivity.EXTRA_ENTER_ROOM_CONFIG)!!
        assertEquals(7002L to "video_head", enter.roomsData.roomId to enter.logData.enterMethod)
        activity.finish()
        assertEquals(listOf("45", "Cooking live", "Ben", "2", "subscribe following"), texts(cardOf(openLiveTab(), "Cooking live")))
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        assertTrue(waitFor { !BDAccountDelegate.instance(null).isLogin() })
    }

    /**
     * A room's anchor bar answers from the one follow record that the live cards keep: signed in as Aiko, her own room's bar
     * offers no follow button; a follow from Ben's card shows in his room's bar, and a follow from his room's bar reaches
     * the profile server.
     */
    @Test
    fun roomAnchorBarFollowsAsTheLiveCards() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        signIn("aiko@mail.example", "aiko1234")
        val feed = openLiveTab()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val card = { title: String -> DataBindingUtil.getBinding<FeedLiveItemBinding>(cardOf(feed, title))!! }
        // The card's avatar enters its room; the room's bar, once it shows the anchor, with its follow button.
        val enter = { title: String, anchor: String ->
            while (shadowOf(app).nextStartedActivity != null) Unit
            card(title).feedLiveItemAvatarV.performClick()
            val play = Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            var bar: View? = null
            assertTrue("$anchor's bar", waitFor {
                bar = play.get().roomFragment?.takeIf { it.isAdded }?.view?.findViewById(com.bytedance.android.livesdk.R.id.user_info_container)
                bar?.findViewById<TextView>(com.bytedance.android.livesdk.R.id.authorNameTv)?.text?.toString() == anchor
            })
            play to bar!!.findViewById<View>(com.bytedance.android.livesdk.R.id.follow_layout)
        }
        val (own, ownFollow) = enter("Evening music session", "Aiko")
        assertEquals(View.GONE, ownFollow.visibility)
        own.pause().stop().destroy()

        // Ben's card, unfollowed first, follows him: his room's bar shows him followed.
        val ben = card("Cooking live").feedLiveItemFollowCtv
        if (!ben.isChecked) {
            ben.performClick()
            assertTrue(waitFor { ben.isChecked })
        }
        ben.performClick()
        assertTrue(waitFor { !ActionEndpoints.has("user", 1002L, "follow") && !ben.isChecked })
        ben.performClick()
        assertTrue(waitFor { ActionEndpoints.has("user", 1002L, "follow") && ben.isChecked })
        val (followed, followedBar) = enter("Cooking live", "Ben")
        assertEquals(View.GONE, followedBar.visibility)
        followed.pause().stop().destroy()

        // Unfollowed from the card again, his room's bar follows him, as the profile server then keeps.
        ben.performClick()
        assertTrue(waitFor { !ActionEndpoints.has("user", 1002L, "follow") && !ben.isChecked })
        val (room, follow) = enter("Cooking live", "Ben")
        assertEquals(View.VISIBLE, follow.visibility)
        follow.performClick()
        assertTrue(waitFor { follow.visibility == View.GONE && ProfileEndpoints.follows(1001L, 1002L) })
        room.pause().stop().destroy()
        feed.requireActivity().finish()
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        assertTrue(waitFor { !BDAccountDelegate.instance(null).isLogin() })
        // Aiko's shipped follow of Ben.
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
    }

    /**
     * Signed out, a room's anchor bar's follow asks to log in, as the live card's follow does: the login page opens, the
     * bar keeps its follow button and the profile server records no follow. Logged in there as the room's own anchor,
     * nothing is followed and the button goes.
     */
    @Test
    fun signedOutRoomAnchorBarFollowAsksToLogIn() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        assertTrue(waitFor { !BDAccountDelegate.instance(null).isLogin() })
        val feed = openLiveTab()
        val app = ApplicationProvider.getApplicationContext<Application>()
        try {
            while (shadowOf(app).nextStartedActivity != null) Unit
            DataBindingUtil.getBinding<FeedLiveItemBinding>(cardOf(feed, "Cooking live"))!!.feedLiveItemAvatarV.performClick()
            val room = Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            var bar: View? = null
            assertTrue("Ben's bar", waitFor {
                bar = room.get().roomFragment?.takeIf { it.isAdded }?.view?.findViewById(com.bytedance.android.livesdk.R.id.user_info_container)
                bar?.findViewById<TextView>(com.bytedance.android.livesdk.R.id.authorNameTv)?.text?.toString() == "Ben"
            })
            val follow = bar!!.findViewById<View>(com.bytedance.android.livesdk.R.id.follow_layout)
            assertEquals(View.VISIBLE, follow.visibility)
            follow.performClick()
            val started = mutableListOf<Intent>()
            assertTrue("the login page", waitFor {
                generateSequence { shadowOf(room.get()).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toCollection(started)
                started.any { it.component?.className == AccountLogInActivity::class.java.name }
            })
            // A follow sent anyway would have come back by now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            waitFor(1_000) { false }
            assertEquals(View.VISIBLE, follow.visibility)
            assertTrue(!ProfileEndpoints.follows(0L, 1002L))
            // Logged in there as Ben, the room's own anchor: nothing is followed and the button goes, as in one's own room.
            logInOnPanel(room.get(), started.first { it.component?.className == AccountLogInActivity::class.java.name }, "ben@mail.example", "ben12345")
            // A first login asks for a name and a picture: closed, the login goes on.
            var edit: AccountEditDialogFragment? = null
            assertTrue("the edit dialog", waitFor { edit = room.get().supportFragmentManager.fragments.filterIsInstance<AccountEditDialogFragment>().firstOrNull(); edit != null })
            edit!!.binding.close.performClick()
            assertTrue("the button gone", waitFor { follow.visibility == View.GONE })
            assertFalse("no follow of oneself", waitFor(2_000) { ProfileEndpoints.follows(1002L, 1002L) })
            room.pause().stop().destroy()
        } finally {
            BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
            waitFor { !BDAccountDelegate.instance(null).isLogin() }
            feed.requireActivity().finish()
            ProfileEndpoints.register(NetworkConfig.apiPrefix)
        }
    }

    /**
     * A viewer's room toolbar offers share: entered from the live tab, its share button opens the share panel, whose
     * system channel hands the room's link and title to Android's share chooser.
     */
    @Test
    fun roomToolbarSharesTheRoom() {
        val feed = openLiveTab()
        val app = ApplicationProvider.getApplicationContext<Application>()
        while (shadowOf(app).nextStartedActivity != null) Unit
        DataBindingUtil.getBinding<FeedLiveItemBinding>(cardOf(feed, "Cooking live"))!!.feedLiveItemAvatarV.performClick()
        val room = Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = room.get()
        var share: View? = null
        assertTrue("the toolbar's share", waitFor {
            share = activity.roomFragment?.takeIf { it.isAdded }?.view?.findViewById(ActionType3.SHARE.viewID)
            share?.visibility == View.VISIBLE
        })
        share!!.performClick()
        var panel: View? = null
        assertTrue("the share panel", waitFor {
            panel = (activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.view
            panel?.let { find(it, ShareChannelHelper.INSTANCE.getChannelName(ShareChannel.SYSTEM)) } != null
        })
        var item: View = find(panel!!, ShareChannelHelper.INSTANCE.getChannelName(ShareChannel.SYSTEM))!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        var chooser: Intent? = null
        assertTrue("the chooser", waitFor {
            chooser = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            chooser?.action == Intent.ACTION_CHOOSER
        })
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The share panel's title ends with a space (ShareImpl.buildShareContent).
        assertEquals("Cooking live", sent.getStringExtra(Intent.EXTRA_SUBJECT)!!.trimEnd())
        // The text: the title and the room's link, tagged with the channel.
        val text = sent.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, text.startsWith("Cooking live") && text.contains("https://share.videoapp.example/live/7002"))
        room.pause().stop().destroy()
        feed.requireActivity().finish()
    }

    /**
     * Once the live channel's rooms end, its load-more lists the anchors to recommend after a spacer (no one signed in:
     * both); a signed-in user's refresh lists the anchors the user follows in the following header (Aiko follows Ben, on air).
     */
    @Test
    fun liveTabRecommendsAnchorsAfterTheRoomsAndHeadsWithTheFollowedOnes() {
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val feed = openLiveTab()
        val list = feed.recyclerView
        val anchors = { feed.viewModel.adapter.dataItems.dropWhile { it !== SpacerItem.Item }.drop(1).map { (it as UserItemContract.UserItemData).user.name } }
        // Scrolled to its end, the list's footer loads the next page: the anchors, once the rooms have ended.
        list.scrollToPosition(feed.viewModel.adapter.itemCount - 1)
        assertTrue("the recommended anchors", waitFor(15_000) { anchors() == listOf("Aiko", "Ben") })
        list.scrollToPosition(feed.viewModel.indexOfItemId(1002L))
        assertTrue("Ben's row", waitFor { list.findViewHolderForItemId(1002L) != null })

        signIn("aiko@mail.example", "aiko1234")
        feed.viewModel.refresh("pull")
        // After the sign-in's activity the main window may no longer lay its views out under Robolectric (the list then
        // holds the header with no view for it): the list is laid out here.
        val header = {
            list.scrollToPosition(0); idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0) as? FollowingHeaderDelegate.FollowingHeaderViewHolder
        }
        val followed = { ((header()?.itemView as? RecyclerView)?.adapter as? MultiTypeAdapter)?.items.orEmpty().map { (it as LiveRoomModel.UserInfo).user } }
        assertTrue("the followed anchors", waitFor(15_000) { followed().map { it.name to it.liveRoomId } == listOf("Ben" to 7002L) })
        // Ben's cell shows his name; a tap opens his profile.
        val cell = { (header()?.itemView as? RecyclerView)?.getChildAt(0) }
        assertTrue("Ben's cell", waitFor { cell()?.let { texts(it) } == listOf("Ben") })
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        while (started.nextStartedActivity != null) Unit
        cell()!!.performClick()
        val profile = started.nextStartedActivity
        assertEquals(1002L, profile.getLongExtra("user_id", 0))
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        assertTrue(waitFor { !BDAccountDelegate.instance(null).isLogin() })
    }

    /**
     * The live channel's second card, scrolled to, plays its preview on the live preview player: the list's
     * auto-play delegate focuses it (past position 0, the live auto-play setting read through the network:
     * Robolectric's mobile network is of no known generation, on which it plays), and its holder plays the card's stream.
     */
    @Test
    fun liveChannelCardScrolledToPlaysItsPreview() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screen = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val home = { screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainTabFragment>().firstOrNull() }
        var tab: TabLayout.Tab? = null
        assertTrue("the live tab", waitFor(15_000) {
            val bar = home()?.binding?.tabLayout
            tab = (0 until (bar?.tabCount ?: 0)).mapNotNull { bar!!.getTabAt(it) }.firstOrNull { it.text == "ライブ配信" }
            tab != null
        })
        tab!!.view.performClick()
        // Robolectric draws no frames: the pager's smooth scroll to the tapped channel runs as a frame would run it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home()!!.binding.homeViewPager.run { computeScroll(); computeScroll() }
        var feed: LiveFeedFragment? = null
        val card = { feed?.viewModel?.adapter?.items.orEmpty().filterIsInstance<LiveItemBinder.LiveItem>().firstOrNull { it.title == "Cooking live" } }
        assertTrue("the rooms on air", waitFor(15_000) {
            feed = home()?.childFragmentManager?.fragments?.filterIsInstance<LiveFeedFragment>()?.firstOrNull { it.isResumed }
            card() != null
        })
        val cooking = card()!!
        feed!!.recyclerView.smoothScrollToPosition(feed!!.viewModel.adapter.items.indexOf(cooking))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue("the card's preview plays", waitFor { cooking.previewing.get() })
        assertEquals("rtmp://pull.live.example/stage/7002", LivePlayControllerHolder.previewController?.url)
        // Leaving the screen releases the preview player.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The live card of the room with this title, scrolled into view. */
    private fun cardOf(feed: LiveFeedFragment, title: String): View {
        val position = feed.viewModel.adapter.items.indexOfFirst { (it as? LiveItemBinder.LiveItem)?.title == title }
        feed.recyclerView.scrollToPosition(position)
        assertTrue(waitFor { feed.recyclerView.findViewHolderForAdapterPosition(position) != null })
        return feed.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
