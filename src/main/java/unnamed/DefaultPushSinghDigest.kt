package unnamed

/**
 * The request signature setting the push service is configured with: the default one.
 */
object DefaultPushSinghDigest
