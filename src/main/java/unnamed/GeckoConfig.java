package unnamed;

import android.content.Context;
import android.os.Handler;

import com.bytedance.geckox.net.INetWork;

/**
 * What the gecko resource updates run with: the app's context, the network and server host, the
 * app and device the checks go out for, and the handler retries run on.
 */
public class GeckoConfig {
    public Context context;
    public INetWork netWork;
    public String host;
    public long appId;
    public String appVersion;
    public String deviceId;
    public String region;
    public String uid;
    public Handler retryHandler;

    public Context getContext() {
        return context;
    }

    public INetWork getNetWork() {
        return netWork;
    }

    public String getHost() {
        return host;
    }

    public long getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRegion() {
        return region;
    }

    public String getUid() {
        return uid;
    }

    public Handler getRetryHandler() {
        return retryHandler;
    }
}
