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

import unnamed.CrashDispatcher;

public class Npth {
    private static final ConfigManager sConfigManager = new ConfigManager();
    private static final List<JSONObject> sReports = new ArrayList<>();
    private static volatile boolean sInited;

    public static ConfigManager getConfigManager() {
        return sConfigManager;
    }

    public static synchronized void init(Context context, final ICommonParams params, boolean javaCrash, boolean nativeCrash, boolean anrCrash, boolean launchCrash) {
        if (sInited || !javaCrash) {
            return;
        }
        sInited = true;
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

    /** The crash reports kept so far, oldest first. */
    public static List<JSONObject> getReports() {
        synchronized (sReports) {
            return new ArrayList<>(sReports);
        }
    }
}
