package unnamed

/**
 * The value of the first entry whose key matches, or null when none does.
 */
fun <K, V> Map<K, V>.findByKey(predicate: (K) -> Boolean): V? =
    entries.firstOrNull { predicate(it.key) }?.value
