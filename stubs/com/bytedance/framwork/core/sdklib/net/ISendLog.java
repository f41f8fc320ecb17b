// Stand-in for the SDK monitor library's log sender type (the maker's monitor SDK, not served),
// kept by app id in the registry: uploads a log's bytes to a url and answers the response.
package com.bytedance.framwork.core.sdklib.net;

import unnamed.SendLogResponse;

public interface ISendLog {
    SendLogResponse sendLog(String url, byte[] data);
}
