/*
 * Wraps a FlowCollector so each emitted value reaches it through withContextUndispatched in a
 * fixed context, reusing thread-context state computed once at construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val threadContextState = context.threadContextState()

    private val collectAction: suspend (value: T) -> Unit = { value ->
        collector.emit(value)
    }

    override suspend fun emit(value: T) {
        return withContextUndispatched(context, threadContextState, collectAction, value)
    }
}
