package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancellation of a child of a scoped flow.
 * The stack trace is only filled in when [DebugMode.isEnabled] is `true`.
 */
class ScopedFlowChildCancellationException : CancellationException("Child of the scoped flow was cancelled") {
    /**
     * Outside debug mode the stack capture is skipped, which makes frequent cancellations cheaper.
     */
    override fun fillInStackTrace(): Throwable =
        if (DebugMode.isEnabled()) super.fillInStackTrace() else apply { stackTrace = emptyArray() }
}
