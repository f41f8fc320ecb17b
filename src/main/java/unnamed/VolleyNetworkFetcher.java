/*
 * Sends a RequestInfo's URL and headers through an HTTP client made once per instance, and wraps
 * the reply, together with the original request, in a VolleyNetworkResponse. Failures of any kind
 * reach the caller as an IOException.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

public class VolleyNetworkFetcher implements com.bykv.vk.openvk.component.video.a.b.e.b {
    public HttpClient2 client = null;

    public VolleyNetworkFetcher() {
        this.client = HttpClientFactory.create();
    }

    @Override
    public NetworkResponse a(RequestInfo request) throws IOException {
        HttpRequest2 build;
        HttpRequest2.Builder builder = new HttpRequest2.Builder();
        try {
            Map<String, String> headers = request.headers;
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    // Entries with a null or empty key are skipped. A null value is sent as an
                    // empty header rather than being dropped.
                    if (!TextUtils.isEmpty(key)) {
                        String value = entry.getValue();
                        if (value == null) {
                            value = "";
                        }
                        builder.header(key, value);
                    }
                }
            }
            builder.url(request.url);
            builder.method();
            build = builder.build();
            HttpResponseWrapper2 response = this.client.send(build).getResponse();
            AppLog3.logVerboseInfo("NetworkSoureVolleyImpl", "response code = ", response.getStatusCode());
            return new VolleyNetworkResponse(response, request);
        } catch (Throwable th) {
            th.printStackTrace();
            // An IOException is rethrown unchanged. Any other Throwable, errors included, is
            // wrapped, so IOException is the only checked type callers see.
            if (th instanceof IOException) {
                throw (IOException) th;
            }
            throw new IOException(th);
        }
    }
}
