package unnamed

/**
 * Per-request timeouts in milliseconds, sent along with a request as its extra info.
 */
class TimeoutConfig {
    var connectTimeout: Long = -1L
    var readTimeout: Long = -1L
    var writeTimeout: Long = -1L
}
