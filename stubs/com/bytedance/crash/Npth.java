// Stand-in for the crash SDK's entry point: init installs a handler for uncaught Java exceptions
// that keeps a report of each crash (type, thread, stack, the app's common params), passes it to the
// registered crash handlers and then hands the crash on to the handler that was there before. Native
// crash capture is not rebuilt.
package com.bytedance.crash;

import android.content.Context;
import android.util.Log;

import com.bytedance.crash.runtime.ConfigManager;

import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CrashDispatcher;

public class Npth {
    private static final ConfigManager sConfigManager = new ConfigManager();
    private static final List<JSONObject> sReports = new ArrayList<>();
    private static final Map<String, String> sTags = new ConcurrentHashMap<>();
    private static final Map<String, String> sSdks = new ConcurrentHashMap<>();
    private static volatile boolean sInited;
    private static volatile ICommonParams sParams;

    /** The params the app started the SDK with (null before init). */
    public static ICommonParams getCommonParams() {
        return sParams;
    }

    public static ConfigManager getConfigManager() {
        return sConfigManager;
    }

    public static synchronized void init(Context context, final ICommonParams params, boolean javaCrash, boolean nativeCrash, boolean anrCrash, boolean launchCrash) {
        if (sInited || !javaCrash) {
            return;
        }
        sInited = true;
        sParams = params;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable th) {
                record(CrashType.JAVA, thread, th, params);
                CrashDispatcher.dispatch(th, thread);
                if (previous != null) {
                    previous.uncaughtException(thread, th);
                }
            }
        });
    }

    private static void record(CrashType type, Thread thread, Throwable th, ICommonParams params) {
        JSONObject report = new JSONObject();
        try {
            StringWriter stack = new StringWriter();
            th.printStackTrace(new PrintWriter(stack));
            report.put("crash_type", type.name());
            report.put("thread", thread.getName());
            report.put("stack", stack.toString());
            report.put("crash_time", System.currentTimeMillis());
            report.put("tags", new JSONObject(sTags));
            report.put("sdks", new JSONObject(sSdks));
            if (params != null) {
                report.put("device_id", params.getDeviceId());
                report.put("user_id", params.getUserId());
                report.put("session_id", params.getSessionId());
                if (params.getCommonParams() != null) {
                    report.put("common_params", new JSONObject(params.getCommonParams()));
                }
            }
        } catch (Throwable e) {
            Log.w("Npth", "crash report incomplete", e);
        }
        synchronized (sReports) {
            sReports.add(report);
        }
        Log.e("Npth", "crash: " + report);
    }

    /** Tags that every later report carries. */
    public static void addTags(Map<? extends String, ? extends String> tags) {
        sTags.putAll(tags);
    }

    /** An SDK built into the app, by its id, with its version; every later report names it. */
    public static void registerSdk(int sdkId, String version) {
        sSdks.put(String.valueOf(sdkId), version);
    }

    /** A Dart error from a Flutter page: kept as a report with its custom info and filter. */
    public static void reportDartError(String exception, Map<String, String> customInfo, Map<String, String> filter, IUploadCallback callback) {
        JSONObject report = new JSONObject();
        try {
            report.put("crash_type", CrashType.DART.name());
            report.put("stack", exception);
            report.put("crash_time", System.currentTimeMillis());
            report.put("tags", new JSONObject(sTags));
            report.put("custom", customInfo == null ? new JSONObject() : new JSONObject(customInfo));
            report.put("filters", filter == null ? new JSONObject() : new JSONObject(filter));
        } catch (Throwable e) {
            Log.w("Npth", "dart error report incomplete", e);
        }
        synchronized (sReports) {
            sReports.add(report);
        }
        callback.afterUpload(true);
    }

    /** The crash reports kept so far, oldest first. */
    public static List<JSONObject> getReports() {
        synchronized (sReports) {
            return new ArrayList<>(sReports);
        }
    }
}
