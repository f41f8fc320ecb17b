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

    /** The addresses as one JSON object (those set). */
    public org.json.JSONObject getConfig() {
        org.json.JSONObject config = new org.json.JSONObject();
        try {
            config.putOpt("java_crash_url", javaCrashUploadUrl);
            config.putOpt("native_crash_url", nativeCrashUrl);
            config.putOpt("launch_crash_url", launchCrashUrl);
            config.putOpt("alog_upload_url", alogUploadUrl);
        } catch (org.json.JSONException ignored) {
        }
        return config;
    }
}
