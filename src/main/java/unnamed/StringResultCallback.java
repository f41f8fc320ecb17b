/*
 * Hands a string delivered by a callback to a pending result, as either a successful value or a
 * failure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StringResultCallback extends StringCallbackBase {

  public final PendingStringResult resultSource;

  public StringResultCallback(PendingStringResult pendingResult) {
    this.resultSource = pendingResult;
  }

  @Override
  public final void onStringResult(String result) {
    if (result != null) {
      this.resultSource.setResult(new StringResult(result));
    } else {
      // A null string completes the pending result as a failure with status 3006, not as a value.
      this.resultSource.setResult(StringResultRequest.createFailedResult(new Status(3006)));
    }
  }
}
