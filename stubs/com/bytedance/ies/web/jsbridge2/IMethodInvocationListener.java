// Stand-in for the jsbridge2 SDK's IMethodInvocationListener: told when a bridge method is called
// or its call is refused.
package com.bytedance.ies.web.jsbridge2;

public interface IMethodInvocationListener {
    void onInvoked(String url, String methodName);

    void onRejected(String url, String methodName, int code);

    void onRejected(String url, String methodName, int code, String message);
}
