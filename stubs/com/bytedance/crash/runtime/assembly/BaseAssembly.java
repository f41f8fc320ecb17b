// Stand-in for the crash SDK's report assembly base: c assembles a report of the assembly's crash
// type in m() steps (d: step 0 is the base fill b, the crash type, time and process, with every
// thread's stack where f() asks and the process's logcat where g() does), telling the callback after
// each step. a adds the app's tags and SDKs.
package com.bytedance.crash.runtime.assembly;

import android.content.Context;

import com.bytedance.crash.CrashType;

import org.json.JSONArray;

import java.util.Map;

import unnamed.AppInfo5;
import unnamed.CrashConfig;
import unnamed.CrashContextHelper;
import unnamed.CrashReport;
import unnamed.LogcatReader;

public abstract class BaseAssembly {
    public final CrashType crashType;
    public final Context b;
    public final CrashConfig config;
    public final CrashContextHelper a;

    public interface AssemblyCallback {
        void onStep(int step, CrashReport report, boolean async);
    }

    public BaseAssembly(CrashType crashType, Context context, CrashConfig config, CrashContextHelper helper) {
        this.crashType = crashType;
        this.b = context;
        this.config = config;
        this.a = helper;
    }

    public CrashReport c(CrashReport report, AssemblyCallback callback, boolean async) {
        if (report == null) {
            report = new CrashReport();
        }
        for (int step = 0; step < m(); step++) {
            report = d(step, report);
            if (callback != null) {
                callback.onStep(step, report, async);
            }
        }
        return report;
    }

    public CrashReport d(int step, CrashReport report) {
        return step == 0 ? b(report) : report;
    }

    public CrashReport b(CrashReport report) {
        report.put("crash_type", crashType.name());
        report.put("crash_time", System.currentTimeMillis());
        report.put("process_name", AppInfo5.getProcessName());
        if (f()) {
            JSONArray threads = new JSONArray();
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                StringBuilder stack = new StringBuilder(entry.getKey().getName());
                for (StackTraceElement element : entry.getValue()) {
                    stack.append("\n\tat ").append(element);
                }
                threads.put(stack.toString());
            }
            report.put("all_thread_stacks", threads);
        }
        if (g()) {
            report.put("logcat", LogcatReader.readLogcat(AppInfo5.getProcessName()));
        }
        return report;
    }

    public CrashReport a(CrashReport report) {
        com.bytedance.crash.ICommonParams params = com.bytedance.crash.Npth.getCommonParams();
        if (params != null) {
            report.put("plugin_info", params.getPluginInfo());
            report.put("patch_info", params.getPatchInfo());
        }
        return report;
    }

    /** Whether the report carries the process's logcat. */
    public boolean g() {
        return true;
    }

    /** Whether the report carries every thread's stack. */
    public boolean f() {
        return false;
    }

    /** The number of assembly steps. */
    public int m() {
        return 6;
    }
}
