// Stands in for the ad SDK's HTTP client factory (the ad network is a host not rebuilt): a client over
// OkHttp with 10 s timeouts.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {
    public static HttpClient2 create() {
        return new HttpClient2(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build());
    }
}
