/*
 * Adapts a call object to ApiCallback: run executes it against the client held by the API key. Any
 * failure, whether a reported Status or a runtime exception during execution, becomes the call's
 * failed result.
 */
package unnamed;

import android.os.DeadObjectException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class ApiMethodImpl<A extends GmsApiCall<? extends Result, Api.AnyClient>>
        extends ApiCallback {

    public final A method;

    public ApiMethodImpl(int apiTimeout, A method) {
        super(apiTimeout);
        this.method = method;
    }

    @Override
    public final void onFailure(@NonNull Status status) {
        method.setFailedResult(status);
    }

    @Override
    public final void run(CommonStatus.ApiKey<?> apiKey) throws DeadObjectException {
        // Only runtime exceptions become a failed result; a DeadObjectException from the client is
        // declared and reaches the caller.
        try {
            method.execute(apiKey.getClient());
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void addToTracker(@NonNull PendingResultTracker pendingResultTracker, boolean allowCached) {
        pendingResultTracker.track(method, allowCached);
    }

    @Override
    public final void onException(@NonNull RuntimeException exception) {
        final String name = exception.getClass().getSimpleName();
        final String localizedMessage = exception.getLocalizedMessage();
        // The message is the exception's simple class name, a colon and its localized message,
        // e.g. "IllegalStateException: not connected", and a null message appears as "null". The
        // capacity is only a sizing hint, with 2 being the length of ": ".
        final String message = new StringBuilder(2 + String.valueOf(name).length()
                + String.valueOf(localizedMessage).length()
        )
                .append(name)
                .append(": ")
                .append(localizedMessage)
                .toString();
        method.setFailedResult(new Status(10, message));
    }
}
