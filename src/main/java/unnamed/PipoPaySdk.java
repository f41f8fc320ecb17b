/*
 * Holds the payment SDK's configuration as final fields, built through the nested Builder. The
 * Builder supplies defaults for the monitor, HTTP client and testing flag, adds a default account
 * service in build when none is set, and passes every field to the constructor. The constructor
 * wraps the observer in an ObserverWrapper. As a side effect, it also writes a non-blank server
 * URL into the static ServerConfig.serverUrl, which every instance shares, so the most recently
 * built SDK with a URL wins.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.android.pipopay.api.EventListener;
import com.bytedance.android.pipopay.api.IAccountService;
import com.bytedance.android.pipopay.api.IEventSender;
import com.bytedance.android.pipopay.api.IPipoPaySdkMonitor;
import com.bytedance.android.pipopay.api.ITestMocker;
import com.bytedance.android.pipopay.api.PipoHttpClient;
import com.bytedance.android.pipopay.api.PipoObserver;

public class PipoPaySdk {
    public final Application application;
    public final AppInfo config;

    public final IEventSender eventSender;
    public final String appId;
    public final String region;
    public final String serverUrl;
    public final PipoHttpClient httpClient;
    public final ObserverWrapper observerWrapper;
    public final IPipoPaySdkMonitor monitor;
    public final EventListener eventListener;
    public final IAccountService accountService;
    public final ITestMocker testMocker;
    /**
     * Through the Builder this is true unless setTesting(false) is called.
     */
    public final boolean testing;

    public PipoPaySdk(Application application,
                      AppInfo config,
                      String appId,
                      String region,
                      String serverUrl,
                      PipoHttpClient httpClient,
                      PipoObserver observer,

                      IPipoPaySdkMonitor monitor, IEventSender eventSender, EventListener eventListener, IAccountService accountService,
                      ITestMocker testMocker, boolean testing) {
        this.application = application;
        this.config = config;
        this.appId = appId;
        this.region = region;
        this.serverUrl = serverUrl;
        this.httpClient = httpClient;
        // The observer stays null when the Builder's setObserver was never called, and the wrapper
        // is created either way.
        this.observerWrapper = new ObserverWrapper(observer);
        this.monitor = monitor;
        this.eventSender = eventSender;
        this.eventListener = eventListener;
        this.accountService = accountService;

        // Null, empty or whitespace-only URLs leave the shared value unchanged; for example, "  "
        // trims to empty and is skipped. A URL that passes is stored untrimmed.
        if (serverUrl != null && !TextUtils.isEmpty(serverUrl.trim())) {
            ServerConfig.serverUrl = serverUrl;
        }

        this.testMocker = testMocker;
        this.testing = testing;
    }

    /**
     * Setters return this for chaining. Fields without a setter, such as eventListener,
     * accountService and testMocker, are public and can be assigned directly, and unset ones reach
     * the SDK as null apart from the defaulted ones.
     */
    public static class Builder {
        public Application application;
        public AppInfo config;
        public String appId;
        public String region;
        public String serverUrl;
        public IEventSender eventSender;
        public PipoHttpClient httpClient;
        public PipoObserver observer;
        public IPipoPaySdkMonitor monitor;
        public EventListener eventListener;
        public IAccountService accountService;
        public ITestMocker testMocker;
        public boolean testing;

        public Builder(Application application, AppInfo config) {
            this.application = application;
            this.config = config;
            // The defaults are DEFAULT_MONITOR, a new DefaultHttpClient per builder, and testing
            // on.
            this.monitor = DefaultValues.DEFAULT_MONITOR;
            this.httpClient = new DefaultHttpClient();
            this.testing = true;
        }

        public PipoPaySdk build() {
            // The default is stored in the builder itself, so further builds from the same builder
            // reuse that instance.
            if (accountService == null) {
                accountService = new DefaultAccountService();
            }

            return new PipoPaySdk(application, config, appId, region, serverUrl,
                httpClient, observer, monitor, eventSender, eventListener, accountService, testMocker, testing);
        }

        public Builder setTesting(boolean testing) {
            this.testing = testing;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        /**
         * Unlike the other setters, null is ignored here, so the default client cannot be cleared.
         */
        public Builder setHttpClient(PipoHttpClient httpClient) {
            if (httpClient != null) {
                this.httpClient = httpClient;
            }
            return this;
        }

        public Builder setEventSender(IEventSender sender) {
            this.eventSender = sender;
            return this;
        }

        public Builder setObserver(PipoObserver observer) {
            this.observer = observer;
            return this;
        }
    }
}
