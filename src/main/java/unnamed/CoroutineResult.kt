/*
 * Converts between Kotlin Result values and an untyped state where a failure is boxed in
 * ExceptionState and a success is the raw value. recoverResult unboxes that state, and the wrap
 * functions box it, with stack-trace recovery applied when debug mode allows it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

import kotlinx.coroutines.CancellableContinuation

@Suppress("UNCHECKED_CAST")
fun <T> recoverResult(value: Any?, uCont: Continuation<T>): Result<T> {
    // Any value that is not an ExceptionState counts as a success, including null.
    if (value is ExceptionState) {
        val exception = value.exception
        return Result.failure(if (DebugMode.isStackTraceRecoveryEnabled && uCont is CoroutineStackFrame) StackTraceRecovery.recoverStackTrace(
            exception,
            uCont as CoroutineStackFrame?
        ) else exception)
    }
    return Result.success(value as T)
}

fun <T> wrapResult(result: Result<T>): Any? {
    return result.exceptionOrNull()?.let { ExceptionState(it) } ?: result.getOrNull()
}

fun <T> wrapCancellableResult(result: Result<T>, continuation: CancellableContinuation<*>): Any? {
    return result.exceptionOrNull()?.let { e ->
        ExceptionState(
            if (DebugMode.isStackTraceRecoveryEnabled && continuation is CoroutineStackFrame) StackTraceRecovery.recoverStackTrace(
                e,
                continuation as CoroutineStackFrame?
            ) else e
        )
    } ?: result.getOrNull()
}
