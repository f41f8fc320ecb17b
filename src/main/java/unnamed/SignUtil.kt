package unnamed

/**
 * The play address of a video by its id. No endpoint of the app serves one, so there is none to
 * fetch and the caller plays the entity as it stands.
 */
object SignUtil {
    suspend fun fetchVideoUrl(vid: String): String? = null
}
