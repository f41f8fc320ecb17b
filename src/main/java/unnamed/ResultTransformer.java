package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Turns a result of type R into a pending result of type S, and maps statuses.
 */
public abstract class ResultTransformer<R extends Result, S extends Result> {

  /**
   * Must never return null.
   */
  @NonNull
  public abstract Status transformStatus(@NonNull Status status);

  /**
   * Runs on a worker thread, and may return null.
   */
  @WorkerThread
  @Nullable
  public abstract PendingResult<S> transformResult(@NonNull R result);
}
