// Stand-in for the crash SDK's ConfigManager: the addresses crash reports and logs go to.
package com.bytedance.crash.runtime;

public class ConfigManager {
    private String javaCrashUploadUrl;
    private String nativeCrashUrl;
    private String launchCrashUrl;
    private String alogUploadUrl;

    public void setJavaCrashUploadUrl(String url) {
        javaCrashUploadUrl = url;
    }

    public String getJavaCrashUploadUrl() {
        return javaCrashUploadUrl;
    }

    public void setNativeCrashUrl(String url) {
        nativeCrashUrl = url;
    }

    public String getNativeCrashUrl() {
        return nativeCrashUrl;
    }

    public void setLaunchCrashUrl(String url) {
        launchCrashUrl = url;
    }

    public String getLaunchCrashUrl() {
        return launchCrashUrl;
    }

    public void setAlogUploadUrl(String url) {
        alogUploadUrl = url;
    }

    public String getAlogUploadUrl() {
        return alogUploadUrl;
    }
}
