/*
 * Sends SDK monitor logs for one app id through a LogHandler. The handler's upload hook delegates
 * to the sender registered in LogSenderRegistry, then reads the response to update shared state: a
 * redirect host, a server delay, a server backoff ladder and a channel-failure backoff ladder. The
 * response-config callback reports the longest of these intervals as the stop interval. The log
 * config builds redirect URLs from redirectHost. Every state mutator does nothing while enabled is
 * false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.framwork.core.sdklib.net.ILogSendImpl;
import com.bytedance.framwork.core.sdklog.LogHandler;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;

import java.net.URL;
import java.util.List;

import org.json.JSONObject;

public class SdkMonitorLogSender implements ILogSendImpl {
    /**
     * Index into the server backoff ladder of increaseBackoff; resetState sets it back to zero.
     */
    public int backoffStep;
    public boolean enabled = true;
    /**
     * Set from a response's redirect field and cleared before each upload result is read, so it
     * lasts only until the next upload.
     */
    public String redirectHost;
    public int statusCode;
    /**
     * True after an upload with no response or a non-positive code, and false once a positive code
     * arrives.
     */
    public boolean moreChannelSwitch;
    public int moreChannelBackoffStep;
    /**
     * Intervals are in milliseconds; volatile makes each write visible to whichever thread reads
     * them through the callbacks.
     */
    public volatile long delayInterval;
    public volatile long backoffInterval;
    public volatile long moreChannelBackoffInterval;
    public Context context;
    public String appId;
    public LogHandler logHandler;

    public SdkMonitorLogSender(Context context, String appId) {
        this.appId = appId;
        this.context = context;
        // The log type is the app id followed by sdk_monitor. Retry count, retry interval and
        // channels all come from MonitorConfig for this app id.
        LogHandler.a logHandler2 = new LogHandler.a() {
            @Override
            public String getLogType() {
                return appId + "sdk_monitor";
            }

            @Override
            public int getMaxRetryCount() {
                return MonitorConfig.getMaxRetryCount(appId);
            }

            @Override
            public long getRetryInterval() {
                return MonitorConfig.getRetryInterval(appId);
            }

            @Override
            public List<String> getChannels() {
                return MonitorConfig.getChannels(appId, "sdk_monitor");
            }

            // Rebuilds the upload URL from https, the redirect host and the path of the first
            // channel. Returns null when there is no redirect host, no channels or a malformed
            // first channel.
            @Override
            public String getRedirectUrl() {
                if (!TextUtils.isEmpty(redirectHost)) {
                    List<String> channels = getChannels();
                    if (channels != null && channels.size() > 0) {
                        String url = channels.get(0);

                        try {
                            URL channelUrl = new URL(url);
                            return "https://" + redirectHost + channelUrl.getPath();

                        } catch (Throwable th) {
                            return null;
                        }
                    }
                }
                return null;

            }
        };

        // 上报响应相关的配置
        LogHandler.IResponseConfig callback = new LogHandler.IResponseConfig() {
            @Override
            public boolean getRemoveSwitch() {
                return MonitorConfig.getRemoveSwitch(appId);
            }

            @Override
            public int getStatusCode() {
                return statusCode;
            }

            // Reports the largest of the three intervals through computeStopInterval.
            @Override
            public long getStopInterval() {
                return computeStopInterval();
            }

            @Override
            public boolean getMoreChannelSwitch() {
                return moreChannelSwitch;
            }

            @Override
            public long getStopMoreChannelInterval() {
                return MonitorConfig.getStopMoreChannelInterval(appId);
            }
        };
        final String logAppId = appId;
        this.logHandler = new LogHandler(context.getApplicationContext(), logHandler2, callback) {
            @Override
            public boolean h(String str, byte[] bArr) {
                SendLogResponse sendLogResponse;
                if (LogSenderRegistry.getSendLog(logAppId) != null) {
                    // 将上报具体实现设置到这里，负责最终上报
                    sendLogResponse = LogSenderRegistry.getSendLog(logAppId).sendLog(str, bArr);
                } else {
                    return false;
                }
                // 重置此参数
                setRedirectHostOf(SdkMonitorLogSender.this, null);
                // A missing response, or a code of zero or less, counts as a channel failure: the
                // channel backoff climbs one step and moreChannelSwitch is raised.
                if (sendLogResponse == null) {
                    increaseMoreChannelBackoffOf(SdkMonitorLogSender.this);
                    moreChannelSwitch = true;
                    return false;
                }
                // 上报的响应有错误，返回
                if(sendLogResponse.code <= 0){
                    increaseMoreChannelBackoffOf(SdkMonitorLogSender.this);
                    moreChannelSwitch = true;
                    return false;
                }
                moreChannelSwitch = false;
                switch (sendLogResponse.code) {
                    case 200:
                        JSONObject jSONObject = sendLogResponse.body;
                        if (jSONObject != null) {
                            if ("success".equals(jSONObject.opt("message"))) {
                                resetStateOf(SdkMonitorLogSender.this);
                                // 上报返回体中携带以下信息，意义：
                                // 1.获取redirect字段，即重定向到特殊域名
                                // 2.获取delay字段，即推迟到延迟秒数之后发送
                                String redirect = sendLogResponse.body.optString("redirect");
                                long delay = sendLogResponse.body.optLong("delay");
                                if (!TextUtils.isEmpty(redirect)) {
                                    setRedirectHostOf(SdkMonitorLogSender.this, redirect);
                                }
                                if (delay > 0) {
                                    setDelayOf(SdkMonitorLogSender.this, delay);
                                    return true;
                                }
                                return true;
                            }
                            // For a 200 without success, redirect and delay still apply. drop data
                            // starts the backoff ladder. Any other message, drop all data
                            // included, first stops backoff; drop all data then runs
                            // startFullBackoff, which advances the backoff again.
                            boolean dropData = "drop data".equals(sendLogResponse.body.opt("message"));
                            boolean dropAllData = "drop all data".equals(sendLogResponse.body.opt("message"));
                            String redirect = sendLogResponse.body.optString("redirect");
                            long delay = sendLogResponse.body.optLong("delay");
                            if (!TextUtils.isEmpty(redirect)) {
                                setRedirectHostOf(SdkMonitorLogSender.this, redirect);
                            }
                            if (delay > 0) {
                                setDelayOf(SdkMonitorLogSender.this, delay);
                            }
                            if (dropData) {
                                startBackoffOf(SdkMonitorLogSender.this);
                            } else {
                                stopBackoffOf(SdkMonitorLogSender.this);
                            }
                            if (dropAllData) {
                                startFullBackoffOf(SdkMonitorLogSender.this);
                                return false;
                            }
                            return false;
                        }
                    // A 200 with a null body falls through here and returns false, because 200 is
                    // outside 500 to 600.
                    default:
                        // Only codes 500 through 600 inclusive advance the server backoff; other
                        // codes just fail.
                        if (sendLogResponse.code < 500 || sendLogResponse.code > 600) {
                            return false;
                        } else {
                            increaseBackoffOf(SdkMonitorLogSender.this);
                            return false;
                        }
                }
            }
        };
    }

    /**
     * Static forwarders; each calls the matching instance method on the given sender.
     */
    public static long computeStopIntervalOf(SdkMonitorLogSender sender) {
        return sender.computeStopInterval();
    }

    public static void setRedirectHostOf(SdkMonitorLogSender sender, String host) {
        sender.setRedirectHost(host);
    }

    public static void resetStateOf(SdkMonitorLogSender sender) {
        sender.resetState();
    }

    public static void setDelayOf(SdkMonitorLogSender sender, long delay) {
        sender.setDelay(delay);
    }

    public static void startBackoffOf(SdkMonitorLogSender sender) {
        sender.startBackoff();
    }

    public static void stopBackoffOf(SdkMonitorLogSender sender) {
        sender.stopBackoff();
    }

    public static void startFullBackoffOf(SdkMonitorLogSender sender) {
        sender.startFullBackoff();
    }

    public static void increaseBackoffOf(SdkMonitorLogSender sender) {
        sender.increaseBackoff();
    }

    public static void increaseMoreChannelBackoffOf(SdkMonitorLogSender sender) {
        sender.increaseMoreChannelBackoff();
    }

    /**
     * Returns 0 when disabled, otherwise the longest of backoff, channel backoff and delay.
     * Example: 300000, 60000 and 10000 give 300000; raising the delay to 600000 gives 600000.
     */
    public final long computeStopInterval() {
        if (!this.enabled) {
            return 0;
        }
        long backoff = this.backoffInterval;
        long moreChannelBackoff = this.moreChannelBackoffInterval;
        long longestBackoff = backoff > moreChannelBackoff ? backoff : moreChannelBackoff;
        return longestBackoff <= this.delayInterval ? this.delayInterval : longestBackoff;
    }

    public final void setRedirectHost(String host) {
        if (!this.enabled) {
            return;
        }
        this.redirectHost = host;
    }

    public void updateRedirect(String redirectUrl) {
        this.logHandler.j(redirectUrl);
    }

    /**
     * Zeroes both backoff steps and all three intervals, so computeStopInterval returns 0
     * afterwards.
     */
    public final void resetState() {
        if (!this.enabled) {
            return;
        }
        SDKMonitorUtils.b(this.appId).T();
        SDKMonitorUtils.b(this.appId).V(false);
        this.backoffStep = 0;
        this.backoffInterval = 0;
        this.moreChannelBackoffStep = 0;
        this.moreChannelBackoffInterval = 0;
        this.delayInterval = 0;
    }

    /**
     * The server gives the delay in seconds; 30 becomes 30000 ms.
     */
    public final void setDelay(long seconds) {
        if (!this.enabled) {
            return;
        }
        this.delayInterval = seconds * 1000;
        SDKMonitorUtils.b(this.appId).U(this.delayInterval);
    }

    public final void startBackoff() {
        if (!this.enabled) {
            return;
        }
        increaseBackoff();
        SDKMonitorUtils.b(this.appId).V(true);
    }

    /**
     * Does what startBackoff does, plus two further SDKMonitorUtils calls.
     */
    public final void startFullBackoff() {
        if (!this.enabled) {
            return;
        }
        increaseBackoff();
        SDKMonitorUtils.b(this.appId).V(true);
        SDKMonitorUtils.b(this.appId).n();
        SDKMonitorUtils.b(this.appId).o();
    }

    /**
     * Steps 0, 1 and 2 give 300000, 900000 and 1800000 ms (5, 15 and 30 minutes). Every later step
     * stays at 1800000 while the step keeps counting up.
     */
    public final void increaseBackoff() {
        if (!this.enabled) {
            return;
        }
        int i = this.backoffStep;
        if (i == 0) {
            this.backoffInterval = 300000;
            this.backoffStep = i + 1;
        } else if (i == 1) {
            this.backoffInterval = 900000;
            this.backoffStep = i + 1;
        } else if (i == 2) {
            this.backoffInterval = 1800000;
            this.backoffStep = i + 1;
        } else {
            this.backoffInterval = 1800000;
            this.backoffStep = i + 1;
        }
        SDKMonitorUtils.b(this.appId).U(this.backoffInterval);
    }

    /**
     * A shorter ladder for channel failures: 30 s, 60 s, 120 s and 240 s, then 300 s for step 4
     * and beyond.
     */
    public final void increaseMoreChannelBackoff() {
        if (!this.enabled) {
            return;
        }
        int i = this.moreChannelBackoffStep;
        if (i == 0) {
            this.moreChannelBackoffInterval = 30000;
            this.moreChannelBackoffStep = i + 1;
        } else if (i == 1) {
            this.moreChannelBackoffInterval = 60000;
            this.moreChannelBackoffStep = i + 1;
        } else if (i == 2) {
            this.moreChannelBackoffInterval = 120000;
            this.moreChannelBackoffStep = i + 1;
        } else if (i == 3) {
            this.moreChannelBackoffInterval = 240000;
            this.moreChannelBackoffStep = i + 1;
        } else {
            this.moreChannelBackoffInterval = 300000;
            this.moreChannelBackoffStep = i + 1;
        }
        SDKMonitorUtils.b(this.appId).U(this.moreChannelBackoffInterval);
    }

    public final void stopBackoff() {
        if (!this.enabled) {
            return;
        }
        SDKMonitorUtils.b(this.appId).V(false);
    }

    // 交给LogHandler发送
    @Override
    public boolean send(String str) {
        return this.logHandler.a(str);
    }

    @Override
    public boolean logStopCollectSwitch() {
        return false;
    }
}
