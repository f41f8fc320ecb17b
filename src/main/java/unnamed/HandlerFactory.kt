/*
 * Builds Android Handlers, asynchronous ones when asked and possible, and wraps them. The
 * main-thread wrapper is built once, at object initialization, through createHandler with async
 * set to true.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.annotation.VisibleForTesting

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Objects

object HandlerFactory {
    fun createWrapper(handler: Handler?, name: String?): BaseHandlerWrapper {
        return HandlerWrapper(handler!!, name)
    }

    // Null when the main-thread handler cannot be created
    val mainThreadHandlerWrapper: BaseHandlerWrapper? = try {
        HandlerWrapper(createHandler(Looper.getMainLooper(), true))
    } catch (e: Throwable) {
        null
    }

    @VisibleForTesting
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // Synchronous requests, and API levels below 16, get a plain Handler on the given looper.
        if (!async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return Handler(looper)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Before API 28 the async constructor is hidden, so it is looked up by reflection
            val declaredConstructor: Constructor<Handler>
            try {
                declaredConstructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            } catch (e: NoSuchMethodException) {
                // If the hidden constructor is absent, this falls back to a plain synchronous
                // Handler instead of failing.
                return Handler(looper)
            }
            // The null argument fills the Handler.Callback slot, and true requests asynchronous
            // messages.
            return declaredConstructor.newInstance(looper, null, true)
        }
        // From API 28 the public static createAsync is invoked reflectively with a null receiver;
        // a null return raises NullPointerException with the given message.
        return Objects.requireNonNull<Any>(
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper), "null cannot be cast to non-null type android.os.Handler"
        ) as Handler
    }
}
