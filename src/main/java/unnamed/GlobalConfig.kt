package unnamed

/**
 * Limits for all layers together: at most maxShowNumber shows per launch, and delayShowInterval
 * milliseconds between one layer hiding and the next showing.
 */
data class GlobalConfig(val maxShowNumber: Int, val delayShowInterval: Long)
