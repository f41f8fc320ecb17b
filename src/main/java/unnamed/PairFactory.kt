package unnamed

/**
 * Kotlin pairs for Java callers.
 */
object PairFactory {
    @JvmStatic
    fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)
}
