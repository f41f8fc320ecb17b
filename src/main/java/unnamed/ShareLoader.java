/*
 * Holds the host's share settings as one fixed set of values. A Builder collects them through
 * chained setters, and build() copies them into the loader's final fields. Readers such as
 * ShareEventTracker, ShareManager2 and ShareRequestUtils reach the loader through
 * Share.INSTANCE.getLoader() and check each config for null before they use it, so a missing
 * config means no event sent, an empty GET answer or an empty host.
 */
package unnamed;

import com.bytedance.ug.sdk.share.api.depend.IShareAppConfig;
import com.bytedance.ug.sdk.share.api.depend.IShareDownloadConfig;
import com.bytedance.ug.sdk.share.api.depend.IShareEventConfig;
import com.bytedance.ug.sdk.share.api.depend.IShareImageConfig;
import com.bytedance.ug.sdk.share.api.depend.IShareKeyConfig;
import com.bytedance.ug.sdk.share.api.depend.IShareNetworkConfig;
import com.bytedance.ug.sdk.share.api.depend.ISharePermissionConfig;
import com.bytedance.ug.sdk.share.api.depend.IShareTokenConfig;
import com.bytedance.ug.sdk.share.api.depend.IShareUIConfig;

/**
 * The host configs the share SDK is set up with, and whether it is on and logs for debugging.
 */
public class ShareLoader {
    /**
     * Both flags are false unless the builder set them, because the builder's fields start at
     * Java's defaults.
     */
    public final boolean debug;
    public final boolean enabled;
    public final IShareAppConfig appConfig;
    public final IShareDownloadConfig downloadConfig;
    /**
     * When null, ShareEventTracker sends no dialog event at all.
     */
    public final IShareEventConfig eventConfig;
    public final IShareImageConfig imageConfig;
    public final ISharePermissionConfig permissionConfig;
    public final IShareKeyConfig keyConfig;
    /**
     * When null, executeGet answers with an empty string and buildUrl puts no host before the
     * path, so the URL is just the path.
     */
    public final IShareNetworkConfig networkConfig;
    public final IShareUIConfig uiConfig;
    /**
     * When null, ShareManager2 passes the token dialog's show, tap and dismiss to no one.
     */
    public final IShareTokenConfig tokenConfig;

    /**
     * Package-private, so code outside this package gets a loader only through Builder.build().
     * Each field is copied once, so setters called on the builder later do not change this loader.
     */
    ShareLoader(Builder builder) {
        this.debug = builder.debug;
        this.enabled = builder.enabled;
        this.appConfig = builder.appConfig;
        this.downloadConfig = builder.downloadConfig;
        this.eventConfig = builder.eventConfig;
        this.imageConfig = builder.imageConfig;
        this.permissionConfig = builder.permissionConfig;
        this.keyConfig = builder.keyConfig;
        this.tokenConfig = builder.tokenConfig;
        this.networkConfig = builder.networkConfig;
        this.uiConfig = builder.uiConfig;
    }

    /**
     * Fields start null or false. Each setter overwrites the earlier value and returns the
     * builder, so calls chain and the last call for a config wins.
     */
    public static class Builder {
        boolean debug;
        boolean enabled;
        IShareAppConfig appConfig;
        IShareDownloadConfig downloadConfig;
        IShareEventConfig eventConfig;
        IShareImageConfig imageConfig;
        ISharePermissionConfig permissionConfig;
        IShareKeyConfig keyConfig;
        IShareTokenConfig tokenConfig;
        IShareNetworkConfig networkConfig;
        IShareUIConfig uiConfig;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setAppConfig(IShareAppConfig config) {
            this.appConfig = config;
            return this;
        }

        public Builder setDownloadConfig(IShareDownloadConfig config) {
            this.downloadConfig = config;
            return this;
        }

        public Builder setEventConfig(IShareEventConfig config) {
            this.eventConfig = config;
            return this;
        }

        public Builder setImageConfig(IShareImageConfig config) {
            this.imageConfig = config;
            return this;
        }

        public Builder setPermissionConfig(ISharePermissionConfig config) {
            this.permissionConfig = config;
            return this;
        }

        public Builder setKeyConfig(IShareKeyConfig config) {
            this.keyConfig = config;
            return this;
        }

        public Builder setNetworkConfig(IShareNetworkConfig config) {
            this.networkConfig = config;
            return this;
        }

        public Builder setUIConfig(IShareUIConfig config) {
            this.uiConfig = config;
            return this;
        }

        public Builder setTokenConfig(IShareTokenConfig config) {
            this.tokenConfig = config;
            return this;
        }

        /**
         * Can be called more than once, and each call makes a new loader from the builder's values
         * at that moment. No field is checked, so a loader with every config null is valid and
         * simply turns every feature off.
         */
        public ShareLoader build() {
            return new ShareLoader(this);
        }
    }
}
