/*
 * Wraps a caller's continuation as a coroutine and, when it finishes, hands the final state
 * through recoverResult back to that caller, either dispatched through the caller's interceptor or
 * resumed in place.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Job

@Suppress("UNCHECKED_CAST")
open class DispatchedCoroutine<in T>(
    context: CoroutineContext,
    private val continuation: Continuation<T>
) : AbstractCoroutine<T>(context, true), CoroutineStackFrame {

    // 经拦截器调度后恢复调用方
    override fun afterCompletion(state: Any?) {
        // intercepted() routes the resume through the caller's dispatcher instead of the thread
        // that completed the coroutine.
        ContinuationDispatch.resumeWithValue(continuation.intercepted(), recoverResult(state, continuation))
    }

    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as CoroutineStackFrame

    // 直接恢复调用方
    override fun afterResume(state: Any?) {
        val retained = continuation
        retained.resumeWith(recoverResult(state,retained))
    }

    fun getJob(): Job? = context[Job]

    final override val isScopedCoroutine: Boolean
        get() = true

    /**
     * Null means this frame adds no entry to recovered stack traces.
     */
    final override fun getStackTraceElement(): StackTraceElement? = null
}
