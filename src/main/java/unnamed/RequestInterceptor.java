/*
 * Interceptor step that opens a new stream on the chain's current connection and passes it on with
 * the same request and the connection's active connection.
 */
package unnamed;

import com.bytedance.sdk.component.b.b.t;

import java.io.IOException;

public final class RequestInterceptor implements t {
    public final HttpClient2 client;

    public RequestInterceptor(HttpClient2 client) {
        this.client = client;
    }

    @Override
    public HttpResponse a(t.a chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain)chain;
        HttpRequest2 request = realChain.request();
        Connection connection = realChain.connection();
        // True for every method but GET, for example POST.
        boolean isNotGet = request.method().equals("GET") ^ true;
        return realChain.proceed(request, connection, connection.newStream(this.client, chain, isNotGet), connection.activeConnection());
    }
}
