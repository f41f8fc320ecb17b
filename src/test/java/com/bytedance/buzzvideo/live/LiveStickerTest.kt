package com.bytedance.buzzvideo.live

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.bytedance.android.livesdk.R
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.waitFor
import unnamed.openRoom

/** The anchor's topic sticker: the room's sticker message, read by its protobuf decoder, shows the sticker in the viewer's room. */
@RunWith(RobolectricTestRunner::class)
class LiveStickerTest {

    @Test
    fun stickerMessageShowsTheStickerInTheRoom() {
        LocalServer.start()
        LiveEndpoints.register()
        val screen = openRoom(7002L)
        val activity = screen.get()
        waitFor { activity.roomFragment?.view != null }

        LiveEndpoints.putSticker(7002L, 1L, "https://sticker.live.example/note.png", "Tonight!\nPasta", 40L, 50L)
        var text: CharSequence? = null
        waitFor {
            val sticker = activity.roomFragment?.view?.findViewById<View>(R.id.editable_sticker)
            if (sticker?.visibility == View.VISIBLE) text = sticker.findViewById<EditText>(R.id.tv_sticker_content).text
            text != null
        }
        assertEquals("Tonight!\nPasta", text?.toString())
        // A viewer can't edit the anchor's sticker.
        val editor = activity.roomFragment!!.requireView().findViewById<EditText>(R.id.tv_sticker_content)
        assertEquals(false, editor.isEnabled)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deletedStickerLeavesTheRoom() {
        LocalServer.start()
        LiveEndpoints.register()
        val screen = openRoom(7002L)
        val activity = screen.get()
        waitFor { activity.roomFragment?.view != null }
        val sticker = { activity.roomFragment?.view?.findViewById<View>(R.id.editable_sticker) }

        LiveEndpoints.putSticker(7002L, 1L, "https://sticker.live.example/note.png", "Tonight!\nPasta", 40L, 50L)
        assertTrue(waitFor { sticker()?.visibility == View.VISIBLE })
        // The anchor deletes it: the viewer's room no longer shows it.
        LiveEndpoints.putSticker(7002L, 0L, "https://sticker.live.example/note.png", "Tonight!\nPasta", 40L, 50L)
        assertTrue(waitFor { sticker()?.visibility == View.GONE })
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
