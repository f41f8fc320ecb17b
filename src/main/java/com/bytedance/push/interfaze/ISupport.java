/*
 * The push service's hub. init receives the configuration and a common-params provider. The
 * getters expose the configuration, logger, monitor and the notification, sender, statistics,
 * third-party and handler services. filterUrl and getCommonParams complete the set.
 */
package com.bytedance.push.interfaze;

import android.content.Context;

import com.bytedance.push.log.ILogger;
import com.ss.android.message.IPushLifeAdapter;

import java.util.Map;

import unnamed.CommonParamsProvider;
import unnamed.PushConfiguration;

/**
 * The push service's shared parts: its configuration and the services built from it.
 */
public interface ISupport {
    String filterUrl(Context context, String url);

    PushConfiguration getConfiguration();

    ILogger getLogger();

    IMonitor getMonitor();

    INotificationService getNotificationService();

    IPushLifeAdapter getPushAdapter();

    IPushMsgHandler getPushHandler();

    ISenderService getSenderService();

    IEventSender getStatisticsService();

    IThirdSupportService getThirdService();

    void init(PushConfiguration configuration, CommonParamsProvider paramsProvider);

    Map<String, String> getCommonParams();
}
