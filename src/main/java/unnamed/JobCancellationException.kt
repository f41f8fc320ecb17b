/*
 * A cancellation exception tied to a Job and compared by message, job and cause. It captures a
 * stack trace and lets coroutines copy it only in debug mode.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.Job

internal class JobCancellationException(
        message: String,
        cause: Throwable?,
        @JvmField val job: Job
) : CancellationException(message), CopyableThrowable<JobCancellationException> {

    init {
        if (cause != null) initCause(cause)
    }

    /**
     * Outside debug mode the stack trace is left empty, which skips the cost of capturing one for
     * each cancellation.
     */
    override fun fillInStackTrace(): Throwable {
        if (isDebugMode) {
            return super.fillInStackTrace()
        } else {
            stackTrace = arrayOf()
            return this
        }
    }

    override fun equals(other: Any?): Boolean =
            other === this ||
                    (other is JobCancellationException && other.message == message && other.job == job && other.cause == cause)

    override fun hashCode(): Int =
            (message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String =
            "${super.toString()}; job=$job"

    override fun createCopy(): JobCancellationException? {
        // In debug mode the copy keeps this exception as its cause. Returning null outside debug
        // mode tells kotlinx.coroutines not to copy it.
        return if (isDebugMode) JobCancellationException(message!!, this, job) else null
    }
}
