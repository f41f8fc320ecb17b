/*
 * Fulfils the app-component lifecycle and its getters by forwarding each call to appContextHolder,
 * inherited from the superclass. start and stop go to that holder's runner, while prepare and
 * verify go to the holder itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ServiceDelegate extends ServiceWrapper2 implements AppComponent {

    /**
     * The null check runs only after the superclass constructor has already received the context.
     */
    public ServiceDelegate(ComponentContext componentContext) {
        super(componentContext);
        Intrinsics.checkNotNull(componentContext);
    }

    @Override
    public void prepare() {
        appContextHolder.prepare();
    }

    @Override
    public void verify() {
        appContextHolder.verify();
    }

    @Override
    public void start() {
        appContextHolder.getRunner().start();
    }

    @Override
    public void stop() {
        appContextHolder.getRunner().stop();
    }

    public TaskScheduler getCoreService() {
        return appContextHolder.getCoreService();
    }

    public AdTaskScheduler getStorage() {
        return appContextHolder.getStorage();
    }

    public CacheProvider getCache() {
        return appContextHolder.getCache();
    }

    public AnalyticsHost getSession() {
        return appContextHolder.getSession();
    }

    public ConfigProvider getConfig2() {
        return appContextHolder.getConfig2();
    }

    public NetworkProvider getNetwork() {
        return appContextHolder.getNetwork();
    }

    public TransportProvider getTransport() {
        return appContextHolder.getTransport();
    }
}
