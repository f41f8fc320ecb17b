// Stand-in for the maker's retrofit fork (com.bytedance.retrofit2.Retrofit): builds proxies of API
// interfaces whose methods make real HTTP calls. The http annotations give method, url, query, headers
// and body; interceptors run around each exchange; the Client (OkHttp, see com.bytedance.ttnet.HttpClient)
// sends it; converters (Gson by default) turn bodies into values. Methods return Call<T> or RxJava 2's
// Observable/Single/Completable.
package com.bytedance.retrofit2;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.retrofit2.client.Client;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.retrofit2.client.SsCall;
import com.bytedance.retrofit2.http.AddCommonParam;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HTTP;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.HeaderMap;
import com.bytedance.retrofit2.http.Headers;
import com.bytedance.retrofit2.http.MaxLength;
import com.bytedance.retrofit2.http.Multipart;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Part;
import com.bytedance.retrofit2.http.PartMap;
import com.bytedance.retrofit2.http.Path;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.retrofit2.mime.MultipartTypedOutput;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.bytedance.retrofit2.mime.TypedString;
import com.bytedance.ttnet.HttpClient;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.HttpUrl;

public final class Retrofit {
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    private final String baseUrl;
    private final Client client;
    private final List<Interceptor> interceptors;
    private final List<Converter.Factory> converterFactories;
    private final Executor httpExecutor;
    private final Executor callbackExecutor;
    private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

    Retrofit(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.client = builder.client != null ? builder.client : HttpClient.getHttpClient(builder.baseUrl);
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        this.converterFactories = Collections.unmodifiableList(new ArrayList<>(builder.converterFactories));
        this.httpExecutor = builder.httpExecutor != null ? builder.httpExecutor : NETWORK;
        this.callbackExecutor = builder.callbackExecutor;
    }

