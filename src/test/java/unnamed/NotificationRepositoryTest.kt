/*
 * Loads the notification list from the local server, marks two messages read, then loads again
 * with a fresh repository. Only those two may now have status 1. Because the second repository is
 * new, the read state has to come back from the server, not from the first instance.
 */
package unnamed

import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification box: the list comes from the user server, and what is marked read stays read. */
@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryTest {

    @Test
    fun readNotificationsStayReadOnReload() = runBlocking {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val repository = NotificationRepository()

        val page = repository.loadNotification(false)
        assertEquals(listOf(1L, 2L, 3L, 4L), page.data!!.items.map { it.messageId })
        // Every item starts unread, so any status 1 later comes from the read post.
        assertTrue(page.data!!.items.all { it.status == 0 })

        assertTrue(repository.postNotificationRead(listOf(1L, 2L)).isSuccess)

        val reloaded = NotificationRepository().loadNotification(false)
        // Statuses follow message ids 1 to 4: ids 1 and 2 were posted as read, while 3 and 4 keep
        // status 0.
        assertEquals(listOf(1, 1, 0, 0), reloaded.data!!.items.map { it.status })
    }
}
