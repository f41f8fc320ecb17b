package com.bytedance.flutter.vessel.impl.net;

import android.util.Base64;
import android.util.Pair;
import android.view.View;

import com.bytedance.flutter.vessel.VesselEnvironment;
import com.bytedance.flutter.vessel.host.VesselServiceRegistry;
import com.bytedance.flutter.vessel.host.api.network.IHostNetworkService;
import com.bytedance.flutter.vessel.host.api.network.IHostTaskService;
import com.bytedance.flutter.vessel.utils.ByteUtils;
import com.bytedance.flutter.vessel.utils.GsonUtils;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.Converter;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedFile;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.bytedance.retrofit2.mime.TypedString;
import com.bytedance.transbridgefluimpl.util.Calls;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.Body;
import unnamed.EncodingParam;
import unnamed.HeaderList;
import unnamed.HttpApi;
import unnamed.HttpHeader2;
import unnamed.HttpResponse2;
import unnamed.HttpStatusException;
import unnamed.Multipart;
import unnamed.ParamMarker3;
import unnamed.PathParam;
import unnamed.Post;
import unnamed.QueryMap;
import unnamed.ServiceFactory;
import unnamed.rx8;
import unnamed.ty8;

/**
 * Request results reach callBack.onResult on failure as well as on success. status_code is always
 * set.
 */
public class HostNetworkImpl implements IHostNetworkService {
    private static final String METHOD_GET = "GET";
    private static final String KEY_CODE = "code";
    private static final int CODE_SUCCESS = 0;
    private static final int CODE_UNKNOWN_ERROR = -1;

    /**
     * This is looked up in the service registry on first use and then reused. The cast requires
     * the registered task service to be a HostTaskImpl.
     */
    private HostTaskImpl hostTaskImpl;
    /**
     * Only postMultiPart uses these interceptors. The field is null when the no-argument
     * constructor is used.
     */
    public List<Interceptor> interceptorList;

    public HostNetworkImpl() {
    }

    public HostNetworkImpl(List<Interceptor> interceptorList) {
        this.interceptorList = interceptorList;

    }

    @Override
    public void request(View view, rx8 params, final Calls.RCallBack<Map> callBack) {
        // The method defaults to GET and is upper-cased, so "post" is sent as POST.
        String method = GsonUtils.isNotNull(params.s("method")) ? params.s("method").i().toUpperCase() : METHOD_GET;
        byte[] body = null;
        if (GsonUtils.isNotNull(params.s("data"))) {
            // data holds Base64 text. Input that cannot be decoded throws IllegalArgumentException
            // before any request is made.
            body = Base64.decode(params.s("data").i(), Base64.DEFAULT);
        }
        String url = params.s("url").i();

        Pair<List<HttpHeader2>, String> pair = generateHeader(params);
        List<HttpHeader2> headers = pair.first;
        String contentType = pair.second;
        TypedByteArray typedBody = null;
        // Without data the body stays null.
        if (body != null) {
            typedBody = new TypedByteArray(contentType, body);
        }
        ITTNetApi api = ServiceFactory.create(VesselEnvironment.getBaseApiUrl(), ITTNetApi.class);
        Call<TypedInput> call = api.doRequest(method, url, headers, typedBody);
        call.enqueue(new Callback<TypedInput>() {
            @Override
            public void onFailure(Call<TypedInput> call, Throwable throwable) {
                // 600 is used when the failure carries no HTTP status. code is always -1 on
                // failure, whereas handleSuccess sets no code key at all.
                int code = 600;
                if (throwable instanceof HttpStatusException) {
                    code = ((HttpStatusException) throwable).getStatusCode();
                }
                Map<String, Object> result = new HashMap<>();
                result.put("status_code", code);
                result.put(KEY_CODE, CODE_UNKNOWN_ERROR);
                result.put("error_message", throwable != null ? throwable.getLocalizedMessage() : "Unknown error");
                callBack.onResult(result);
            }

            @Override
            public void onResponse(Call<TypedInput> call, HttpResponse2<TypedInput> response) {
                handleSuccess(response, callBack);
            }
        });
    }

