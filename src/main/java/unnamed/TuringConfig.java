/*
 * Holds the setup of the human-verification service. A Builder gathers the app and device
 * identity, region, and event and HTTP clients, and build(context) copies them into final fields
 * of a new TuringConfig. Only scene and the primary and secondary values stay mutable afterwards,
 * and the builder never fills them.
 */
package unnamed;

import android.content.Context;

import com.bytedance.bdturing.EventClient;
import com.bytedance.bdturing.net.HttpClient;

/**
 * What the human-verification service is set up with: the app's identity, its region, where its
 * events and calls go, and the scene of the check in progress.
 */
public class TuringConfig {
    /**
     * REGION_USA_EAST is the only value the builder's region can take besides null.
     */
    public enum Region {
        REGION_USA_EAST
    }

    public final Context context;
    public final String appId;
    public final String deviceId;
    public final String installId;
    public final String appName;
    public final String version;
    public final String language;
    public final String channel;
    public final Region region;
    public final EventClient eventClient;
    public final HttpClient httpClient;
    /**
     * The builder does not set this field, so it stays 0 until assigned directly.
     */
    public int scene;
    public String primaryValue;
    public String secondaryValue;

    /**
     * Package-private, so code outside the package can create a config only through Builder.build.
     * The context comes in separately from the builder's values.
     */
    TuringConfig(Builder builder, Context context) {
        this.context = context;
        this.appId = builder.appId;
        this.deviceId = builder.deviceId;
        this.installId = builder.installId;
        this.appName = builder.appName;
        this.version = builder.version;
        this.language = builder.language;
        this.channel = builder.channel;
        this.region = builder.region;
        this.eventClient = builder.eventClient;
        this.httpClient = builder.httpClient;
    }

    public void setPrimaryValue(String primaryValue) {
        this.primaryValue = primaryValue;
    }

    public void setSecondaryValue(String secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    /**
     * Every setter returns the builder for chaining. A field left unset reaches the config as
     * null.
     */
    public static class Builder {
        String appId;
        String deviceId;
        String installId;
        String appName;
        String version;
        String language;
        String channel;
        Region region;
        EventClient eventClient;
        HttpClient httpClient;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setInstallId(String installId) {
            this.installId = installId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setRegion(Region region) {
            this.region = region;
            return this;
        }

        public Builder setEventClient(EventClient eventClient) {
            this.eventClient = eventClient;
            return this;
        }

        public Builder setHttpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values. One builder can
         * therefore produce several configs, and later setter calls leave configs already built
         * unchanged.
         */
        public TuringConfig build(Context context) {
            return new TuringConfig(this, context);
        }
    }
}
