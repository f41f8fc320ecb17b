// Stand-in for the maker's ttnet SDK (com.bytedance.ttnet.HttpClient): gives the Client that makes the
// raw exchanges, here with OkHttp. When the system property "buzzvideo.server" names a base url (the
// local server, com.bytedance.buzzvideo.server.LocalServer, sets it), requests for the app's own hosts
// (those under .example) go to that server instead; the urls in the code stay as they are.
package com.bytedance.ttnet;

import com.bytedance.retrofit2.client.Client;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.retrofit2.client.SsCall;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;

public final class HttpClient implements Client {
    public static final String SERVER_PROPERTY = "buzzvideo.server";
    private static final String APP_HOST_SUFFIX = ".example";

    private static final HttpClient INSTANCE = new HttpClient();
    private static volatile boolean cookieHandlerEnabled;
    private static final Map<String, List<okhttp3.Cookie>> COOKIES = new ConcurrentHashMap<>();

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .cookieJar(new okhttp3.CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<okhttp3.Cookie> cookies) {
                    if (cookieHandlerEnabled) {
                        COOKIES.put(url.host(), new ArrayList<>(cookies));
                    }
                }

                @Override
                public List<okhttp3.Cookie> loadForRequest(HttpUrl url) {
                    List<okhttp3.Cookie> cookies = cookieHandlerEnabled ? COOKIES.get(url.host()) : null;
                    return cookies == null ? new ArrayList<>() : cookies;
                }
            })
            .build();

    private HttpClient() {
    }

    public static HttpClient getHttpClient(String url) {
        return INSTANCE;
    }

    static void setCookieHandlerEnabled(boolean enabled) {
        cookieHandlerEnabled = enabled;
    }

    /** The url to call: on the local server when one is set and the host is one of the app's. */
    static HttpUrl target(String url) {
        HttpUrl parsed = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || !parsed.host().endsWith(APP_HOST_SUFFIX)) {
            return parsed;
        }
        HttpUrl base = HttpUrl.get(server);
        return parsed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    @Override
    public SsCall newSsCall(Request request) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(target(request.getUrl()));
        for (Header header : request.getHeaders()) {
            builder.addHeader(header.getName(), header.getValue());
        }
        final TypedOutput body = request.getBody();
        RequestBody requestBody = null;
        if (body != null) {
            requestBody = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.mimeType() == null ? null : MediaType.parse(body.mimeType());
                }

                @Override
                public long contentLength() {
                    return body.length();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    body.writeTo(sink.outputStream());
                }
            };
        }
        builder.method(request.getMethod(), requestBody);
        final okhttp3.Call call = okHttpClient.newCall(builder.build());
        final String url = request.getUrl();
        return new SsCall() {
            @Override
            public Response execute() throws IOException {
                okhttp3.Response response = call.execute();
                List<Header> headers = new ArrayList<>();
                for (int i = 0; i < response.headers().size(); i++) {
                    headers.add(new Header(response.headers().name(i), response.headers().value(i)));
                }
                TypedInput typedInput = null;
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    MediaType type = responseBody.contentType();
                    typedInput = new ResponseInput(type == null ? null : type.toString(), responseBody);
                }
                return new Response(url, response.code(), response.message(), headers, typedInput);
            }

            @Override
            public void cancel() {
                call.cancel();
            }
        };
    }

    /** The body as OkHttp streams it; read once. */
    private static final class ResponseInput implements TypedInput {
        private final String mimeType;
        private final ResponseBody body;

        ResponseInput(String mimeType, ResponseBody body) {
            this.mimeType = mimeType;
            this.body = body;
        }

        @Override
        public String mimeType() {
            return mimeType;
        }

        @Override
        public long length() {
            return body.contentLength();
        }

        @Override
        public InputStream in() {
            return body.byteStream();
        }
    }
}
