/*
 * Wraps an already known Result so callers written against PendingResult or ResultFuture can
 * consume it. Each factory checks its input, creates a BasePendingResult tied to the client and
 * completes it at once with setResult. It returns that object, or for immediateResult a
 * ResultFutureImpl around it. The nested classes differ in how they answer a request for a failed
 * result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Factory methods for pending results that are already resolved.
 */
public final class ImmediateResults {
  public static <R extends Result> PendingResult<R> immediatePendingResult(
      R result, GoogleApiClient client) {
    Preconditions3.checkNotNull(result, "Result must not be null");
    // Only a non-successful result is accepted here; a result whose status is success throws
    // before any pending result is built.
    Preconditions3.checkArgument(
        !result.getStatus().isSuccess(), "Status code must not be SUCCESS");
    ImmediatePendingResult<R> pendingResult = new ImmediatePendingResult<>(client, result);
    pendingResult.setResult(result);
    return pendingResult;
  }

  public static <R extends Result> ResultFuture<R> immediateResult(
      R result, GoogleApiClient client) {
    Preconditions3.checkNotNull(result, "Result must not be null");
    BasePendingResult<R> basePendingResult = new FailingPendingResult<>(client);
    basePendingResult.setResult(result);
    return new ResultFutureImpl<>(basePendingResult);
  }

  public static PendingResult<Status> immediateStatus(
      Status status, GoogleApiClient client) {
    Preconditions3.checkNotNull(status, "Result must not be null");
    BasePendingResult<Status> pendingResult = new StatusPendingResult(client);
    pendingResult.setResult(status);
    return pendingResult;
  }

  public static final class ImmediatePendingResult<R extends Result>
      extends BasePendingResult<R> {
    public final R result;

    public ImmediatePendingResult(GoogleApiClient client, R result) {
      super(client);
      this.result = result;
    }

    @Override
    public final R createFailedResult(Status status) {
      return result;
    }
  }

  public static final class FailingPendingResult<R extends Result>
      extends BasePendingResult<R> {
    public FailingPendingResult(GoogleApiClient client) {
      super(client);
    }

    @Override
    public final R createFailedResult(Status status) {
      // Any call that asks this class for a failed result ends in this exception instead of a
      // result object.
      throw new UnsupportedOperationException("Creating failed results is not supported");
    }
  }
}
