package com.bytedance.android.live.network;

import com.bytedance.android.live.network.api.INetworkService;
import com.bytedance.android.live.network.api.NetworkCall;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.ttnet.HttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CommonParams;
import unnamed.HttpResponse;
import unnamed.QueryParam;

/**
 * The live part's network service: hands each request to the app's network client, and keeps the
 * protobuf decoders injected, by message class.
 */
public class NetWorkService implements INetworkService {
    public final Map<Class, IProtoDecoder> protoDecoders = new ConcurrentHashMap<>();

    @Override
    public Map<String, String> getCommonParams() {
        return CommonParams.INSTANCE.commonParams();
    }

    @Override
    public NetworkCall<HttpResponse> get(String url, List<QueryParam> headers) {
        return call(new Request.Builder().url(url).headers(toHeaders(headers)).build());
    }

    @Override
    public NetworkCall<HttpResponse> post(String url, List<QueryParam> headers, String mimeType, byte[] body) {
        return call(new Request.Builder().url(url).headers(toHeaders(headers))
                .method("POST", new TypedByteArray(mimeType, body)).build());
    }

    @Override
    public void injectProtoDecoders(Map<Class, IProtoDecoder> decoders) {
        protoDecoders.putAll(decoders);
    }

    private static NetworkCall<HttpResponse> call(Request request) {
        return () -> {
            Response response = HttpClient.getHttpClient(request.getUrl()).newSsCall(request).execute();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (response.getBody() != null) {
                try (InputStream in = response.getBody().in()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return new HttpResponse(out.toByteArray());
        };
    }

    private static List<Header> toHeaders(List<QueryParam> params) {
        List<Header> headers = new ArrayList<>();
        for (QueryParam param : params) {
            headers.add(new Header(param.getName(), param.getValue()));
        }
        return headers;
    }
}
