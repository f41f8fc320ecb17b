/*
 * Holds the app's name, id, channel, device id, version name and two version codes as one
 * immutable value. Callers set fields on a Builder in any order, and build hands the builder to
 * the constructor, which reads each field into a final field. Fields never set stay null or 0 in
 * the result.
 */
package unnamed;

/**
 * The app's identity as the WebView monitor reports it, made by Builder.build.
 */
public class WebViewAppInfo {
    public final String appName;
    public final String appId;
    public final String channel;
    public final String deviceId;
    public final String version;
    public final int versionCode;
    public final int updateVersionCode;

    /**
     * Reads the builder's fields once, so changing the builder afterwards leaves this object as it
     * was, and one builder can make several instances.
     */
    public WebViewAppInfo(Builder builder) {
        this.appName = builder.appName;
        this.appId = builder.appId;
        this.channel = builder.channel;
        this.deviceId = builder.deviceId;
        this.version = builder.version;
        this.versionCode = builder.versionCode;
        this.updateVersionCode = builder.updateVersionCode;
    }

    /**
     * Each setter returns the same builder so calls chain, e.g. new
     * Builder().setAppId(id).setVersionCode(3).build(); the fields are also public, so they can be
     * set directly instead.
     */
    public static class Builder {
        public String appName;
        public String appId;
        public String channel;
        public String deviceId;
        public String version;
        public int versionCode;
        public int updateVersionCode;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setUpdateVersionCode(int updateVersionCode) {
            this.updateVersionCode = updateVersionCode;
            return this;
        }

        public WebViewAppInfo build() {
            return new WebViewAppInfo(this);
        }
    }
}
