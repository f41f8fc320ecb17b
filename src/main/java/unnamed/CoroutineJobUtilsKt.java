package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Java-callable forms of Job and CoroutineContext extension functions: the receiver is passed as
 * the first argument, and each method forwards its arguments unchanged to CompletableJobKt. The
 * WithDefaults methods pass the mask and marker straight through.
 */
public final class CoroutineJobUtilsKt {
   public static final CompletableJob toCompletableJob(Job $this$toCompletableJob) {
      return CompletableJobKt.Job($this$toCompletableJob);
   }

   // default-argument bridge: the mask selects which arguments take their defaults
   public static CompletableJob toCompletableJobWithDefaults(Job $this$toCompletableJob, int mask, Object marker) {
      return CompletableJobKt.JobWithDefaults($this$toCompletableJob, mask, marker);
   }

   public static final void cancelContext(CoroutineContext $this$cancelContext, CancellationException cause) {
      CompletableJobKt.cancel($this$cancelContext, cause);
   }

   // default-argument bridge: the mask selects which arguments take their defaults
   public static void cancelContextWithDefaults(CoroutineContext $this$cancelContext, CancellationException cause, int mask, Object marker) {
      CompletableJobKt.cancelWithDefaults($this$cancelContext, cause, mask, marker);
   }

   public static final DisposableHandle attachHandle(Job $this$attachHandle, DisposableHandle child) {
      return CompletableJobKt.attach($this$attachHandle, child);
   }

   public static final void ensureContextActive(CoroutineContext $this$ensureContextActive) {
      CompletableJobKt.ensureActive($this$ensureContextActive);
   }

   public static final void cancelJob(Job $this$cancelJob) {
      CompletableJobKt.ensureActive($this$cancelJob);
   }
}
