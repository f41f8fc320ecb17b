// Stand-in for the maker's network base library (com.bytedance.frameworks.baselib.network.http.NetworkParams):
// holds the hooks the app gives at network init; the api hook adds the app's common parameters to urls, the
// security-factor callback the security headers a request gets.
package com.bytedance.frameworks.baselib.network.http;

import java.util.List;
import java.util.Map;

public final class NetworkParams {
    private static volatile ApiProcessHook<?> sApiProcessHook;
    private static volatile MonitorProcessHook<?> sMonitorProcessHook;
    private static volatile CommandListener sCommandListener;
    private static volatile AddSecurityFactorProcessCallback sAddSecurityFactorCallback;

    private NetworkParams() {
    }

    public interface ApiProcessHook<T extends BaseHttpRequestInfo<?>> {
        String addCommonParams(String url, boolean isApi);
    }

    public interface MonitorProcessHook<T extends BaseHttpRequestInfo<?>> {
    }

    public interface CommandListener {
    }

    public interface AddSecurityFactorProcessCallback {
        Map<String, String> onCallToAddSecurityFactor(String url, Map<String, List<String>> params);
    }

    public static void u(AddSecurityFactorProcessCallback callback) {
        sAddSecurityFactorCallback = callback;
    }

    /** The security headers the registered callback computes for a request's url and headers; null without one. */
    public static Map<String, String> F(String url, Map<String, List<String>> headers) {
        AddSecurityFactorProcessCallback callback = sAddSecurityFactorCallback;
        return callback == null ? null : callback.onCallToAddSecurityFactor(url, headers);
    }

    public static void setApiProcessHook(ApiProcessHook<?> hook) {
        sApiProcessHook = hook;
    }

    public static void setMonitorProcessHook(MonitorProcessHook<?> hook) {
        sMonitorProcessHook = hook;
    }

    public static void setCommandListener(CommandListener listener) {
        sCommandListener = listener;
    }

    /** The url with the common parameters the api hook adds, or unchanged without a hook. */
    public static String addCommonParams(String url, boolean isApi) {
        ApiProcessHook<?> hook = sApiProcessHook;
        return hook == null || url == null ? url : hook.addCommonParams(url, isApi);
    }
}
