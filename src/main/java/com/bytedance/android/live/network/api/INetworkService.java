package com.bytedance.android.live.network.api;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

import java.util.List;
import java.util.Map;

import unnamed.HttpResponse;
import unnamed.QueryParam;

/**
 * The live part's network service: the app's common request params, plain requests whose
 * headers are given as name/value params, and the protobuf decoders of the messages it reads.
 */
public interface INetworkService extends IService {
    Map<String, String> getCommonParams();

    NetworkCall<HttpResponse> get(String url, List<QueryParam> headers);

    NetworkCall<HttpResponse> post(String url, List<QueryParam> headers, String mimeType, byte[] body);

    void injectProtoDecoders(Map<Class, IProtoDecoder> decoders);
}
