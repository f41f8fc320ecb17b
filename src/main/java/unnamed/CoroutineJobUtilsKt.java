package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Java-callable forms of Job and CoroutineContext extension functions: the receiver is passed as
 * the first argument, and each method forwards its arguments unchanged to JobKt. The
 * WithDefaults methods give the argument whose mask bit is set its default, null.
 */
public final class CoroutineJobUtilsKt {
   public static final CompletableJob toCompletableJob(Job $this$toCompletableJob) {
      return JobKt.Job($this$toCompletableJob);
   }

   // default-argument bridge: the mask selects which arguments take their defaults
   public static CompletableJob toCompletableJobWithDefaults(Job $this$toCompletableJob, int mask, Object marker) {
      return JobKt.Job((mask & 1) != 0 ? null : $this$toCompletableJob);
   }

   public static final void cancelContext(CoroutineContext $this$cancelContext, CancellationException cause) {
      JobKt.cancel($this$cancelContext, cause);
   }

   // default-argument bridge: the mask selects which arguments take their defaults
   public static void cancelContextWithDefaults(CoroutineContext $this$cancelContext, CancellationException cause, int mask, Object marker) {
      JobKt.cancel($this$cancelContext, (mask & 1) != 0 ? null : cause);
   }

   public static final DisposableHandle attachHandle(Job $this$attachHandle, DisposableHandle child) {
      return JobKt.disposeOnCompletion($this$attachHandle, child);
   }

   public static final void ensureContextActive(CoroutineContext $this$ensureContextActive) {
      JobKt.ensureActive($this$ensureContextActive);
   }

   public static final void cancelJob(Job $this$cancelJob) {
      $this$cancelJob.cancel((CancellationException) null);
   }
}
