// Stand-in for the verification SDK's HttpClient: the host network the SDK sends its calls through.
package com.bytedance.bdturing.net;

import java.util.Map;

public interface HttpClient {
    byte[] get(String url, Map<String, String> headers);

    byte[] post(String url, Map<String, String> headers, byte[] body);
}
