// Stand-in for the SDK monitor library's log handler: a sends one log (its JSON text) to the
// redirect url (j's, else the config's) or the first channel, trying again up to the config's
// retry count at its retry interval; while the response config's stop interval since the last
// failure runs, it sends nothing. The subclass's h does the upload.
package com.bytedance.framwork.core.sdklog;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class LogHandler {
    private final a config;
    private final IResponseConfig responseConfig;
    private volatile String redirectUrl;
    private volatile long lastFailure;

    public interface a {
        String getLogType();

        int getMaxRetryCount();

        long getRetryInterval();

        List<String> getChannels();

        String getRedirectUrl();
    }

    public interface IResponseConfig {
        boolean getRemoveSwitch();

        int getStatusCode();

        long getStopInterval();

        boolean getMoreChannelSwitch();

        long getStopMoreChannelInterval();
    }

    public LogHandler(Context context, a config, IResponseConfig responseConfig) {
        this.config = config;
        this.responseConfig = responseConfig;
    }

    public abstract boolean h(String url, byte[] data);

    public void j(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public boolean a(String log) {
        if (lastFailure != 0 && SystemClock.elapsedRealtime() - lastFailure < responseConfig.getStopInterval()) {
            return false;
        }
        String url = !TextUtils.isEmpty(redirectUrl) ? redirectUrl : config.getRedirectUrl();
        List<String> channels = config.getChannels();
        if (TextUtils.isEmpty(url) && channels != null && !channels.isEmpty()) {
            url = channels.get(0);
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        byte[] data = log.getBytes(StandardCharsets.UTF_8);
        for (int attempt = 0; attempt <= config.getMaxRetryCount(); attempt++) {
            if (h(url, data)) {
                lastFailure = 0;
                return true;
            }
            SystemClock.sleep(config.getRetryInterval());
        }
        lastFailure = SystemClock.elapsedRealtime();
        return false;
    }
}
