package com.bytedance.i18n.claymore

import java.util.concurrent.ConcurrentHashMap

/**
 * Resolves service implementations by index. Static slots come first, numbered 0 until
 * getStaticCount, and provider slots follow. Every created instance is cached and reused by later
 * iterators.
 */
object ClaymoreServiceLoader {

    /**
     * Both callbacks report times in milliseconds taken from System.currentTimeMillis. They run on
     * the caller's thread while the service's lock is held, so a slow callback delays other
     * lookups of the same service.
     */
    interface LoaderListener {
        fun onGetCacheOrCreate(interfaze: Class<*>, instance: Class<*>?, index: Int, timeCost: Long)
        fun onCreateInstanceFromStatic(
            interfaze: Class<*>,
            instance: Class<*>?,
            index: Int,
            timeCost: Long
        )
    }

    /**
     * Null means no timing callbacks are made.
     */
    @JvmField
    var listener: LoaderListener? = null

    /**
     * The position in each list is the absolute static index. A null entry stands for a slot that
     * failed to load or whose cached value was cleared, and a lookup there falls through to
     * creation again.
     */
    private val staticInstances: MutableMap<Class<*>, MutableList<Any?>> = ConcurrentHashMap()

    /**
     * Instances are appended in creation order. Position p holds the instance for absolute index
     * getStaticCount + p only when slots were created in ascending order, as ServiceIterator does.
     */
    private val dynamicInstances: MutableMap<Class<*>, MutableList<Any?>> = ConcurrentHashMap()

    /**
     * A LinkedHashSet keeps insertion order, which fixes each provider's relative index. Adding a
     * provider whose key matches an existing one does not replace it.
     */
    private val providers: MutableMap<Class<*>, LinkedHashSet<InstanceProvider<*>>> = ConcurrentHashMap()

    /**
     * Walks slots from index 0 upward. hasNext leaves index on the next usable slot and next
     * consumes it.
     */
    private class ServiceIterator<T>(private val serviceClass: Class<T>): Iterator<T> {
        private var index = 0
        override fun hasNext(): Boolean {
            while (true) {
                try {
                    val instance = getInstance(serviceClass, index)
                    // 对于不满足就绪条件的实例，需要继续下一个
                    if (instance is ClaymoreFilter && instance.isNotReady()) {
                        index++
                        continue
                    }
                    // A null slot ends the iteration. If a static table is shorter than its count,
                    // provider slots are never reached.
                    return instance != null
                } catch (e: NoClassDefFoundError) {
                    // 实例化的时候出现NoClassDefFoundError，循环去下个
                    staticInstances.getOrPut(serviceClass) { mutableListOf() }.add(null)
                    index++
                }
            }
        }

        // Call this only after hasNext returned true. Otherwise not-ready or failed slots are not
        // skipped, and past the last slot the !! throws NullPointerException.
        override fun next(): T {
            return getInstance(serviceClass, index++)!!
        }

    }

    /**
     * Returns the first ready instance, so a lower index takes priority. It throws
     * NoSuchElementException when every slot is missing or not ready.
     */
    @JvmStatic
    fun <T> loadService(serviceClass: Class<T>): T = createIterator(serviceClass).asSequence().first()

