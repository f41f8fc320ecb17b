/*
 * An API client wrapper that holds a prebuilt client together with its sign-in settings and
 * registers itself with apiManager on construction. buildClient records the given API key in the
 * settings builder and returns that same stored client. createSignInHelper builds a sign-in helper
 * from the stored config and builder.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.zad;

public final class SignInApiClient<O extends Api.ApiOptions> extends BaseApiClient<O> {
    public final Api.Client client;
    public final ClientSettingsBuilder clientSettings;
    public final ClientSettings signInConfig;
    public final Api.a<? extends zad, TrackingOptions> signInBuilder;

    public SignInApiClient(@NonNull Context context, Api<O> api, Looper looper, @NonNull Api.Client client, @NonNull ClientSettingsBuilder clientSettings, ClientSettings signInConfig, Api.a<? extends zad, TrackingOptions> signInBuilder) {
        super(context, api, looper);
        this.client = client;
        this.clientSettings = clientSettings;
        this.signInConfig = signInConfig;
        this.signInBuilder = signInBuilder;
        // Registration runs last, after every field of this class is assigned, so the manager
        // receives a fully populated instance.
        apiManager.registerApi(this);
    }

    @Override
    public final Api.Client buildClient(Looper looper, CommonStatus.ApiKey<O> apiKey) {
        this.clientSettings.registerApiKey(apiKey);
        return client;
    }

    @Override
    public final SignInClientImpl createSignInHelper(Context context, Handler handler) {
        return new SignInClientImpl(context, handler, this.signInConfig, this.signInBuilder);
    }

    public final Api.Client getClient() {
        return this.client;
    }
}
