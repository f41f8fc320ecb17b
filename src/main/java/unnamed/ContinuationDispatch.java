/*
 * Resumes a coroutine continuation with a result, choosing among handing it to its dispatcher,
 * queueing it on an active unconfined event loop, or running it inline on the current thread. Only
 * DebugCoroutineMarker continuations take these paths; any other continuation is resumed directly.
 * The inline path keeps the event loop's use count balanced, checks the context's Job for
 * cancellation and swaps the thread context around the resume.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

public final class ContinuationDispatch {
   public static final CoroutineSentinel UNDEFINED = new CoroutineSentinel("UNDEFINED");
   public static final CoroutineSentinel REUSABLE_CLAIMED = new CoroutineSentinel("REUSABLE_CLAIMED");

   public static final CoroutineSentinel getUndefined() {
      return UNDEFINED;
   }

   public static final <T> void resumeWithValue(Continuation<? super T> continuation, Object value) {
      if (continuation instanceof DebugCoroutineMarker) {
         DebugCoroutineMarker dispatched = (DebugCoroutineMarker) continuation;
         // The wrapped state is stored only on the two queued paths; the inline path below resumes
         // with value as given.
         Object state = CoroutineResultKt.wrapResult(value);
         if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
            // state and resumeMode are written before the object is handed off, so they are in
            // place when the dispatcher or event loop runs it.
            dispatched.state = state;
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
         } else {
            EventLoop eventLoop = EventLoopHolder.INSTANCE.getEventLoop();
            if (eventLoop.isUnconfinedLoopActive()) {
               dispatched.state = state;
               dispatched.resumeMode = 1;
               eventLoop.dispatchUnconfined(dispatched);
            } else {
               // run undispatched on the current thread's event loop
               eventLoop.incrementUseCount(true);
               try {
                  Job job = dispatched.getContext().get(Job.Key);
                  boolean cancelled;
                  // A Job that exists but is no longer active makes the continuation resume with a
                  // failure carrying its cancellation exception, and value is never delivered.
                  if (job != null && !job.isActive()) {
                     CancellationException cause = job.getCancellationException();
                     dispatched.resumeWith(Result.constructor_impl(ResultKt.createFailure(cause)));
                     cancelled = true;
                  } else {
                     cancelled = false;
                  }
                  if (!cancelled) {
                     CoroutineContext context = dispatched.getContext();
                     // The thread context is switched for the resume and restored in finally, even
                     // when resumeWith throws.
                     Object oldValue = ThreadContextUtils.updateThreadContext(context, dispatched.countOrElement);
                     try {
                        dispatched.continuation.resumeWith(value);
                     } finally {
                        ThreadContextUtils.restoreThreadContext(context, oldValue);
                     }
                  }
                  // Drains any unconfined work queued during the resume before the use count is
                  // released.
                  while (eventLoop.processUnconfinedEvent()) {}
               } catch (Throwable e) {
                  try {
                     // If handleFatalException itself throws, the use count is released before
                     // rethrowing, so it never stays raised.
                     dispatched.handleFatalException(e, null);
                  } catch (Throwable e1) {
                     eventLoop.decrementUseCount(true);
                     throw e1;
                  }
               }
               eventLoop.decrementUseCount(true);
            }
         }
      } else {
         // Any other continuation resumes immediately on the calling thread.
         continuation.resumeWith(value);
      }
   }
}
