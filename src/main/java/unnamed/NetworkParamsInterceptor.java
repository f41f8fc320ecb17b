/*
 * An OkHttp interceptor that passes each request's URL and header multimap to NetworkParams.F and,
 * when that returns a map, rebuilds the request with every entry appended as an extra header. A
 * null result sends the original request on unchanged, and the rebuilt request keeps the URL,
 * method, body and tag.
 */
package unnamed;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = NetworkParams.F(request.url().toString(), request.headers().toMultimap());
        if (params == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = new Request.Builder();
        builder.url(request.url());
        builder.method(request.method(), request.body());
        builder.tag(request.tag());
        Headers.Builder headersBuilder = request.headers().newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Headers.Builder.add appends rather than replaces, so a name already present keeps
            // its old value and gains another.
            headersBuilder.add(entry.getKey(), entry.getValue());
        }
        builder.headers(headersBuilder.build());
        return chain.proceed(builder.build());
    }
}
