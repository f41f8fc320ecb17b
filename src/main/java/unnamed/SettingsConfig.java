/*
 * Holds the settings fetch configuration, built once through its Builder. It keeps the application
 * context, the request service that performs the fetch, the cache time that SettingsManager
 * compares against, and the debug flag. The Builder collects values through chained setters, and
 * build copies five of them into the config, whose fields are final. The parser and header
 * provider that the Builder accepts stay in the builder only.
 */
package unnamed;

import android.content.Context;

import com.bytedance.news.common.settings.api.DebugTeller;
import com.bytedance.news.common.settings.api.RequestService;

/**
 * How the app's settings are fetched: the request service, how long fetched settings stay fresh
 * (ms), and the debug switches.
 */
public class SettingsConfig {
    private final Context mApplication;
    private final boolean mDebug;
    private final RequestService mRequestService;
    private final long mCacheTime;
    private final DebugTeller mDebugTeller;

    private SettingsConfig(Builder builder) {
        mApplication = builder.application;
        mDebug = builder.debug;
        mRequestService = builder.requestService;
        mCacheTime = builder.cacheTime;
        mDebugTeller = builder.debugTeller;
    }

    public Context getApplication() {
        return mApplication;
    }

    public boolean isDebug() {
        // Debug needs the builder's flag and, when a teller was given, the teller's answer at call
        // time; with no teller the flag alone decides. Example: debug true with a teller answering
        // false gives false.
        return mDebug && (mDebugTeller == null || mDebugTeller.isDebug());
    }

    public RequestService getRequestService() {
        return mRequestService;
    }

    /**
     * Zero, the builder default, makes any elapsed time stale, so SettingsManager fetches once on
     * every process start.
     */
    public long getCacheTime() {
        return mCacheTime;
    }

    public static class Builder {
        private Context application;
        /**
         * false unless setDebug is called, which makes isDebug false whatever the teller says.
         */
        private boolean debug;
        private RequestService requestService;
        /**
         * 0 unless setCacheTime is called.
         */
        private long cacheTime;
        private DebugTeller debugTeller;
        private SettingsParser parser;
        private SettingsHeaderProvider headerProvider;

        public Builder setApplication(Context application) {
            this.application = application;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setParser(SettingsParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder setHeaderProvider(SettingsHeaderProvider headerProvider) {
            this.headerProvider = headerProvider;
            return this;
        }

        public Builder setRequestService(RequestService requestService) {
            this.requestService = requestService;
            return this;
        }

        public Builder setCacheTime(long cacheTime) {
            this.cacheTime = cacheTime;
            return this;
        }

        public Builder setDebugTeller(DebugTeller debugTeller) {
            this.debugTeller = debugTeller;
            return this;
        }

        /**
         * The constructor copies the builder's fields, so later builder calls do not change a
         * config already built.
         */
        public SettingsConfig build() {
            return new SettingsConfig(this);
        }
    }
}
