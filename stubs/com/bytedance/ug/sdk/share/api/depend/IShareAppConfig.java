// Stand-in for the share SDK's IShareAppConfig: the host app's identity, extra settings and page opening.
package com.bytedance.ug.sdk.share.api.depend;

import android.content.Context;
import org.json.JSONObject;

public interface IShareAppConfig {
    String getAppId();

    String getDeviceId();

    JSONObject getExtraConfig();

    void openPage(Context context, String link);
}
