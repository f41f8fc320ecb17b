package com.bytedance.buzzvideo.live

import com.bytedance.android.livesdk.R
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.openRoom
import unnamed.texts
import unnamed.waitFor

/**
 * Chat in a room: a message and an image comment sent into the room through the message channel show in the room's chat;
 * so do a chat message naming a gift (its gift line, also when its display text has a key) and a viewer's new place in
 * the room's rank (its honor line).
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

    @Test
    fun chatMessageSentIntoTheRoomShowsInItsChat() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()

        LiveEndpoints.sendChat(7001L, 1002L, "Ben", "Hello from the chat")
        // The room's earlier messages (other users' entries) may come first.
        assertTrue(waitFor {
            activity.findViewById<android.view.ViewGroup>(R.id.message_view_container)?.let { "Ben Hello from the chat" in texts(it) } == true
        })

        // An image comment's line is its sender's name, the image to follow once it loads.
        LiveEndpoints.sendCommentImage(7001L, 1003L, "Cleo", "https://p16.live.example/badge/cleo.png", null)
        assertTrue(waitFor {
            activity.findViewById<android.view.ViewGroup>(R.id.message_view_container)?.let { "Cleo " in texts(it) } == true
        })
    }

    @Test
    fun chatMessageNamingAGiftShowsAsAGiftLine() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()

        LiveEndpoints.sendGiftChat(7001L, 2001L, "Carol", 5655L, "a Rose for the song .", null)
        assertTrue(waitFor {
            activity.findViewById<android.view.ViewGroup>(R.id.message_view_container)?.let { "Carol：a Rose for the song .  " in texts(it) } == true
        })
        // A display text with its pattern's key: the key is looked up in the live part's texts (I18nService).
        LiveEndpoints.sendGiftChat(7001L, 2002L, "Dave", 5655L, "a Rose again .", "live_chat_gift_pattern")
        assertTrue(waitFor {
            activity.findViewById<android.view.ViewGroup>(R.id.message_view_container)?.let { "Dave：a Rose again .  " in texts(it) } == true
        })
    }

    @Test
    fun rankReachedShowsAsAnHonorLine() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()

        LiveEndpoints.sendRank(7001L, 2003L, "Erin", 2)
        assertTrue(waitFor {
            activity.findViewById<android.view.ViewGroup>(R.id.message_view_container)?.let { "live message rankings honor Erin live rank unit 2" in texts(it) } == true
        })
    }
}
