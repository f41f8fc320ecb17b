/*
 * Keeps one process-wide push support object that stores the configuration and common-params
 * provider passed to init and hands out the push services. The monitor, notification service,
 * message handler, sender service and third-party service are each built on first request under
 * double-checked locking on this instance, so each is created once. The third-party service is
 * built from the sender service, message handler and configuration, which it gets through their
 * own getters. init should run first: filterUrl, getMonitor and getStatisticsService dereference
 * the configuration, and getCommonParams dereferences the provider. The static shared* methods go
 * through getInstance.
 */
package unnamed;

import android.content.Context;

import com.bytedance.push.interfaze.IEventSender;
import com.bytedance.push.interfaze.IMonitor;
import com.bytedance.push.interfaze.INotificationService;
import com.bytedance.push.interfaze.IPushMsgHandler;
import com.bytedance.push.interfaze.ISenderService;
import com.bytedance.push.interfaze.ISupport;
import com.bytedance.push.interfaze.IThirdSupportService;
import com.bytedance.push.log.ILogger;
import com.ss.android.message.IPushLifeAdapter;

import java.util.Map;

public class PushSupport implements ISupport {
    public PushConfiguration configuration;
    public CommonParamsProvider paramsProvider;
    /**
     * Created eagerly when the class loads; getInstance and every shared* helper return this same
     * object.
     */
    public static PushSupport instance = new PushSupport();
    /**
     * The lazily built service fields are volatile so that the unlocked null check in each getter
     * sees a fully constructed object once another thread has stored it.
     */
    public volatile ThirdSupportServiceImpl thirdService;
    public volatile INotificationService notificationService;
    public volatile IMonitor monitor;

    /**
     * Unlike the services, the logger is created with the object and never replaced by these
     * methods.
     */
    public PushLogger logger = new PushLogger();
    public volatile IPushMsgHandler pushHandler;
    public volatile SenderServiceImpl senderService;

    public static ISupport getInstance() {
        return instance;
    }

    public static IMonitor sharedMonitor() {
        return getInstance().getMonitor();
    }

    public static ILogger sharedLogger() {
        return getInstance().getLogger();
    }

    public static IEventSender sharedStatisticsService() {
        return getInstance().getStatisticsService();
    }

    public static IThirdSupportService sharedThirdService() {
        return getInstance().getThirdService();
    }

    public static IPushMsgHandler sharedPushHandler() {
        return getInstance().getPushHandler();
    }

    @Override
    public String filterUrl(Context context, String url) {
        // With no urlFilter configured, the url is returned unchanged.
        if(getConfiguration().urlFilter != null) {
            return getConfiguration().urlFilter.filterUrl(context, url);
        }

        return url;
    }

    @Override
    public PushConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public ILogger getLogger() {
        return logger;
    }

    @Override
    public IMonitor getMonitor() {
        if (monitor == null) {
            synchronized (this) {
                if (monitor == null) {
                    // The enabled check runs only when the monitor is first built; later calls
                    // return that same monitor even if the setting changes.
                    if (ConfigUtils.isMonitorEnabled(getConfiguration().context)) {
                        monitor = new DefaultPushMonitor(getConfiguration());
                    } else {
                        monitor = new NoopPushMonitor();
                    }
                }
            }
        }
        return monitor;
    }

    @Override
    public INotificationService getNotificationService() {
        if (notificationService == null) {
            synchronized (this) {
                if (notificationService == null) {
                    notificationService = new NotificationServiceImpl(this);
                }
            }
        }

        return notificationService;
    }

    @Override
    public IPushLifeAdapter getPushAdapter() {
        return PushLifeAdapterProvider.getAdapter();
    }

    @Override
    public IPushMsgHandler getPushHandler() {
        if (pushHandler == null) {
            synchronized (this) {
                if (pushHandler == null) {
                    pushHandler = new PushMsgHandlerImpl(getConfiguration());
                }
            }
        }
        return pushHandler;
    }

    @Override
    public ISenderService getSenderService() {
        if (senderService == null) {
            synchronized (this) {
                if (senderService == null) {
                    senderService = new SenderServiceImpl();
                }
            }
        }
        return senderService;
    }

    @Override
    public IEventSender getStatisticsService() {
        return getConfiguration().eventSender;
    }

    @Override
    public IThirdSupportService getThirdService() {
        if (thirdService == null) {
            synchronized (this) {
                if (thirdService == null) {
                    // The nested getters lock on this again while this thread already holds it;
                    // Java monitors are reentrant, so this does not deadlock.
                    thirdService = new ThirdSupportServiceImpl(getSenderService(), getPushHandler(), getConfiguration());
                }
            }
        }

        return thirdService;
    }

    @Override
    public void init(PushConfiguration configuration, CommonParamsProvider paramsProviders) {
        // Only stores references; services already built keep whatever configuration they were
        // given earlier.
        this.configuration = configuration;
        this.paramsProvider = paramsProviders;
    }

    @Override
    public Map<String, String> getCommonParams() {
        // Throws NullPointerException if init has not supplied a provider.
        return paramsProvider.getCommonParams();
    }
}
