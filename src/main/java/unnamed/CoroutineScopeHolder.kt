package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The contexts the live part runs its coroutines in: io for requests, main for the UI.
 */
object CoroutineScopeHolder {
    val ioScope: CoroutineContext
        get() = ExecutorHolder2.ioDispatcher

    val mainScope: CoroutineContext
        get() = ExecutorHolder2.getFastMain()
}
