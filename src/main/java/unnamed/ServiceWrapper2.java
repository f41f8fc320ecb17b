/*
 * Forwards each AppComponent accessor to one wrapped ComponentContext and keeps no state of its
 * own beyond that delegate. pause and resume reach through the delegate to its HTTP client, so
 * each call acts on whichever client the delegate returns at that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * Delegates {@link AppComponent} calls to a {@link ComponentContext}.
 */

public class ServiceWrapper2 implements AppComponent {

    public final ComponentContext delegate;

    public ServiceWrapper2(ComponentContext serviceWrapper) {
        // The delegate is checked in the constructor, so a bad argument shows up here and not at
        // the first forwarded call.
        Checks.checkNotNull(serviceWrapper);

        this.delegate = serviceWrapper;
    }

    @Override
    public NetworkClient getHttpClient() {
        return delegate.getHttpClient();
    }

    @Override
    public AppConfig2 getConfig() {
        return delegate.getConfig();
    }

    @Override
    public Clock getClock() {
        return delegate.getClock();
    }

    @Override
    public TaskRunner getTaskRunner() {
        return delegate.getTaskRunner();
    }

    public SettingsStore getSettingsStore() {
        return delegate.getSettingsStore();
    }

    public Analytics getAnalytics() {
        return delegate.getAnalytics();
    }

    public void ensureReady() {
        delegate.ensureReady();
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    public void flush() {
        delegate.flush();
    }

    /**
     * Each call looks up the client again, so it never holds a stale reference.
     */
    public void pause() {
        delegate.getHttpClient().pause();
    }

    public void resume() {
        delegate.getHttpClient().resume();
    }

    public CacheStore getCacheStore() {
        return delegate.getCacheStore();
    }

    public Preferences getPreferences() {
        return delegate.getPreferences();
    }

    public BundleConverter getBundleConverter() {
        return delegate.getBundleConverter();
    }
}