    /**
     * Returns the header list, or null when there is no header param, together with the
     * Content-Type value matched case-insensitively. If several keys match, the last one iterated
     * wins. That value becomes the MIME type of the request body.
     */
    private Pair<List<HttpHeader2>, String> generateHeader(rx8 params) {
        Map<String, String> header = null;
        String contentType = null;
        if (GsonUtils.isNotNull(params.s("header"))) {
            header = GsonUtils.fromJsonToMap(params.s("header"));
        }
        List<HttpHeader2> headers = null;
        if (header != null) {
            headers = new LinkedList<>();
            for (Map.Entry<String, String> stringStringEntry : header.entrySet()) {
                headers.add(new HttpHeader2(stringStringEntry.getKey(), stringStringEntry.getValue()));
                if ("Content-Type".equalsIgnoreCase(stringStringEntry.getKey())) {
                    contentType = stringStringEntry.getValue();
                }
            }
        }
        return new Pair<>(headers, contentType);
    }

    @Override
    public void postMultiPart(View view, rx8 params, final Calls.RCallBack<Map> callBack) {
        // Each part list holds maps with key and data. Binary parts also carry mimeType and
        // fileName, and file parts carry mimeType with a file path in data.
        Gson gson = new Gson();
        String urlPath = params.s("url").i();

        Map<String, String> header = null;
        if (GsonUtils.isNotNull(params.s("header"))) {
            header = gson.h(params.s("header").f(), new ty8<Map<String, String>>() {
            }.getType());
        }
        Map<String, String> queryMap = null;
        if (GsonUtils.isNotNull(params.s("queryMap"))) {
            queryMap = gson.h(params.s("queryMap").f(), new ty8<Map<String, String>>() {
            }.getType());
        }

        List streamParts = null;
        if (GsonUtils.isNotNull(params.s("stringParts"))) {
            streamParts = gson.h(params.s("stringParts").e(), new ty8<List<Map<String, String>>>() {
            }.getType());
        }
        List binaryParts = null;
        if (GsonUtils.isNotNull(params.s("binaryParts"))) {
            binaryParts = gson.h(params.s("binaryParts").e(), new ty8<List<Map<String, String>>>() {
            }.getType());
        }
        List fileParts = null;
        if (GsonUtils.isNotNull(params.s("fileParts"))) {
            fileParts = gson.h(params.s("fileParts").e(), new ty8<List<Map<String, String>>>() {
            }.getType());
        }
        List<HttpHeader2> headers = null;
        if (header != null) {
            headers = new LinkedList<>();
            for (Map.Entry<String, String> stringStringEntry : header.entrySet()) {
                headers.add(new HttpHeader2(stringStringEntry.getKey(), stringStringEntry.getValue()));
            }
        }

        // Unlike request, this API is built with interceptorList.
        ITTNetApi api = ServiceFactory.builder(VesselEnvironment.getBaseApiUrl(), interceptorList, new Converter.a() {
        }).create(ITTNetApi.class);

        // All parts share one map indexed by key, so a repeated key is overwritten. String parts
        // go in first, then binary parts, then file parts, so the later kinds win.
        Map<String, TypedOutput> part = new HashMap<>();
        if (streamParts != null) {
            for (Object streamPart : streamParts) {
                Map<String, String> stringMap = (Map<String, String>) streamPart;
                part.put(stringMap.get("key"), new TypedString(stringMap.get("data")));
            }
        }
        if (binaryParts != null) {
            for (Object streamPart : binaryParts) {
                Map<String, String> stringMap = (Map<String, String>) streamPart;
                part.put(stringMap.get("key"), new TypedByteArray(stringMap.get("mimeType"), ByteUtils.toArray(stringMap.get("data")), stringMap.get("fileName")));
            }
        }
        if (fileParts != null) {
            for (Object streamPart : fileParts) {
                Map<String, String> stringMap = (Map<String, String>) streamPart;
                part.put(stringMap.get("key"), new TypedFile(stringMap.get("mimeType"), new File(stringMap.get("data"))));
            }
        }

        Call<TypedInput> call = api.postMultiPart(urlPath, queryMap, headers, part);
        call.enqueue(new Callback<TypedInput>() {
            @Override
            public void onFailure(Call<TypedInput> call, Throwable throwable) {
                int code = 600;
                if (throwable instanceof HttpStatusException) {
                    code = ((HttpStatusException) throwable).getStatusCode();
                }
                Map<String, Object> result = new HashMap<>();
                result.put("status_code", code);
                result.put(KEY_CODE, CODE_UNKNOWN_ERROR);
                result.put("error_message", throwable != null ? throwable.getLocalizedMessage() : "Unknown error");
                callBack.onResult(result);
            }

            @Override
            public void onResponse(Call<TypedInput> call, HttpResponse2<TypedInput> response) {
                handleSuccess(response, callBack);
            }
        });
    }

