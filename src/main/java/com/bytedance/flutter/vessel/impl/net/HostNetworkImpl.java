/*
 * Carries Flutter network requests through the host's Retrofit-style HTTP client and turns each
 * response or failure into a Map for a Calls.RCallBack. request sends one call with a
 * caller-chosen method, headers and optional Base64 body. postMultiPart sends a multipart POST
 * built from string, byte and file parts. Both use handleSuccess for responses and build the same
 * failure map. File download and upload go to a HostTaskImpl that is looked up from
 * VesselServiceRegistry on first use and then cached.
 */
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
import java.util.Locale;
import java.util.Map;

import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.PartMap;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.HTTP;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.SsResponse;
import unnamed.HttpStatusException;
import com.bytedance.retrofit2.http.Multipart;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.http.Path;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.QueryMap;
import unnamed.NetworkConfig;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class HostNetworkImpl implements IHostNetworkService {
    private static final String METHOD_GET = "GET";
    private static final String KEY_CODE = "code";
    private static final int CODE_SUCCESS = 0;
    private static final int CODE_UNKNOWN_ERROR = -1;

    /**
     * Filled on the first download or upload call and reused after that.
     */
    private HostTaskImpl hostTaskImpl;
    /**
     * Set only by the second constructor. With the no-arg constructor it stays null when
     * postMultiPart passes it to createOkRetrofit.
     */
    public List<Interceptor> interceptorList;

    public HostNetworkImpl() {
    }

    public HostNetworkImpl(List<Interceptor> interceptorList) {
        this.interceptorList = interceptorList;

    }

    @Override
    public void request(View view, JsonObject params, final Calls.RCallBack<Map> callBack) {
        // The method defaults to GET. Upper-casing with Locale.ROOT keeps the result the same
        // under any device locale, so "post" always becomes "POST". The "data" field is Base64
        // text, decoded into the raw request body.
        String method = GsonUtils.isNotNull(params.get("method")) ? params.get("method").getAsString().toUpperCase(Locale.ROOT) : METHOD_GET;
        byte[] body = null;
        if (GsonUtils.isNotNull(params.get("data"))) {
            body = Base64.decode(params.get("data").getAsString(), Base64.DEFAULT);
        }
        String url = params.get("url").getAsString();

        Pair<List<Header>, String> pair = generateHeader(params);
        List<Header> headers = pair.first;
        String contentType = pair.second;
        TypedByteArray typedBody = null;
        // A body exists only when "data" was given. Its content type is the last Content-Type
        // header found, or null if there is none.
        if (body != null) {
            typedBody = new TypedByteArray(contentType, body);
        }
        ITTNetApi api = NetworkConfig.INSTANCE.getRetrofitUtils().createApiService(VesselEnvironment.getBaseApiUrl(), ITTNetApi.class);
        // doRequest fills its "{CUSTOM}" HTTP method from the method argument, so any verb can be
        // sent through one endpoint.
        Call<TypedInput> call = api.doRequest(method, url, headers, typedBody);
        call.enqueue(new Callback<TypedInput>() {
            @Override
            public void onFailure(Call<TypedInput> call, Throwable throwable) {
                // 600 is used as the status when the failure is not an HttpStatusException. An
                // HttpStatusException supplies its real status code instead. The map always sets
                // code to -1, and it carries no headers or body.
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
            public void onResponse(Call<TypedInput> call, SsResponse<TypedInput> response) {
                handleSuccess(response, callBack);
            }
        });
    }

    /**
     * Turns the optional "header" object into a Header list and picks out the Content-Type value,
     * matching the name in any case. If several names match, the last one seen wins. When "header"
     * is absent, both parts of the pair are null.
     */
    private Pair<List<Header>, String> generateHeader(JsonObject params) {
        Map<String, String> header = null;
        String contentType = null;
        if (GsonUtils.isNotNull(params.get("header"))) {
            header = GsonUtils.fromJsonToMap(params.get("header"));
        }
        List<Header> headers = null;
        if (header != null) {
            headers = new LinkedList<>();
            for (Map.Entry<String, String> stringStringEntry : header.entrySet()) {
                headers.add(new Header(stringStringEntry.getKey(), stringStringEntry.getValue()));
                if ("Content-Type".equalsIgnoreCase(stringStringEntry.getKey())) {
                    contentType = stringStringEntry.getValue();
                }
            }
        }
        return new Pair<>(headers, contentType);
    }

    @Override
    public void postMultiPart(View view, JsonObject params, final Calls.RCallBack<Map> callBack) {
        // Reads its maps and part lists with a fresh Gson, not GsonUtils. Each part entry is a
        // string map with "key" and "data", and byte and file parts also carry "mimeType"; byte
        // parts add "fileName" as well.
        Gson gson = new Gson();
        String urlPath = params.get("url").getAsString();

        Map<String, String> header = null;
        if (GsonUtils.isNotNull(params.get("header"))) {
            header = gson.fromJson(params.get("header").getAsJsonObject(), new TypeToken<Map<String, String>>() {
            }.getType());
        }
        Map<String, String> queryMap = null;
        if (GsonUtils.isNotNull(params.get("queryMap"))) {
            queryMap = gson.fromJson(params.get("queryMap").getAsJsonObject(), new TypeToken<Map<String, String>>() {
            }.getType());
        }

        List streamParts = null;
        if (GsonUtils.isNotNull(params.get("stringParts"))) {
            streamParts = gson.fromJson(params.get("stringParts").getAsJsonArray(), new TypeToken<List<Map<String, String>>>() {
            }.getType());
        }
        List binaryParts = null;
        if (GsonUtils.isNotNull(params.get("binaryParts"))) {
            binaryParts = gson.fromJson(params.get("binaryParts").getAsJsonArray(), new TypeToken<List<Map<String, String>>>() {
            }.getType());
        }
        List fileParts = null;
        if (GsonUtils.isNotNull(params.get("fileParts"))) {
            fileParts = gson.fromJson(params.get("fileParts").getAsJsonArray(), new TypeToken<List<Map<String, String>>>() {
            }.getType());
        }
        List<Header> headers = null;
        if (header != null) {
            headers = new LinkedList<>();
            for (Map.Entry<String, String> stringStringEntry : header.entrySet()) {
                headers.add(new Header(stringStringEntry.getKey(), stringStringEntry.getValue()));
            }
        }

        // Builds a client that uses interceptorList, unlike request, which uses createApiService.
        ITTNetApi api = NetworkConfig.INSTANCE.getRetrofitUtils().createOkRetrofit(VesselEnvironment.getBaseApiUrl(), interceptorList, new Converter.Factory() {
        }).create(ITTNetApi.class);

        // Parts are keyed by "key", and a later part with the same key replaces an earlier one.
        // String parts go in first, then byte parts, then file parts, so a file part wins a key
        // clash.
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
                // The "data" string goes through ByteUtils.toArray to become the part's bytes.
                part.put(stringMap.get("key"), new TypedByteArray(stringMap.get("mimeType"), ByteUtils.toArray(stringMap.get("data")), stringMap.get("fileName")));
            }
        }
        if (fileParts != null) {
            for (Object streamPart : fileParts) {
                Map<String, String> stringMap = (Map<String, String>) streamPart;
                // For file parts, "data" is a file path, wrapped as a File.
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
            public void onResponse(Call<TypedInput> call, SsResponse<TypedInput> response) {
                handleSuccess(response, callBack);
            }
        });
    }

    /**
     * Builds the success map: status_code always, headers when the response has any, and body only
     * when the body is a TypedByteArray. Other body types are left out. No "code" key is set here.
     */
    private void handleSuccess(SsResponse<TypedInput> response, Calls.RCallBack<Map> callBack) {
        Map<String, Object> result = new HashMap<>();
        result.put("status_code", response.code());

        if (response.headers() != null) {
            Map<String, String> headers = new HashMap<>();
            // Headers go into a map keyed by name, so a repeated name keeps only its last value.
            // An exact "Content-Type" name is also copied under "content-type", so callers can
            // read it in lower case.
            for (Header header : response.headers()) {
                headers.put(header.getName(), header.getValue());
                if ("Content-Type".equals(header.getName())) {
                    headers.put("content-type", header.getValue());
                }
            }
            result.put("headers", headers);
        }
        if (response.body() != null && response.body() instanceof TypedByteArray) {
            result.put("body", ((TypedByteArray) response.body()).getBytes());
        }
        callBack.onResult(result);
    }

    @Override
    public int doDownloadFile(View view, JsonObject param) {
        // The lookup is cast to HostTaskImpl, so the registry must return that class for
        // IHostTaskService. The result is cached in hostTaskImpl for later calls.
        if (hostTaskImpl == null) {
            hostTaskImpl = (HostTaskImpl) VesselServiceRegistry.getService(IHostTaskService.class);
        }
        return hostTaskImpl.doDownloadFile(view, param);
    }

    @Override
    public long doUploadFile(View view, JsonObject param) {
        if (hostTaskImpl == null) {
            hostTaskImpl = (HostTaskImpl) VesselServiceRegistry.getService(IHostTaskService.class);
        }
        return hostTaskImpl.doUploadFile(view, param);
    }

    public interface ITTNetApi {
        @HTTP(method = "{CUSTOM}")
        Call<TypedInput> executeNetwork(@Path("CUSTOM") String method, @Url String url, @HeaderList List<Header> headers, @Body TypedOutput body);

        @Multipart
        @POST
        Call<TypedInput> postMultiPart(@Url String url, @QueryMap Map<String, String> queryMap, @HeaderList List<Header> headers, @PartMap Map<String, TypedOutput> bodies);

        @HTTP(method = "{CUSTOM}")
        Call<TypedInput> doRequest(@Path("CUSTOM") String method, @Url String url, @HeaderList List<Header> headers, @Body TypedOutput body);
    }
}
