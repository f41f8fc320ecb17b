// Stands in for the bridge SDK's BridgeLazyConfig: the app id, app version and device id the SDK
// reports with, known only once the app runs.
package com.bytedance.sdk.bridge;

public final class BridgeLazyConfig {
    private final int appId;
    private final String appVersion;
    private final String deviceId;

    private BridgeLazyConfig(Builder builder) {
        appId = builder.appId;
        appVersion = builder.appVersion;
        deviceId = builder.deviceId;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public static final class Builder {
        private int appId;
        private String appVersion;
        private String deviceId;

        public Builder setAppId(int appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public BridgeLazyConfig build() {
            return new BridgeLazyConfig(this);
        }
    }
}
