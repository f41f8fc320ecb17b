/*
 * Runs a Callable producing a LottieResult once, either immediately on the caller's thread or on a
 * shared cached thread pool, stores the result, and posts it to the main thread where success or
 * failure listeners are called. Listeners added after the result exists get it at once on the
 * adding thread. The volatile result field is the shared state: setResult writes it once, and the
 * posted runnable and the add methods read it.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Logger;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.LottieListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class ListenableTask<T> {
    public static Executor executor = Executors.newCachedThreadPool();

    /**
     * Insertion-ordered sets, so listeners run in the order added and adding the same listener
     * twice has no effect.
     */
    public final Set<LottieListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>(1);
    public final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable public volatile LottieResult<T> result = null;

  public class TaskFutureTask extends FutureTask<LottieResult<T>> {

    public TaskFutureTask(Callable<LottieResult<T>> callable) {
      super(callable);
    }

    @Override
    public void done() {
      // A cancelled future produces no result and no callbacks.
      if (isCancelled()) {
        return;
      }

      try {
        setResult(get());
      } catch (InterruptedException | ExecutionException e) {
        // A failure from the callable reaches listeners wrapped in the ExecutionException thrown
        // by get, not as the original throwable.
        setResult(new LottieResult<>(e));
      }
    }
  }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ListenableTask(Callable<LottieResult<T>> runnable) {
        this(runnable, false);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ListenableTask(Callable<LottieResult<T>> runnable, boolean runNow) {
        // With runNow the callable runs synchronously here, before any listener can be added, and
        // any throwable becomes a failed result.
        if (runNow) {
            try {
                setResult(runnable.call());
            } catch (Throwable e) {
                //noinspection unchecked
                setResult(new LottieResult<T>(e));
            }
        } else {
            executor.execute(new TaskFutureTask(runnable));
        }
    }

    public synchronized ListenableTask<T> addFailureListener(LottieListener<Throwable> listener) {
        // If a failure is already stored, the listener is called at once, on the caller's thread
        // and while holding this task's lock.
        if (result != null && result.getException() != null) {
            listener.onResult(result.getException());
        }
        failureListeners.add(listener);
        return this;
    }

    public synchronized ListenableTask<T> addSuccessListener(LottieListener<T> listener) {
        if (result != null && result.getValue() != null) {
            listener.onResult(result.getValue());
        }
        successListeners.add(listener);
        return this;
    }

    public final synchronized void notifyFailureListeners(Throwable t) {
        ArrayList<LottieListener<Throwable>> listeners = new ArrayList<>(failureListeners);
        // Copying lets listeners remove themselves during the loop; with none registered the error
        // is only logged.
        if (listeners.isEmpty()) {
            Logger.warning("Lottie encountered an error but no failure listener was added:", t);
        } else {
            for (LottieListener<Throwable> l : listeners) {
                l.onResult(t);
            }
        }
    }

    public final void postResultToMain() {
        Runnable resultRunnable = new Runnable() {
            @Override
            public void run() {
                // A result set to null makes this posted runnable do nothing.
                if (result == null) {
                    return;
                }
                LottieResult<T> result = ListenableTask.this.result;
                // A result with no value is treated as a failure, even if its exception is null.
                if (result.getValue() != null) {
                    notifySuccessListeners(result.getValue());
                } else {
                    notifyFailureListeners(result.getException());
                }
            }
        };

        handler.post(resultRunnable);
    }

    public final synchronized void notifySuccessListeners(T value) {
        // Allows listeners to remove themselves in onResult
        ArrayList<LottieListener<T>> listeners = new ArrayList<>(successListeners);
        for (LottieListener<T> l : listeners) {
            l.onResult(value);
        }
    }

    public synchronized ListenableTask<T> removeFailureListener(LottieListener<Throwable> listener) {
        failureListeners.remove(listener);
        return this;
    }


    public synchronized ListenableTask<T> removeSuccessListener(LottieListener<T> listener) {
        successListeners.remove(listener);
        return this;
    }

    public final void setResult(@Nullable LottieResult<T> result) {
        // A second set throws IllegalStateException; setting null leaves the task unset, so a
        // later call still succeeds.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;

        postResultToMain();
    }
}
