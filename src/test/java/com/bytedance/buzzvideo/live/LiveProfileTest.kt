package com.bytedance.buzzvideo.live

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.live.user.IUserService
import com.bytedance.android.livesdk.chatroom.ui.LiveProfileDialog
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys
import com.bytedance.buzzvideo.live.activity.LiveFeedActivity
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.ss.android.article.topbuzzvideo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.bytedance.buzzvideo.server.AccountEndpoints
import unnamed.BDAccountDelegate
import unnamed.BaseInteractionFragment
import unnamed.LiveRoomFragment2
import unnamed.LiveSdkBootstrap
import unnamed.RankListDialog
import unnamed.RelationParams
import unnamed.ServiceLocator2
import unnamed.openRoom
import unnamed.signIn
import unnamed.waitFor

/**
 * A tap on a viewer in the room's top viewers' list shows that viewer's profile card, whose follow the live server refuses
 * signed out (the card says so) and keeps signed in; a signed-in viewer who doesn't follow the anchor is shown the follow
 * guide after its delay, whose follow the live server keeps.
 */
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
        // Carol, the first of the viewers, asks the live server for her card (the follow guide may come up over it meanwhile).
        list!!.getChildAt(0).performClick()
        var card: LiveProfileDialog? = null
        assertTrue(waitFor {
            card = ShadowDialog.getShownDialogs().filterIsInstance<LiveProfileDialog>().lastOrNull()
            card?.findViewById<TextView>(R.id.user_name)?.text?.toString() == "Carol"
        })
        val follow = card!!.findViewById<TextView>(R.id.btn_follow)
        assertEquals("Follow", follow.text.toString())
        // Signed out, the live server refuses the follow, and the card says so.
        ShadowToast.reset()
        follow.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.ttlive_live_profile_action_error) })
        assertEquals("Follow", follow.text.toString())
        assertEquals(0, LiveEndpoints.followStatus(2001L))
        AccountEndpoints.register()
        signIn("ben@mail.example", "ben12345")
        follow.performClick()
        assertTrue(waitFor { follow.text.toString() == "Following" })
        assertEquals(1, LiveEndpoints.followStatus(2001L))
        // Unfollowed again, as the follow record was found.
        ServiceLocator2.getService(IUserService::class.java).user()
            .unFollow(RelationParams.unfollowBuilder().apply { setUserId(2001L); setRoomId(7001L) }.build()).blockingFirst()
        activity.finish()
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    @Test
    fun followGuideShowsAfterItsDelayAndFollowsTheAnchor() {
        LocalServer.start()
        LiveEndpoints.register()
        AccountEndpoints.register()
        // Ben follows Aiko; unfollowed, the guide is shown to him.
        signIn("ben@mail.example", "ben12345")
        ServiceLocator2.getService(IUserService::class.java).user()
            .unFollow(RelationParams.unfollowBuilder().apply { setUserId(1001L); setRoomId(7001L) }.build()).blockingFirst()
        // Opening the live feed syncs the live settings, the follow guide's (5 s) among them.
        LiveSdkBootstrap.openLiveFeed()
        val feed = Robolectric.buildActivity(LiveFeedActivity::class.java, shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity).setup()
        assertTrue(waitFor { LiveConfigSettingKeys.LIVE_FOLLOW_GUIDE_CONFIG_SETTING_KEY.value.isEnabled })
        val activity = openRoom(7001L).get()
        try {
            // The guide is read as it is put up: it goes again 5 s later, and the clock also runs on by the frames that
            // the room's views ask for, so the room's guide container is watched from the moment the room's view is made.
            var guide: View? = null
            val watch = { room: View ->
                room.findViewById<ViewGroup>(R.id.follow_guide_container).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                    override fun onChildViewAdded(parent: View, child: View) { guide = child }
                    override fun onChildViewRemoved(parent: View, child: View) {}
                })
            }
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f is LiveRoomFragment2) watch(v)
                }
            }, false)
            (activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") as LiveRoomFragment2?)?.view?.let(watch)
            assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); guide != null })
            assertEquals("Aiko", guide!!.findViewById<TextView>(R.id.authorNameTv).text.toString())
            guide!!.findViewById<TextView>(R.id.followBt).performClick()
            // Ben follows Aiko again, as the server ships it.
            assertTrue(waitFor { LiveEndpoints.followStatus(1001L) == 1 })
        } finally {
            // Ben follows Aiko again, as the server ships it, whatever the case came to.
            if (LiveEndpoints.followStatus(1001L) != 1) ServiceLocator2.getService(IUserService::class.java).user()
                .follow(RelationParams.followBuilder().apply { setUserId(1001L); setRoomId(7001L) }.build()).blockingFirst()
            activity.finish()
            feed.pause().stop().destroy()
            BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
            waitFor { !BDAccountDelegate.instance(null).isLogin() }
        }
    }
}
