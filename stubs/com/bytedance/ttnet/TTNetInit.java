// Stand-in for the maker's ttnet SDK (com.bytedance.ttnet.TTNetInit): keeps the app's depend and
// hooks; the requests themselves go through OkHttp (HttpClient).
package com.bytedance.ttnet;

import android.app.Application;
import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;

public final class TTNetInit {
    private static volatile ITTNetDepend sTTNetDepend;

    private TTNetInit() {
    }

    public static void setTTNetDepend(ITTNetDepend depend) {
        sTTNetDepend = depend;
    }

    public static ITTNetDepend getTTNetDepend() {
        return sTTNetDepend;
    }

    public static void tryInitTTNet(Context context, Application application, NetworkParams.ApiProcessHook<?> apiProcessHook,
            NetworkParams.MonitorProcessHook<?> monitorProcessHook, NetworkParams.CommandListener commandListener,
            boolean setCookieHandler) {
        NetworkParams.setApiProcessHook(apiProcessHook);
        NetworkParams.setMonitorProcessHook(monitorProcessHook);
        NetworkParams.setCommandListener(commandListener);
        HttpClient.setCookieHandlerEnabled(setCookieHandler);
    }
}
