/*
 * Adapts a BaseApiClient to the UnsupportedGoogleApiClient interface by forwarding calls, looper
 * and context requests to the public delegate field. That field must be set before any of these
 * methods is used.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;

public final class ApiClientDelegate<O extends Api.ApiOptions> extends UnsupportedGoogleApiClient {
    public BaseApiClient<O> delegate;

    /**
     * Callback removal is accepted and ignored.
     */
    @Override
    public final void removeCallback(ClientCallback listener) {
    }

    @Override
    public final <A extends Api.AnyClient, R extends Result, T extends GmsApiCall<R, A>> T enqueue(@NonNull T call) {
        // Both enqueue and execute pass the call to the delegate and return the same call object,
        // so callers read results from the object they passed in.
        delegate.enqueueCall(call);
        return call;
    }

    @Override
    public final Looper getLooper() {
        return delegate.getLooper();
    }

    @Override
    public final <A extends Api.AnyClient, T extends GmsApiCall<? extends Result, A>> T execute(@NonNull T call) {
        delegate.executeCall(call);
        return call;
    }

    @Override
    public final Context getContext() {
        return delegate.getContext();
    }
}
