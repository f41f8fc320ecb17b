// Stands in for the ad SDK's HTTP client (the ad network is a host not rebuilt): sends a request
// through OkHttp; the exchange gives the response (its body left open for the reader).
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient2 {
    public final OkHttpClient client;

    public HttpClient2(OkHttpClient client) {
        this.client = client;
    }

    public Exchange send(HttpRequest2 request) throws IOException {
        Request.Builder builder = new Request.Builder().url(request.url).method(request.method, null);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Response response = client.newCall(builder.build()).execute();
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : response.headers().names()) {
            headers.put(name, response.header(name));
        }
        return new Exchange(request, new HttpResponseWrapper2(response.code(), headers,
                response.body() != null ? response.body().byteStream() : null));
    }

    public static class Exchange {
        public final HttpRequest2 request;
        public final HttpResponseWrapper2 response;

        public Exchange(HttpRequest2 request, HttpResponseWrapper2 response) {
            this.request = request;
            this.response = response;
        }

        public HttpResponseWrapper2 getResponse() {
            return response;
        }
    }
}
