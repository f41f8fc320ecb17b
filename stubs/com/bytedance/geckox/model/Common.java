// Stand-in for the Gecko SDK's common part of a check request: the app and device it comes from.
package com.bytedance.geckox.model;

public class Common {
    public final long appId;
    public final String appVersion;
    public final String deviceId;
    public final String appName;
    public final int networkType;
    public final String region;
    public final String uid;

    public Common(long appId, String appVersion, String deviceId, String appName, int networkType, String region, String uid) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.appName = appName;
        this.networkType = networkType;
        this.region = region;
        this.uid = uid;
    }
}
