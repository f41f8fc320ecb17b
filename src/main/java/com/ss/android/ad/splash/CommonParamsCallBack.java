/*
 * Supplies identity and build values such as device, install, channel, app version and A/B fields,
 * each as a String that may be null, except the user ID, a primitive long that cannot be null.
 */
package com.ss.android.ad.splash;

public interface CommonParamsCallBack {

    String getOpenUdid();

    String getGaid();

    String getAbVersion();

    String getAbGroup();

    String getAbFeature();

    String getMacAddress();

    String getChannel();

    String getAppName();

    String getAid();

    String getInstallId();

    String getVersionCode();

    String getVersionName();

    String getUpdateVersionCode();

    String getManifestVersionCode();

    String getAbClient();

    String getDeviceId();

    String getLanguage();

    String getUUID();

    long getUserId();


}