    /**
     * Every received response ends here, whatever its status_code is.
     */
    private void handleSuccess(HttpResponse2<TypedInput> response, Calls.RCallBack<Map> callBack) {
        Map<String, Object> result = new HashMap<>();
        result.put("status_code", response.getStatus());

        // Headers are copied into a map, so a repeated name keeps only its last value.
        // Content-Type is stored again under "content-type", so either spelling finds it.
        if (response.getHeaders() != null) {
            Map<String, String> headers = new HashMap<>();
            for (HttpHeader2 httpHeader2 : response.getHeaders()) {
                headers.put(httpHeader2.getName(), httpHeader2.getValue());
                if ("Content-Type".equals(httpHeader2.getName())) {
                    headers.put("content-type", httpHeader2.getValue());
                }
            }
            result.put("headers", headers);
        }
        // Only a TypedByteArray body is returned. Any other body leaves out the body key.
        if (response.getBody() != null && response.getBody() instanceof TypedByteArray) {
            result.put("body", ((TypedByteArray) response.getBody()).getBytes());
        }
        callBack.onResult(result);
    }

    @Override
    public int doDownloadFile(View view, rx8 param) {
        // The task service is looked up on first use and then kept for later downloads and
        // uploads.
        if (hostTaskImpl == null) {
            hostTaskImpl = (HostTaskImpl) VesselServiceRegistry.getService(IHostTaskService.class);
        }
        return hostTaskImpl.doDownloadFile(view, param);
    }

    @Override
    public long doUploadFile(View view, rx8 param) {
        if (hostTaskImpl == null) {
            hostTaskImpl = (HostTaskImpl) VesselServiceRegistry.getService(IHostTaskService.class);
        }
        return hostTaskImpl.doUploadFile(view, param);
    }

    /**
     * The method annotation holds a {CUSTOM} placeholder bound to the method argument, so any HTTP
     * verb can be sent.
     */
    public interface ITTNetApi {
        @HttpApi(method = "{CUSTOM}")
        Call<TypedInput> executeNetwork(@PathParam("CUSTOM") String method, @ParamMarker3 String url, @HeaderList List<HttpHeader2> headers, @Body TypedOutput body);

        @Multipart
        @Post
        Call<TypedInput> postMultiPart(@ParamMarker3 String url, @QueryMap Map<String, String> queryMap, @HeaderList List<HttpHeader2> headers, @EncodingParam Map<String, TypedOutput> bodies);

        @HttpApi(method = "{CUSTOM}")
        Call<TypedInput> doRequest(@PathParam("CUSTOM") String method, @ParamMarker3 String url, @HeaderList List<HttpHeader2> headers, @Body TypedOutput body);
    }
}
