// Stand-in for the account SDK's INetWork: the host network the SDK sends its account calls
// through.
package com.bytedance.sdk.account;

import android.content.Context;

import java.util.List;
import java.util.Map;

import unnamed.NetworkHeader;
import unnamed.NetworkResponse;

public interface INetWork {
    int checkResponseException(Context context, Throwable exception);

    NetworkResponse executeGet(int timeout, String url, List<NetworkHeader> headers);

    NetworkResponse executePost(int timeout, String url, Map<String, String> params, List<NetworkHeader> headers);

    NetworkResponse postFile(int timeout, String url, Map<String, String> params, String fileKey, String filePath, List<NetworkHeader> headers);
}
