/*
 * Keeps process-wide static access to a host service and its application context, set up once by
 * init. init wraps the given service, caches its context, then wires networking: it binds the host
 * network into a network service class loaded by name, registers proto decoders and a feed event
 * listener, and turns on local-test options for one channel. The other static methods read this
 * shared state or ask the feed provider about tabs. getMonitor returns a monitor obtained by
 * reflection when the host is offline, and otherwise a no-op monitor. getHostService returns null
 * until init has run.
 */
package unnamed;

import io.reactivex.Observable;

import android.content.Context;

import com.bytedance.android.live.base.model.proto.ProtoDecoders_livefeed;
import com.bytedance.android.live.base.service.IHostMonitor;
import com.bytedance.android.live.network.api.INetworkService;
import com.bytedance.android.livesdk.feed.api.ILiveFeedService;
import com.bytedance.android.livesdkapi.host.IHostNetwork;
import com.bytedance.android.livesdkapi.service.IHostService;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class HostServiceHolder {
    /**
     * Holds the wrapper built in init, not the raw service passed to it.
     */
    public static IHostService hostService;
    /**
     * Volatile so that the unlocked first check in init sees a write made by another thread inside
     * the lock.
     */
    public static volatile boolean initialized;
    public static Context appContext;
    /**
     * Created eagerly; getMonitor is the only instance method, and all other state is static.
     */
    public static HostServiceHolder instance = new HostServiceHolder();

    public static Context getAppContext() {
        // Refills the cache from the host service whenever it is unset, for example after
        // setAppContext(null).
        if (appContext == null) {
            appContext = getHostService().appContext().context();
        }
        return appContext;
    }

    public static synchronized void syncTabList() {
        // Only failures of this sync are acted on, and they are logged under "Tab Request".
        final Observable feedTab = FeedServiceProvider.getInstance().syncAndSaveRemoteTabList();
        // The provider may return null, and then nothing is subscribed.
        if (feedTab != null) {
            feedTab.subscribe(new Consumer<List>() {
                public void accept(List tabList) throws Exception {
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable throwable) throws Exception {
                    AppLogger.e("Tab Request", throwable);
                }
            });
        }
    }

    public static ILiveFeedService getLiveFeedService() {
        return new LiveFeedServiceImpl();
    }

    public static IHostService getHostService() {
        return hostService;
    }

    public static void init(IHostService service) {
        if (!initialized) {
            synchronized (HostServiceHolder.class) {
                // Checked again under the lock because another thread may have finished init while
                // this one waited, so a later call with a different service is ignored.
                if (!initialized) {
                    hostService = new HostServiceWrapper(service);
                    appContext = service.appContext().context();
                    // The flag is set before initNetwork, so init is not retried if initNetwork
                    // throws.
                    initialized = true;
                    initNetwork(service);
                }
            }
        }
    }

    public static void initNetwork(IHostService service) {
        try {
            // If the class cannot be found, the stack trace is printed and setup continues with
            // decoder and listener registration.
            ServiceInjector.inject(Class.forName("com.bytedance.android.live.network.NetWorkService"), new ServiceInjector.Binding<>(IHostNetwork.class, service.network()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        ServiceLocator2.get(INetworkService.class).injectProtoDecoders(ProtoDecoders_livefeed.getAll());
        EventRegistry.register(new LiveFeedListener());
        // The channel is read through the wrapper assigned just above.
        if ("local_test".equals(hostService.appContext().getChannel())) {
            OptionUtils.setLocalTest(true);
        }
    }

    public static HostServiceHolder getInstance() {
        return instance;
    }

    public static void setAppContext(Context appContext) {
        HostServiceHolder.appContext = appContext;
    }

    public static boolean isLiveTabFirst() {
        List<FeedTab> tabList = FeedServiceProvider.getInstance().getFeedTabList();
        // A null or empty tab list gives false.
        if (ListUtils.isEmpty(tabList)) {
            return false;
        }
        FeedTab feedTab = tabList.get(0);
        // The result is true only when the first tab exists and its type is 4.
        if (feedTab == null || feedTab.getType() != 4) {
            return false;
        }
        return true;
    }

    public IHostMonitor getMonitor() {
        // The reflective path is taken only when a host service is set and reports offline; any
        // failure to load or invoke falls through to the no-op monitor.
        if (hostService != null && hostService.appContext().isOffline()) {
            try {
                Class<?> cls = ReflectionUtils.loadClass("com.bytedance.coldbase.monitor.ColdBaseMonitor");
                Method method = cls.getMethod("instance");
                // The receiver is null because the method is invoked statically.
                return (IHostMonitor) method.invoke(null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Every method here does nothing, so callers can report without checking for a missing
        // monitor.
        return new IHostMonitor() {
            public void ensureNotReachHere(Throwable throwable, String s) {
            }

            public void monitorCommonLog(String logType, String logJson, JSONObject jsonObject) {
            }

            public void monitorCommonLog(String logType, JSONObject jsonObject) {
            }

            public void monitorOnTimer(String serviceName, String metricName, float value) {
            }

            public void monitorOnCount(String serviceName, String metricName, float value) {
            }

            public void monitorOnCount(String serviceName, String metricName) {
            }

            public void monitorDirectOnTimer(String serviceName, String metricName, float value) {
            }

            public void monitorDirectOnCount(String serviceName, String metricName, float value) {
            }

            public void monitorOnStore(String serviceName, String metricName, float value) {
            }

            public void monitorStatusAndDuration(String serviceName, int status, JSONObject categoryJson, JSONObject metricJson) {
            }

            public void monitorEvent(String eventName, JSONObject categoryJson, JSONObject paramsJson, JSONObject logJson) {
            }

            public void monitorDuration(String eventName, JSONObject categoryJson, JSONObject metricJson) {
            }

            public void monitorStatusRate(String eventName, int hitCode, JSONObject categoryJson) {
            }

            public void monitorSLA(long startTime, long endTime, String channel, String serviceName, String url, int code, JSONObject extra) {
            }

            public void monitorApiError(long startTime, long endTime, String channel, String serviceName, String url, int code, JSONObject extra) {
            }

            public void monitorDebugReal(String logType, String logMsg) {
            }

            public void monitorDebugReal(String logMsg) {
            }

            public void setBusiness() {
            }
        };
    }
}