    /** Callbacks run on the given executor, else on the main thread. */
    private void callback(Runnable runnable) {
        if (callbackExecutor != null) {
            callbackExecutor.execute(runnable);
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public Client client() {
        return client;
    }

    public List<Interceptor> interceptors() {
        return interceptors;
    }

    public List<Converter.Factory> converterFactories() {
        return converterFactories;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                ServiceMethod serviceMethod = serviceMethods.get(method);
                if (serviceMethod == null) {
                    serviceMethod = new ServiceMethod(method);
                    serviceMethods.put(method, serviceMethod);
                }
                return serviceMethod.adapt(new OkCall<>(serviceMethod, args == null ? new Object[0] : args));
            }
        });
    }

    @SuppressWarnings("unchecked")
    <T> T convertResponse(Type type, Annotation[] annotations, TypedInput body) throws IOException {
        if (type == Void.class || type == void.class || body == null) {
            return null;
        }
        if (type == TypedInput.class) {
            return (T) body;
        }
        if (type == String.class) {
            try (InputStream in = body.in()) {
                return (T) new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        for (Converter.Factory factory : converterFactories) {
            Converter<TypedInput, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return (T) converter.convert(body);
            }
        }
        try (InputStream in = body.in()) {
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        }
    }

    @SuppressWarnings("unchecked")
    TypedOutput convertRequest(Object value, Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations)
            throws IOException {
        if (value instanceof TypedOutput) {
            return (TypedOutput) value;
        }
        if (value instanceof byte[]) {
            return new TypedByteArray("application/octet-stream", (byte[]) value);
        }
        for (Converter.Factory factory : converterFactories) {
            Converter<Object, TypedOutput> converter =
                    (Converter<Object, TypedOutput>) factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, this);
            if (converter != null) {
                return converter.convert(value);
            }
        }
        return new TypedByteArray("application/json; charset=UTF-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    /** The values one call of an API method gives, gathered before the Request is built. */
    private static final class RequestValues {
        String method;
        String relativeUrl;
        final List<String[]> query = new ArrayList<>();
        final List<Header> headers = new ArrayList<>();
        final StringBuilder form = new StringBuilder();
        MultipartTypedOutput multipart;
        TypedOutput body;
        int maxLength = -1;
        boolean addCommonParam;
        Object extraInfo;

        void field(String name, Object value, boolean encode) {
            if (value == null) {
                return;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            String text = String.valueOf(value);
            form.append(encode ? encode(name) : name).append('=').append(encode ? encode(text) : text);
        }
    }

    private interface ParameterHandler {
        void apply(RequestValues values, Object value) throws IOException;
    }

    /** One API method, read once from its annotations. */
    final class ServiceMethod {
        final Method method;
        final Annotation[] methodAnnotations;
        String httpMethod = "GET";
        String relativeUrl;
        boolean formEncoded;
        boolean multipart;
        final List<Header> fixedHeaders = new ArrayList<>();
        final ParameterHandler[] handlers;
        final Class<?> adapterType;
        final Type responseType;

        ServiceMethod(Method method) {
            this.method = method;
            this.methodAnnotations = method.getAnnotations();
            for (Annotation annotation : methodAnnotations) {
                if (annotation instanceof GET) {
                    httpMethod = "GET";
                    relativeUrl = ((GET) annotation).value();
                } else if (annotation instanceof POST) {
                    httpMethod = "POST";
                    relativeUrl = ((POST) annotation).value();
                } else if (annotation instanceof HTTP) {
                    httpMethod = ((HTTP) annotation).method();
                    relativeUrl = ((HTTP) annotation).path();
                } else if (annotation instanceof FormUrlEncoded) {
                    formEncoded = true;
                } else if (annotation instanceof Multipart) {
                    multipart = true;
                } else if (annotation instanceof Headers) {
                    for (String header : ((Headers) annotation).value()) {
                        int colon = header.indexOf(':');
                        fixedHeaders.add(new Header(header.substring(0, colon).trim(), header.substring(colon + 1).trim()));
                    }
                }
            }
            Type returnType = method.getGenericReturnType();
            adapterType = rawType(returnType);
            if (returnType instanceof ParameterizedType) {
                responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            } else {
                responseType = Void.class;
            }
            Type[] parameterTypes = method.getGenericParameterTypes();
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            handlers = new ParameterHandler[parameterTypes.length];
            for (int i = 0; i < parameterTypes.length; i++) {
                handlers[i] = handler(parameterTypes[i], parameterAnnotations[i]);
            }
        }

        private ParameterHandler handler(final Type type, final Annotation[] annotations) {
            for (Annotation annotation : annotations) {
                if (annotation instanceof Url) {
                    return (values, value) -> values.relativeUrl = value == null ? null : String.valueOf(value);
                } else if (annotation instanceof Path) {
                    final Path path = (Path) annotation;
                    return (values, value) -> {
                        String text = String.valueOf(value);
                        String name = "{" + path.value() + "}";
                        values.method = values.method.replace(name, text);
                        if (values.relativeUrl != null) {
                            values.relativeUrl = values.relativeUrl.replace(name,
                                    path.encode() ? encode(text).replace("+", "%20") : text);
                        }
                    };
                } else if (annotation instanceof Query) {
                    final Query query = (Query) annotation;
                    return (values, value) -> {
                        if (value instanceof Iterable) {
                            for (Object item : (Iterable<?>) value) {
                                if (item != null) {
                                    values.query.add(new String[]{query.value(), String.valueOf(item), String.valueOf(query.encode())});
                                }
                            }
                        } else if (value != null) {
                            values.query.add(new String[]{query.value(), String.valueOf(value), String.valueOf(query.encode())});
                        }
                    };
                } else if (annotation instanceof QueryMap) {
                    final boolean encoded = ((QueryMap) annotation).encode();
                    return (values, value) -> {
                        if (value != null) {
                            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                                if (entry.getKey() != null && entry.getValue() != null) {
                                    values.query.add(new String[]{String.valueOf(entry.getKey()), String.valueOf(entry.getValue()), String.valueOf(encoded)});
                                }
                            }
                        }
                    };
                } else if (annotation instanceof com.bytedance.retrofit2.http.Header) {
                    final String name = ((com.bytedance.retrofit2.http.Header) annotation).value();
                    return (values, value) -> {
                        if (value != null) {
                            values.headers.add(new Header(name, String.valueOf(value)));
                        }
                    };
                } else if (annotation instanceof HeaderMap) {
                    return (values, value) -> {
                        if (value != null) {
                            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                                if (entry.getKey() != null && entry.getValue() != null) {
                                    values.headers.add(new Header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
                                }
                            }
                        }
                    };
                } else if (annotation instanceof HeaderList) {
                    return (values, value) -> {
                        if (value != null) {
                            for (Object header : (List<?>) value) {
                                if (header != null) {
                                    values.headers.add((Header) header);
                                }
                            }
                        }
                    };
                } else if (annotation instanceof Field) {
                    final Field field = (Field) annotation;
                    return (values, value) -> values.field(field.value(), value, field.encode());
                } else if (annotation instanceof FieldMap) {
                    final boolean encode = ((FieldMap) annotation).encode();
                    return (values, value) -> {
                        if (value != null) {
                            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                                if (entry.getKey() != null) {
                                    values.field(String.valueOf(entry.getKey()), entry.getValue(), encode);
                                }
                            }
                        }
                    };
                } else if (annotation instanceof Part) {
                    final Part part = (Part) annotation;
                    return (values, value) -> {
                        if (value != null) {
                            values.multipart.addPart(part.value(), part.encoding(), partBody(value, type, annotations));
                        }
                    };
                } else if (annotation instanceof PartMap) {
                    final String encoding = ((PartMap) annotation).encoding();
                    return (values, value) -> {
                        if (value != null) {
                            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                                if (entry.getKey() != null && entry.getValue() != null) {
                                    values.multipart.addPart(String.valueOf(entry.getKey()), encoding,
                                            partBody(entry.getValue(), entry.getValue().getClass(), annotations));
                                }
                            }
                        }
                    };
                } else if (annotation instanceof Body) {
                    return (values, value) -> values.body = value == null ? null
                            : convertRequest(value, type, annotations, methodAnnotations);
                } else if (annotation instanceof MaxLength) {
                    return (values, value) -> values.maxLength = value == null ? -1 : ((Number) value).intValue();
                } else if (annotation instanceof AddCommonParam) {
                    return (values, value) -> values.addCommonParam = Boolean.TRUE.equals(value);
                } else if (annotation instanceof ExtraInfo) {
                    return (values, value) -> values.extraInfo = value;
                }
            }
            throw new IllegalArgumentException("No retrofit annotation on a parameter of " + method);
        }

        private TypedOutput partBody(Object value, Type type, Annotation[] annotations) throws IOException {
            if (value instanceof String) {
                return new TypedString((String) value);
            }
            return convertRequest(value, type, annotations, methodAnnotations);
        }

        Request toRequest(Object[] args) throws IOException {
            RequestValues values = new RequestValues();
            values.method = httpMethod;
            values.relativeUrl = relativeUrl;
            values.headers.addAll(fixedHeaders);
            if (multipart) {
                values.multipart = new MultipartTypedOutput();
            }
            for (int i = 0; i < handlers.length; i++) {
                handlers[i].apply(values, args[i]);
            }
            HttpUrl base = HttpUrl.parse(baseUrl);
            String relative = values.relativeUrl == null ? "" : values.relativeUrl;
            HttpUrl url = base != null ? base.resolve(relative) : HttpUrl.parse(relative);
            if (url == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + relative);
            }
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (String[] query : values.query) {
                if (Boolean.parseBoolean(query[2])) {
                    urlBuilder.addEncodedQueryParameter(query[0], query[1]);
                } else {
                    urlBuilder.addQueryParameter(query[0], query[1]);
                }
            }
            TypedOutput body = values.body;
            if (formEncoded) {
                body = new TypedByteArray("application/x-www-form-urlencoded; charset=UTF-8",
                        values.form.toString().getBytes(StandardCharsets.UTF_8));
            } else if (multipart) {
                body = values.multipart;
            } else if (body == null && "POST".equals(values.method)) {
                body = new TypedByteArray("application/octet-stream", new byte[0]);
            }
            return new Request.Builder()
                    .url(urlBuilder.build().toString())
                    .method(values.method, body)
                    .headers(values.headers)
                    .maxLength(values.maxLength)
                    .addCommonParam(values.addCommonParam)
                    .extraInfo(values.extraInfo)
                    .build();
        }

        Object adapt(final OkCall<Object> call) {
            if (adapterType == Observable.class) {
                return Observable.create(emitter -> {
                    Object body = call.clone().executeForBody();
                    if (body != null) {
                        emitter.onNext(body);
                    }
                    emitter.onComplete();
                });
            }
            if (adapterType == Single.class) {
                return Single.fromCallable(() -> call.clone().executeForBody());
            }
            if (adapterType == Completable.class) {
                return Completable.fromAction(() -> call.clone().executeForBody());
            }
            return call;
        }
    }

    /** The Call that API methods return: runs the interceptors, then the Client, then the converters. */
    final class OkCall<T> implements Call<T> {
        private final ServiceMethod serviceMethod;
        private final Object[] args;
        private volatile boolean canceled;
        private boolean executed;
        private volatile SsCall rawCall;

        OkCall(ServiceMethod serviceMethod, Object[] args) {
            this.serviceMethod = serviceMethod;
            this.args = args;
        }

        @Override
        @SuppressWarnings("unchecked")
        public SsResponse<T> execute() throws Exception {
            synchronized (this) {
                if (executed) {
                    throw new IllegalStateException("Already executed.");
                }
                executed = true;
            }
            if (canceled) {
                throw new IOException("Canceled");
            }
            return (SsResponse<T>) new RealChain(0, serviceMethod.toRequest(args)).proceed(null);
        }

        T executeForBody() throws Exception {
            SsResponse<T> response = execute();
            if (!response.isSuccessful()) {
                throw new unnamed.HttpStatusException(response.code(), "HTTP " + response.code() + " " + response.raw().getReason());
            }
            return response.body();
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            httpExecutor.execute(() -> {
                try {
                    final SsResponse<T> response = execute();
                    callback(() -> callback.onResponse(OkCall.this, response));
                } catch (final Throwable t) {
                    callback(() -> callback.onFailure(OkCall.this, t));
                }
            });
        }

        @Override
        public synchronized boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
            SsCall call = rawCall;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public OkCall<T> clone() {
            return new OkCall<>(serviceMethod, args);
        }

        /** index counts the interceptors already run; past the last one the exchange is made. */
        final class RealChain implements Interceptor.Chain {
            private final int index;
            private final Request request;

            RealChain(int index, Request request) {
                this.index = index;
                this.request = request;
            }

            @Override
            public Request request() {
                return request;
            }

            @Override
            public SsResponse<?> proceed(Request next) throws Exception {
                Request current = next != null ? next : request;
                if (index < interceptors.size()) {
                    Interceptor interceptor = interceptors.get(index);
                    return interceptor.intercept(new RealChain(index + 1, current));
                }
                SsCall call = client.newSsCall(current);
                rawCall = call;
                if (canceled) {
                    call.cancel();
                }
                Response raw = call.execute();
                TypedInput body = raw.getBody();
                if (body != null) {
                    byte[] bytes;
                    try (InputStream in = body.in()) {
                        bytes = readAll(in);
                    }
                    if (current.getMaxLength() > 0 && bytes.length > current.getMaxLength()) {
                        throw new IOException("Response body longer than " + current.getMaxLength());
                    }
                    body = new TypedByteArray(body.mimeType(), bytes);
                }
                if (!raw.isSuccessful()) {
                    return SsResponse.error(body, raw);
                }
                return SsResponse.success(convertResponse(serviceMethod.responseType, serviceMethod.methodAnnotations, body), raw);
            }
        }
    }

    public static final class Builder {
        private String baseUrl;
        private Client client;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private Executor httpExecutor;
        private Executor callbackExecutor;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(Client client) {
            this.client = client;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptor == null) {
                throw new NullPointerException("interceptor == null");
            }
            interceptors.add(interceptor);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            if (factory == null) {
                throw new NullPointerException("factory == null");
            }
            converterFactories.add(factory);
            return this;
        }

        public Builder httpExecutor(Executor executor) {
            this.httpExecutor = executor;
            return this;
        }

        public Builder callbackExecutor(Executor executor) {
            this.callbackExecutor = executor;
            return this;
        }

        public Retrofit build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            return new Retrofit(this);
        }
    }
}
