/*
 * Builds the client for a Google Play services API: buildClient receives the framework's looper,
 * settings and callbacks and hands them, with the options cast to EmptyApiOptions, to a new
 * ApiClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * 创建 ApiClient 实例
 */
public final class ApiClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings
            clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks,
                                       GoogleApiClient.OnConnectionFailedListener listener) {
        // Options must be an EmptyApiOptions or null; any other type makes this cast throw
        // ClassCastException.
        EmptyApiOptions apiOptions = (EmptyApiOptions) options;
        return new ApiClient(context, looper, clientSettings, apiOptions, callbacks, listener);
    }
}
