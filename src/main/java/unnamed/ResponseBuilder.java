/*
 * Holds a payload, a header map and a config bound from a CacheRequest, and exposes the payload
 * through a(). bindData stores the entity and keeps B()'s result as config; bindWithHeaders sets
 * the headers first.
 */
package unnamed;

import java.util.Map;

public class ResponseBuilder<T> implements com.bytedance.sdk.component.d.j {
    public Map<String, String> headers;
    public com.bytedance.sdk.component.d.g config;
    public T data;

    public ResponseBuilder bindData(CacheRequest request, T entity) {
        data = entity;
        request.e();
        request.a();
        request.b();
        request.c();
        request.A();
        config = request.B();
        request.C();
        return this;
    }

    public ResponseBuilder bindWithHeaders(CacheRequest request, T clz, Map<String, String> headers, boolean cache) {
        this.headers = headers;
        bindData(request, clz);
        return this;
    }

    @Override
    public T a() {
        return data;
    }
}
