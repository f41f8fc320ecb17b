package unnamed

/**
 * The offline packages' access key, the directory level above the channels. This build keeps the
 * channels straight under the offline directory (see GeckoManager), so the key is empty.
 */
object AccessKeyConfig {
    val accessKey = ""
}
