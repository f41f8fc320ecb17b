// Stand-in for the share SDK's IShareEventConfig: where the SDK's events, logs and monitor data go.
package com.bytedance.ug.sdk.share.api.depend;

import android.content.Context;
import org.json.JSONObject;
import java.util.List;
import unnamed.MonitorEvent;

public interface IShareEventConfig {
    void onAppLogEvent(String eventName, JSONObject json);

    void onALogEvent(int level, String tag, String msg);

    void onSDKMonitorInit(Context context, String appId, JSONObject appInfo, List<String> startSampleList, List<String> maxFlushTimeList);

    void onSDKMonitorEvent(String serviceName, MonitorEvent event);
}
