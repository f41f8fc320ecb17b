/*
 * Loads the fans list and the following list for one user id from the local server's profile
 * endpoints. It checks each list's names in order, so a repository that reads the wrong list or
 * reorders it fails.
 */
package unnamed

import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The follow lists: each list type reads its own list of the user server. */
@RunWith(RobolectricTestRunner::class)
class FollowListRepositoryTest {

    @Test
    fun fansAndFollowingComeFromTheirOwnLists() = runBlocking {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)

        val fans = FollowListRepository(FollowListType.FANS).loadFollowList(true, 1001)
        assertEquals(listOf("Ben", "Daichi", "Emi"), fans.data!!.items.map { it.name })
        assertFalse(fans.data!!.hasMore)

        // Ben is in both lists, so the two results differ only by which list each type reads.
        val following = FollowListRepository(FollowListType.FOLLOWING_USER).loadFollowList(true, 1001)
        assertEquals(listOf("Ben", "Chika"), following.data!!.items.map { it.name })
    }
}
