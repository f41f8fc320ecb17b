package com.ss.video.rtc.oner.data;

/**
 * A provider engine that was created, and the app id it was created with.
 */
public class ProviderInfo {
    public String providerName;
    public String appId;

    public ProviderInfo(String providerName, String appId) {
        this.providerName = providerName;
        this.appId = appId;
    }
}
