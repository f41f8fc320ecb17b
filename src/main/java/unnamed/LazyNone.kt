package unnamed

/**
 * A lazy value for one thread (the main thread's widgets): no locking.
 */
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
