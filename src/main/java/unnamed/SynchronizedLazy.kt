/*
 * Computes a lazy value once and publishes it with a compareAndSet on field b. Several threads may
 * each run the initializer, but only the first compareAndSet stores its result and the others
 * return that stored value.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SynchronizedLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile @JvmField var initializer: (() -> T)? = initializer
    // Looked up by name through VALUE_UPDATER
    @Volatile private var b: Any? = UNINITIALIZED_VALUE

    companion object {
        /**
         * Finds the field by its name "b", so renaming that field breaks this updater.
         */
        @JvmField
        val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SynchronizedLazy::class.java, Any::class.java, "b"
        )
    }

    override val value: T
        get() {
            val _v1 = b
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // A null initializer means another thread already stored the value, so b is read
            // directly.
            val f = initializer
            if (f != null) {
                val newValue = f()
                if (VALUE_UPDATER.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                    // Cleared after a successful store so the lambda and its captures can be
                    // freed.
                    initializer = null
                    return newValue
                }
            }
            @Suppress("UNCHECKED_CAST")
            return b as T
        }

    override fun isInitialized(): Boolean = b !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."



    /**
     * Serializes as InitializedLazy, computing the value first if needed.
     */
    private fun writeReplace(): Any = InitializedLazy(value)
}

/**
 * A sentinel distinct from every value, so null can be a computed result.
 */
private object UNINITIALIZED_VALUE