    /**
     * Only Exceptions become null. An Error other than the NoClassDefFoundError handled by the
     * iterator still propagates.
     */
    @JvmStatic
    fun <T> loadServiceOrNull(serviceClass: Class<T>): T? {
        return try {
            loadService(serviceClass)
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Each call starts again at index 0. Instances come from the shared caches, so two iterators
     * yield the same objects.
     */
    @JvmStatic
    fun <T> createIterator(serviceClass: Class<T>): Iterator<T> = ServiceIterator(serviceClass)

    /**
     * The lock is the Class object, so lookups of one service are serialized while different
     * services proceed in parallel. The reported time covers the cache check plus any creation.
     */
    private fun <T> getInstance(serviceClass: Class<T>, index: Int): T? {
        val begin = System.currentTimeMillis()
        return synchronized(serviceClass) {
            val instance = getCachedInstance(serviceClass, index) ?: createInstance(serviceClass, index)

            listener?.onGetCacheOrCreate(serviceClass, instance?.javaClass, index, System.currentTimeMillis() - begin)

            instance
        }
    }

    /**
     * Indices below the static count read the static cache. For those indices the dynamic index is
     * negative and getOrNull gives null. Example: InitTask has 14 static slots, so index 15 reads
     * dynamic position 1.
     */
    private fun <T> getCachedInstance(serviceClass: Class<T>, index: Int): T? {
        return getFromCache(serviceClass, index, staticInstances) ?: getFromCache(serviceClass, index - getStaticCount(serviceClass), dynamicInstances)
    }

    /**
     * Because of erasure the cast is unchecked. The result is null only when the entry is missing
     * or null, never because of a type mismatch.
     */
    private fun <T> getFromCache(serviceClass: Class<T>, index: Int, map: MutableMap<Class<*>, MutableList<Any?>>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[serviceClass]?.getOrNull(index) as? T
    }

    /**
     * The static or provider branch is chosen by the index alone. An index beyond both ranges
     * returns null, which is how iteration ends.
     */
    private fun <T> createInstance(serviceClass: Class<T>, index: Int): T? {
        val begin = System.currentTimeMillis()
        var instance: Any? = null
        if (index < getStaticCount(serviceClass)) {
            instance = createStaticInstance(serviceClass, index)
            instance?.apply {
                // This fires only when a static instance was actually created. Provider-created
                // instances get no separate callback.
                listener?.onCreateInstanceFromStatic(serviceClass, instance?.javaClass, index, System.currentTimeMillis() - begin)
                // cache
                val list = staticInstances.getOrPut(serviceClass) { mutableListOf() }
                // This replaces a null placeholder left at this index, so the slot keeps its
                // position instead of shifting later entries.
                if (index < list.size) {
                    list.removeAt(index)
                }
                list.add(index, this)
            }
        } else {
            // Example: with 2 static slots, index 3 maps to the second provider, at relative index
            // 1.
            val relativelyIndex = index - getStaticCount(serviceClass)
            val providerSet = providers[serviceClass]
            if (relativelyIndex < (providerSet?.size ?: 0)) {
                instance = createFromProvider(serviceClass, index - getStaticCount(serviceClass))
                // A null from a provider is not cached, so the next lookup of that index calls
                // newInstance again.
                instance?.apply {
                    // cache
                    dynamicInstances.getOrPut(serviceClass) { mutableListOf() }.add(this)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return instance as? T
    }

    /**
     * Each call builds a new object through newInstance. Reuse comes only from the dynamic cache.
     * Index is relative to the first provider.
     */
    private fun <T> createFromProvider(serviceClass: Class<T>, index: Int): T? {
        val instance = providers[serviceClass]?.toList()?.getOrNull(index)
        @Suppress("UNCHECKED_CAST")
        return (instance as? InstanceProvider<T>)?.newInstance()
    }

    /**
     * Identity is the key alone, so two providers with equal keys count as one in the providers
     * set.
     */
    abstract class InstanceProvider<T> {
        abstract fun newInstance(): T

        abstract fun getKey(): Any

        /**
         * Comparing with a non-provider compares the key to null, which is false for any non-null
         * key.
         */
        override fun equals(other: Any?): Boolean {
            return this.getKey() == (other as? InstanceProvider<*>)?.getKey()
        }

        override fun hashCode(): Int = this.getKey().hashCode()
    }

    /**
     * This is a fixed table per service. The order of entries is their priority, because
     * loadService takes the first ready one. Each branch must cover exactly 0 until the matching
     * getStaticCount value. An index outside the table returns null, and that ends iteration.
     */
    @JvmStatic
    private fun <T> createStaticInstance(serviceClass: Class<T>, idx: Int): T? {
        return null
    }

    /**
     * This must equal the number of entries in createStaticInstance for the same service. A larger
     * count stops iteration early at a null slot. A smaller one hides the tail of the table and
     * shifts provider indices down. Unknown services get 0.
     */
    @JvmStatic
    private fun <T> getStaticCount(serviceClass: Class<T>): Int {
        return when(serviceClass) {
            else -> 0
        }
    }

}
