// Stand-in for the share SDK's IShareNetworkConfig: how the SDK reaches its server through the host network.
package com.bytedance.ug.sdk.share.api.depend;

import org.json.JSONObject;

public interface IShareNetworkConfig {
    String getHost();

    String executeGet(int retry, String url);

    String executePost(int retry, String url, JSONObject params);

    int checkResponseException(Throwable e);
}
