/*
 * Checks that ProfileRepository fetches a profile from a local test server and keeps it as
 * currentProfile, and that a later failed fetch clears that cached profile.
 */
package unnamed

import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network layer: a repository's call goes through NetworkConfig's client to the user server. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {

    @Test
    fun profileComesFromTheUserServerAndAFailureDropsTheCachedOne() = runBlocking {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)

        assertEquals("Ben", ProfileRepository.fetchRemoteProfile(1002)?.name)
        assertEquals("Ben", ProfileRepository.currentProfile?.name)

        // The test expects id 9999 to fail and return null, and the next line shows that the
        // failure also drops the profile cached from id 1002.
        assertNull(ProfileRepository.fetchRemoteProfile(9999))
        assertNull(ProfileRepository.currentProfile)
    }
}
