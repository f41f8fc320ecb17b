package unnamed

/**
 * Map helpers for event params: copy gives a mutable copy that the caller may change without
 * touching the source map.
 */
object MapUtils {
    fun <K, V> copy(map: Map<K, V>): MutableMap<K, V> = LinkedHashMap(map)

    fun <K, V> empty(): Map<K, V> = emptyMap()

    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    /** A mutable map of the event params, to which the caller adds more. */
    fun of(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = mutableMapOf(*pairs)

    @JvmStatic
    fun <K, V> toMap(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
}
