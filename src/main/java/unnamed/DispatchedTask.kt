/*
 * Runs a dispatched resumption: on run it takes the pending state, installs the continuation's
 * thread context, and resumes the continuation with a cancellation cause, a stored exception or a
 * success value, then restores the context. Subclasses supply delegate and takeState, and may
 * override cancelResult and getSuccessfulResult. Any throwable from this machinery, or from
 * taskContext.afterTask, is wrapped in CoroutineMachineryError and reported to the exception
 * handler of the delegate's context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.Job

/**
 * A task that resumes its [delegate] continuation with the taken state when run,
 * or with the cancellation cause when the job of the context is no longer active.
 */
abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : SchedulerTask() {
    /**
     * run casts this to DebugCoroutineMarker to reach the continuation and countOrElement, so
     * subclasses must return such an instance.
     */
    abstract val delegate: Continuation<T>
    /**
     * Called once per run, before the cancellation check, even when the state ends up discarded.
     */
    abstract fun takeState(): Any?
    open fun cancelResult(state: Any?, cause: Throwable) {}

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    /**
     * Only an ExceptionState counts as failure; any other state, including null, goes to
     * getSuccessfulResult.
     */
    fun getExceptionalResult(state: Any?): Throwable? =
        (state as? ExceptionState)?.exception

    override final fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DebugCoroutineMarker<T>
            val continuation = delegate.continuation
            val context = continuation.context
            val state = takeState() // NOTE: Must take state in any case, even if cancelled

            // The returned value must reach restoreThreadContext, which the finally below does
            // even when resumeWith throws.
            val countOrElement = updateThreadContext(context, delegate.countOrElement)
            try {
                val exception = getExceptionalResult(state)
                val job = if (isCancellableMode(resumeMode)) context[Job] else null
                // Cancellation overrides only a successful state; an ExceptionState is still
                // delivered even if the job has been cancelled.
                if (exception == null && job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelResult(state, cause)
                    val future = if (DebugMode.isStackTraceRecoveryEnabled() && continuation is CoroutineStackFrame) {
                        StackTraceRecovery.recoverStackTrace(cause, continuation)
                    } else {
                        cause
                    }
                    continuation.resumeWith(Result.failure(future))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult<T>(state)))
                }
            } finally {
                // Restore thread context
                restoreThreadContext(context, countOrElement)
            }
        } catch (e: Throwable) {
            // Kept rather than rethrown so afterTask still runs and both failures can be reported
            // together.
            fatalException = e
        } finally {
            // runCatching keeps an afterTask failure from hiding the earlier one.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            // When both fail, the afterTask failure is attached as suppressed to the run failure.
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutineMachineryError(
            "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(this.delegate.context, reason)
    }
}
