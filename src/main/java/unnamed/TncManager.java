/*
 * Watches OkHttp3 results to decide when to refresh the remote TNC configuration, and reacts to
 * server probe commands carried in the tt-idc-switch response header. Responses and timeouts
 * arrive through the synchronized onOk3Response and onOk3Timeout callbacks. These count errors for
 * hosts listed in the config's hostMap and, once the count and distinct-key thresholds are met,
 * post a message to a main-looper Handler. That message runs doUpdateRemote, which enforces the
 * minimum update interval unless forced and then asks LocalizationManager to update. init must run
 * first because it sets the context and config holder the other methods read; the counters, probe
 * state and lastUpdateTime are mutable fields on one shared singleton.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.frameworks.baselib.network.http.ok3.impl.Ok3TncBridge;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * TNC配置数据管理器
 * <p>
 * 根据Ok3的请求结果进行判断: 指定Host连续超时或返回不正常的http状态码的次数达到配置的阈值时，发起一次配置更新;
 * 同时处理服务端通过tt-idc-switch响应头下发的探测指令，需要时在随机延迟后强制加载配置.
 */

public class
TncManager implements Ok3TncBridge {
    /**
     * Serves both as the Handler message code and as the probe command value that triggers a
     * forced, randomly delayed update in handleTncProbe.
     */
    private static final int MSG_UPDATE_TNC = 10000;
    private final static String TNC_SP_NAME = "ttnet_tnc_config";
    private final static String TNC_PROBE_CMD = "tnc_probe_cmd";
    private final static String TNC_PROBE_VERSION = "tnc_probe_version";

    public Context context;
    public TncConfigHolder configHolder;

    /**
     * Timestamp in SystemClock.elapsedRealtime milliseconds of the last update that passed the
     * interval check; 0 lets the first non-forced update through once uptime exceeds the interval.
     */
    public long lastUpdateTime = 0L;
    public boolean initialized = false;

    /**
     * Last accepted probe command and version, persisted to ttnet_tnc_config preferences so a
     * newer version is needed to act again after restart.
     */
    public int probeCmd = 0;
    public long probeVersion = 0L;

    /**
     * Timeout counters: timeoutHosts is keyed by urlKey and timeoutUrls by host, and only their
     * sizes matter, so each map counts distinct keys.
     */
    public int timeoutCount = 0;
    public HashMap<String, Integer> timeoutHosts = new HashMap<>();
    public HashMap<String, Integer> timeoutUrls = new HashMap<>();

    /**
     * Same scheme for non-success HTTP statuses; a success response resets both these and the
     * timeout counters.
     */
    public int failCount = 0;
    public HashMap<String, Integer> failHosts = new HashMap<>();
    public HashMap<String, Integer> failUrls = new HashMap<>();

    public boolean mainProcess = true;

    /**
     * Bound to the main looper, so doUpdateRemote runs on the main thread outside the synchronized
     * callbacks; arg1 carries the force flag.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_TNC) {
                boolean force = msg.arg1 != 0;

                doUpdateRemote(force);
            }
        }
    };

    public static TncManager instance;

    /**
     * Lazily creates one shared instance; init still has to be called on it before the callbacks
     * do anything useful.
     */
    public static synchronized TncManager getInstance() {
        if (instance == null) {
            instance = new TncManager();
        }

        return instance;
    }

    /**
     * Quietly does nothing until a config is loaded.
     */
    public final void doUpdateRemote(boolean force) {
        TncConfig config = getConfig();
        if (config == null) {
            return;
        }

        if (Logger.debug()) {
            Logger.d("TNCManager", "doUpdateRemote, " + force);
        }

        long now = SystemClock.elapsedRealtime();

        // 再判断强制加载，并且时间间隔是否合理
        if (!force && lastUpdateTime + 1000L * config.updateIntervalSeconds > now) {
            if (Logger.debug()) {
                Logger.d("TNCManager", "doUpdateRemote, time limit");
            }

            return;
        }

        lastUpdateTime = now;

        LocalizationManager.getInstance(context).update();
    }

    /**
     * Lower-cases the whole trace, class names included, so onOk3Timeout can match "timeout"
     * without regard to case, for example in SocketTimeoutException.
     */
    public final String stackTraceToString(Exception e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);

        return stringWriter.toString().toLowerCase();
    }

    /**
     * Treats 2xx and 3xx as success, so redirects also clear the error counters.
     */
    public final boolean isSuccessStatus(int httpStatus) {
        return httpStatus >= 200 && httpStatus < 400;
    }

    public TncConfig getConfig() {
        return configHolder != null ? configHolder.getConfig() : null;
    }

    public TncConfigHolder getConfigHolder() {
        return configHolder;
    }

    @Deprecated
    public String resolveHost(String host) {
        return HostResolver.getInstance().resolve(host);
    }

    /**
     * Called for any host when probing is enabled, before the hostMap filter in onOk3Response is
     * applied.
     */
    public final void handleTncProbe(Response2 response, String host) {
        if (response == null) {
            return;
        }

        if (!mainProcess) {
            return;
        }

        String probeProto = response.header("tt-idc-switch", null);
        if (TextUtils.isEmpty(probeProto)) {
            if (Logger.debug()) {
                Logger.d("TNCManager", "handleTncProbe, no probeProto, " + host);
            }

            return;
        }

        // Expects exactly "cmd@version"; any other number of segments is ignored.
        String[] segments = probeProto.split("@");
        if (segments == null || segments.length != 2) {
            if (Logger.debug()) {
                Logger.d("TNCManager", "handleTncProbe, probeProto err, " + host);
            }

            return;
        }

        int svrProbeCmd = 0;
        long svrProbeVersion = 0;
        // If either part fails to parse, the version stays 0 and the check below returns, because
        // probeVersion starts at 0 and only ever increases.
        try {
            svrProbeCmd = Integer.parseInt(segments[0]);
            svrProbeVersion = Long.parseLong(segments[1]);
        } catch (Throwable tr) {
            tr.printStackTrace();

            if (Logger.debug()) {
                Logger.d("TNCManager", "handleTncProbe, probeProto except, " + host);
            }
        }

        if (Logger.debug()) {
            Logger.d("TNCManager", "handleTncProbe, local: " + probeCmd + "@" + probeVersion
                    + " svr: " + svrProbeCmd + "@" + svrProbeVersion + " " + host);
        }

        // Equal or older versions are ignored, so each probe version is acted on once, even across
        // restarts via the stored state.
        if (svrProbeVersion <= probeVersion) {
            // 处理相同的情况
            return;
        }

        probeCmd = svrProbeCmd;
        probeVersion = svrProbeVersion;
        // Saved before acting, so an update that never runs is still not retried for the same
        // version.
        context.getSharedPreferences(TNC_SP_NAME, Context.MODE_PRIVATE).
                edit().putInt(TNC_PROBE_CMD, svrProbeCmd).
                putLong(TNC_PROBE_VERSION, svrProbeVersion).
                apply();

        if (probeCmd == MSG_UPDATE_TNC) {
            TncConfig config = getConfig();
            if (config == null) {
                return;
            }

            long delayTime = 0;
            Random random = new Random(System.currentTimeMillis());
            if (config.randomDelaySeconds > 0) {
                // nextInt gives 0 to randomDelaySeconds minus 1 whole seconds; with 30 the delay
                // is 0 to 29,000 ms, which staggers clients.
                delayTime = random.nextInt(config.randomDelaySeconds) * 1000L;
            }

            if (Logger.debug()) {
                Logger.d("TNCManager", "handleTncProbe, updateConfig delay: " + delayTime + " " + host);
            }

            scheduleUpdate(true, delayTime);
        }
    }

    /**
     * Runs once per instance; later calls with another context or process flag are ignored.
     */
    public synchronized void init(Context context, boolean mainProcess) {
        if (initialized) {
            return;
        }

        this.context = context;
        this.mainProcess = mainProcess;

        configHolder = new TncConfigHolder(context, mainProcess);

        // Probe state is read and written only in the main process, matching the mainProcess
        // checks in the callbacks.
        if (mainProcess) {
            restoreProbeState();
        }

        if (Logger.debug()) {
            Logger.d("TNCManager", "initTnc, isMainProc: " + mainProcess
                    + " probeCmd: " + probeCmd + " probeVersion: " + probeVersion);
        }

        initialized = true;
    }

    /**
     * @return true表示该状态码被过滤，会过滤掉: [100,1000)之外的状态码，以及[100,1000)之间在tnc配置下发的过滤状态码
     */
    public final boolean isProbeStatusAllowed(int httpStatus) {
        // Any code outside [100, 1000) counts as filtered, so the caller ignores it.
        boolean isHttpStatusAllowed = httpStatus < 100 || httpStatus >= 1000;
        if (isHttpStatusAllowed) {
            return true;
        }
        TncConfig config = getConfig();
        if (config != null && !TextUtils.isEmpty(config.filteredStatusCodes)) {
            // Matches by substring on the configured text, so 502 is filtered when the config
            // holds "500,502".
            return config.filteredStatusCodes.contains(httpStatus + "");
        }
        return false;
    }

    public final void restoreProbeState() {
        SharedPreferences sp = context.getSharedPreferences(TNC_SP_NAME, Context.MODE_PRIVATE);

        probeCmd = sp.getInt(TNC_PROBE_CMD, 0);
        probeVersion = sp.getLong(TNC_PROBE_VERSION, 0L);
    }

    /**
     * Clears both the failure and timeout tallies, so each trigger needs a fresh run of errors.
     */
    public final void resetControlState() {
        if (Logger.debug()) {
            Logger.d("TNCManager", "resetTNCControlState");
        }

        timeoutCount = 0;
        timeoutHosts.clear();
        timeoutUrls.clear();

        failCount = 0;
        failHosts.clear();
        failUrls.clear();
    }

    /**
     * If an update message is already pending, the new one is dropped, force flag and delay
     * included, so a forced probe update can be absorbed by a pending non-forced one.
     */
    public final void scheduleUpdate(boolean force, long delayTime) {
        if (handler.hasMessages(MSG_UPDATE_TNC)) {
            return;
        }

        Message msg = handler.obtainMessage();
        msg.what = MSG_UPDATE_TNC;
        msg.arg1 = force ? 1 : 0;

        if (delayTime > 0) {
            handler.sendMessageDelayed(msg, delayTime);
        } else {
            handler.sendMessage(msg);
        }
    }

    // Ok3Bridge

    @Override // com.bytedance.frameworks.baselib.network.http.ok3.impl.Ok3TncBridge
    public synchronized void onOk3Response(HttpRequest4 request, Response2 response) {
        // Requires the main process and NetworkUtils.isNetworkAvailable(context) to be true. Only http/https
        // responses that have a body are considered.
        if (request == null || response == null) {
            return;
        }

        if (!mainProcess) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }

        // urlKey and host are tracked in separate maps so thresholds can require errors across
        // distinct URLs as well as distinct hosts.
        RequestUrl httpUrl = request.url();
        String protocol = httpUrl.scheme();
        String host = httpUrl.host();
        String newUrl = httpUrl.urlKey();
        int httpStatus = response.code();

        if (!"http".equals(protocol) && !"https".equals(protocol)) {
            // 只关注http/https的返回结果
            return;
        }
        if (TextUtils.isEmpty(host)) {
            // 关注的URL为空
            return;
        }

        // 获取响应的Response结果处理
        if (response.body() == null) {
            // 结果无效
            return;
        }

        if (Logger.debug()) {
            Logger.d("TNCManager", "onOk3Response, url: " + protocol + "://" + host
                    + "#" + httpStatus);
        }

        TncConfig tncConfig = getConfig();

        // Without a config, neither probe handling nor fast switching happens.
        if (tncConfig != null) {
            if (tncConfig.probeEnabled) {
                // 先做Probe处理
                handleTncProbe(response, host);
            }

            if (tncConfig.fastSwitchEnabled) {
                // 在快速切换开启的情况下才处理
                Map<String, Integer> hostMap = tncConfig.hostMap;
                if (hostMap == null || hostMap.size() <= 0) {
                    // 这里做严格的校验
                    return;
                }

                if (!tncConfig.hostMap.containsKey(host)) {
                    return;
                }

                if (Logger.debug()) {
                    Logger.d("TNCManager", "onOk3Response, url matched: " + protocol + "://" + host
                            + "#" + httpStatus + " " + timeoutCount + "#" + timeoutHosts.size() + "#" + timeoutUrls.size()
                            + " " + failCount + "#" + failHosts.size() + "#" + failUrls.size());
                }

                // Non-positive codes are neither success nor failure and leave the counters
                // unchanged.
                if (httpStatus <= 0) {
                    return;
                }

                if (isSuccessStatus(httpStatus)) {
                    // 正常的http状态码，直接不处理
                    if (timeoutCount > 0 || failCount > 0) {
                        // 还不为0的情况下，值位为0
                        resetControlState();
                    }

                    return;
                }

                // 不正常的http状态码
                if (isProbeStatusAllowed(httpStatus)) {
                    return;
                }

                // With failCountLimit 3, failHostLimit 2 and failUrlLimit 1, three errors on one
                // URL still wait; a third error on a second URL of the same host meets all three
                // limits and schedules an update.
                failCount++;
                // 这个判断是否达到快速切换中的最小值
                failHosts.put(newUrl, 0);
                failUrls.put(host, 0);
                if (failCount < tncConfig.failCountLimit) {
                    return;
                }
                // failHosts holds URL keys and failUrls holds hosts, so these limits count
                // distinct URLs and distinct hosts respectively.
                if (failHosts.size() < tncConfig.failHostLimit || failUrls.size() < tncConfig.failUrlLimit) {
                    return;
                }

                if (Logger.debug()) {
                    Logger.d("TNCManager", "onOk3Response, url doUpdate: " + protocol + "://" + host
                            + "#" + httpStatus);
                }

                // 指定Host的错误满足触发条件
                scheduleUpdate(false, 0L);
                // 在调度立即加载后，立即进行状态重置
                resetControlState();
            }
        }
    }

    /**
     * Counts only failures whose trace looks like a timeout, using the same threshold scheme as
     * onOk3Response but with the timeout limits.
     */
    @Override // com.bytedance.frameworks.baselib.network.http.ok3.impl.Ok3TncBridge
    public synchronized void onOk3Timeout(HttpRequest4 request, Exception exception) {
        if (request == null || exception == null) {
            return;
        }

        if (!mainProcess) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }

        RequestUrl httpUrl = request.url();
        String protocol = httpUrl.scheme();
        String host = httpUrl.host();
        String newUrl = httpUrl.urlKey();
        // Built before the protocol and host checks, so the trace is formatted even for requests
        // that are ignored.
        String message = stackTraceToString(exception);

        if (!"http".equals(protocol) && !"https".equals(protocol)) {
            // 只关注http/https的返回结果
            return;
        }
        if (TextUtils.isEmpty(host)) {
            // 关注的URL为空
            return;
        }

        // 首先校验是否满足timeout的情况
        if (TextUtils.isEmpty(message)
                || (!message.contains("timeout") && !message.contains("time out"))
                || message.contains("unreachable")) {
            // 不满足timeout或满足unreachable的情况，不处理
            return;
        }

        TncConfig tncConfig = getConfig();

        // Probe headers are not read here because a timeout has no response.
        if (tncConfig != null && tncConfig.fastSwitchEnabled) {
            // 在快速切换开启的情况下才处理
            Map<String, Integer> hostMap = tncConfig.hostMap;
            if (hostMap == null || hostMap.size() <= 0) {
                // 这里做严格的校验
                return;
            }

            if (!tncConfig.hostMap.containsKey(host)) {
                return;
            }

            if (Logger.debug()) {
                Logger.d("TNCManager", "onOk3Timeout, url matched: " + protocol + "://" + host
                        + "#" + message + " " + timeoutCount + "#" + timeoutHosts.size() + "#" + timeoutUrls.size()
                        + " " + failCount + "#" + failHosts.size() + "#" + failUrls.size());
            }

            // Counted only after the host matches hostMap, so timeouts on other hosts never move
            // the counters.
            timeoutCount++;
            // 这个判断是否达到快速切换中的最小值
            timeoutHosts.put(newUrl, 0);
            timeoutUrls.put(host, 0);
            if (timeoutCount < tncConfig.timeoutCountLimit) {
                return;
            }
            // A trigger needs enough distinct URL keys and hosts as well as enough timeouts; the
            // non-forced update is still subject to the interval check in doUpdateRemote.
            if (timeoutHosts.size() < tncConfig.timeoutHostLimit || timeoutUrls.size() < tncConfig.timeoutUrlLimit) {
                return;
            }

            if (Logger.debug()) {
                Logger.d("TNCManager", "onOk3Timeout, url doUpate: " + protocol + "://" + host);
            }

            // 指定Host的Timeout满足触发条件
            scheduleUpdate(false, 0L);
            // 在调度立即加载后，立即进行状态重置
            resetControlState();
        }
    }

    /**
     * Each source carries a fixed integer code in value, and the codes are not contiguous: 20
     * follows 2.
     */
    public static enum TncSourceType {
        TTCACHE(0),
        TTSERVER(1),
        TTPOLL(2),
        TTCRONET(20), ;

        public final int value;

        TncSourceType(int value) {
            this.value = value;
        }
    }
}
