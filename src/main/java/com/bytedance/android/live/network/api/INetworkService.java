package com.bytedance.android.live.network.api;

import com.bytedance.android.live.base.IService;

import java.util.List;
import java.util.Map;

import unnamed.HttpResponse;
import unnamed.QueryParam;

/**
 * The live part's network service: the app's common request params, and plain requests whose
 * headers are given as name/value params.
 */
public interface INetworkService extends IService {
    Map<String, String> getCommonParams();

    NetworkCall<HttpResponse> get(String url, List<QueryParam> headers);

    NetworkCall<HttpResponse> post(String url, List<QueryParam> headers, String mimeType, byte[] body);
}
