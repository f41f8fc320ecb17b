package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * One instance per service type for the whole process; putService replaces an earlier one.
 */
object ServiceCache {
    val services = ConcurrentHashMap<Class<*>, Any>()

    inline fun <reified T> getService(): T? = services[T::class.java] as T?

    fun <T : Any> putService(clazz: Class<T>, service: T) {
        services[clazz] = service
    }
}
