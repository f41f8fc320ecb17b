// Stand-in for the maker's common app context service: the app's context, ids, names, versions
// and AB values as a host app hands them to its libraries.
package com.bytedance.services.app.common.context.api;

import android.content.Context;

public interface AppCommonContext {
    Context getContext();

    int getAid();

    String getAppName();

    String getChannel();

    String getDeviceId();

    String getManifestVersion();

    int getManifestVersionCode();

    String getStringAppName();

    String getTweakedChannel();

    int getUpdateVersionCode();

    String getVersion();

    int getVersionCode();

    String getSdkAppId();

    String getAbClient();

    String getAbFeature();

    String getAbVersion();

    String getAbGroup();

    long getAbFlag();

    String getFeedbackAppKey();
}
