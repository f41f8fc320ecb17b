package com.bytedance.buzzvideo.live

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.barrageimpl.R
import com.bytedance.android.livesdk.like.widget.digg.BottomLikeView
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BDAccountDelegate
import unnamed.LikeMessage
import unnamed.MessageType
import unnamed.NetworkConfig
import unnamed.waitFor
import unnamed.openRoom

/** Likes in a room: a tap on the room sends the viewer's like to the live server, and another viewer's like flies up the room's like view. */
@RunWith(RobolectricTestRunner::class)
class LiveLikeTest {

    @Test
    fun tapSendsTheLikeAndOthersLikesShow() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("aiko@mail.example", "aiko1234", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }

        val activity = openRoom(7001L).get()
        waitFor { activity.roomFragment?.view?.findViewById<BottomLikeView>(R.id.self_digg_view) != null }
        val room = activity.roomFragment!!.requireView()
        val likeView = room.findViewById<BottomLikeView>(R.id.self_digg_view)
        assertNotNull(likeView)

        val before = LiveEndpoints.likes(7001L)
        val now = SystemClock.uptimeMillis()
        room.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160f, 120f, 0))
        room.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 160f, 120f, 0))
        waitFor { LiveEndpoints.likes(7001L) == before + 1 }
        assertEquals(before + 1, LiveEndpoints.likes(7001L))
        // The viewer's own like doesn't fly up as another's.
        assertEquals(0, flying(likeView))

        // Looked at as the like reaches the room (the room's widgets hear it first), while it flies.
        var flyingOnDavesLike: Int? = null
        activity.messageManager.addMessageListener(MessageType.LIKE.intType) {
            if ((it as LikeMessage).user?.id == 2002L) flyingOnDavesLike = flying(likeView)
        }
        LiveEndpoints.sendLike(7001L, 2002L, "Dave")
        waitFor { flyingOnDavesLike != null }
        assertEquals(1, flyingOnDavesLike)
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }

    /** The likes the view animates now. */
    private fun flying(view: BottomLikeView): Int {
        val items = BottomLikeView::class.java.getDeclaredField("items")
        items.isAccessible = true
        return (items.get(view) as List<*>).size
    }
}
