/*
 * Helpers that act on the kotlinx.coroutines Job held in a CoroutineContext: cancel it, or throw
 * if it is no longer active. Other helpers tie a DisposableHandle to a job's completion or wrap a
 * job as a CompletableJob. The $default bridges fill in omitted arguments from a bit mask and then
 * delegate to CoroutineJobUtilsKt.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobKt;

public final class CompletableJobKt {

    /**
     * A context without a Job makes this a no-op, and a null cause is passed to cancel unchanged.
     */
    public static final void cancelJob(CoroutineContext $this$cancelJob, CancellationException cause) {
        Job job = $this$cancelJob.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Passes the context's Job, if there is one, to ensureActive.
     */
    public static final void ensureContextActive(CoroutineContext $this$ensureActive) {
        Job job = $this$ensureActive.get(Job.Key);
        if (job != null) {
            ensureActive(job);
        }
    }

    /**
     * Any job that is not active throws its own cancellation exception, whether it was cancelled
     * or has completed; only an active job returns normally.
     */
    public static final void ensureActive(Job $this$ensureActive) {
        if (!$this$ensureActive.isActive()) {
            throw $this$ensureActive.getCancellationException();
        }
    }

    public static void cancelJobOrDefault$default(CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object marker) {
        // Bit 0 of mask marks the cause as omitted, so null is used. marker is ignored.
        if ((mask & 1) != 0) {
            cancellationException = null;
        }
        CoroutineJobUtilsKt.cancelContext(coroutineContext, cancellationException);
    }

    /**
     * The handle is disposed when the job completes, and the returned handle undoes that
     * registration.
     */
    public static final DisposableHandle registerCompletionHandler(Job $this$registerCompletionHandler, DisposableHandle handle) {
        return JobKt.disposeOnCompletion($this$registerCompletionHandler, handle);
    }

    public static CompletableJob toCompletableJobOrDefault$default(Job job, int mask, Object marker) {
        // Bit 0 of mask marks the job as omitted, so null is passed on.
        if ((mask & 1) != 0) {
            job = null;
        }
        return CoroutineJobUtilsKt.toCompletableJob(job);
    }

    public static final CompletableJob toCompletableJob(Job $this$toCompletableJob) {
        // The given job becomes the parent of the new JobImpl, so a null argument yields a job
        // with no parent.
        return new JobImpl($this$toCompletableJob);
    }
}
