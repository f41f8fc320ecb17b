// Stand-in for the crash SDK's ICommonParams: what the app adds to every crash report.
package com.bytedance.crash;

import java.util.List;
import java.util.Map;

public interface ICommonParams {
    Map<String, String> getCommonParams();

    String getDeviceId();

    long getUserId();

    String getSessionId();

    List<String> getPatchInfo();

    Map<String, Integer> getPluginInfo();
}
