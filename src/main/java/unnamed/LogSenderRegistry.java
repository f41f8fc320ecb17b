/*
 * Keeps two process-wide registries of log senders, keyed by app id; registering again under the
 * same id replaces the earlier entry. ConcurrentHashMap allows concurrent access but throws on
 * null keys or values.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.framwork.core.sdklib.net.ILogSendImpl;
import com.bytedance.framwork.core.sdklib.net.ISendLog;

import java.util.concurrent.ConcurrentHashMap;

public class LogSenderRegistry {
    public static final ConcurrentHashMap<String, ISendLog> sendLogMap = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, ILogSendImpl> logSendImplMap = new ConcurrentHashMap<>();

    public static ISendLog getSendLog(String appId) {
        return sendLogMap.get(appId);
    }

    public static ILogSendImpl getLogSendImpl(String appId) {
        return logSendImplMap.get(appId);
    }

    /**
     * Empty or null JSON returns false before any lookup. Otherwise the implementation registered
     * for appId sends the JSON, so one must be registered first.
     */
    public static boolean sendLog(String appId, String logEventJson) {
        return TextUtils.isEmpty(logEventJson) ? false : logSendImplMap.get(appId).send(logEventJson);
    }

    public static void registerSendLog(String appId, ISendLog logSenderImpl) {
        sendLogMap.put(appId, logSenderImpl);
    }

    public static void registerLogSendImpl(String appId, ILogSendImpl logSendImpl) {
        logSendImplMap.put(appId, logSendImpl);
    }
}
