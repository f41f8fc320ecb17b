/*
 * Bridges the Flutter container's monitoring interface to the host's crash and event reporters.
 * Construction tags crash reports with Flutter engine and framework details and registers the
 * engine revision, so every new instance repeats that setup. Most monitor methods pass their
 * arguments unchanged to EventReporter, and dynamicPackageLoadMonitor builds its JSON record and
 * sends it through monitorCommonLog. reportDartError adds a page category to the custom info
 * before handing off to Npth. uploadLog checks the log configuration on the caller's thread, then
 * flushes and uploads logs on a background pool before it reports to the callback.
 */
package com.bytedance.flutter.vessel.impl.monitor;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.apm.alog.IALogActiveUploadObserver;
import com.bytedance.crash.IUploadCallback;
import com.bytedance.crash.Npth;
import com.bytedance.flutter.vessel.common.VesselRuntimeException;
import com.bytedance.flutter.vessel.host.api.monitor.IHostMonitorService;
import com.bytedance.flutter.vessel.monitor.detail.PageLaunchMonitor;
import com.bytedance.flutter.vessel.utils.FlutterHelper;
import com.bytedance.flutter.vessel.utils.FlutterVersion;
import com.bytedance.framwork.core.monitor.MonitorCommon;
import com.bytedance.transbridgefluimpl.util.Calls;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlogConfig;
import unnamed.EnsureHelper;
import unnamed.EventReporter;
import unnamed.Logger3;

/**
 * 上传 log 到 服务端。crash 崩溃日志。
 */
public class HostMonitorImpl implements IHostMonitorService {

    private static final String TAG = "HostMonitorImpl";
    private static final String ALOG_CONFIG_ERROR = "Alog Configuration file exception";

    public HostMonitorImpl() {
        initializeFlutterInfoForMonitor();
    }

    /**
     * Gathers the flags as the strings "true" or "false" because the tag map is String-valued.
     * TextUtils.isEmpty is true for both null and "", so either one becomes "unknown" before the
     * revision is registered.
     */
    private void initializeFlutterInfoForMonitor() {
        String flutterRevision = FlutterHelper.getEngineRevision();
        if (TextUtils.isEmpty(flutterRevision)) {
            flutterRevision = "unknown";
        }

        String isDynamicEngine = FlutterHelper.isDynamicEngine() ? "true" : "false";
        String isPrecompiledEngine = FlutterHelper.isPrecompiledEngine() ? "true" : "false";
        String isDebugEngine = "false";
        if (FlutterHelper.isFlutterDebugModeEnable()) {
            isDebugEngine = "true";
        }
        String flutterChannel = FlutterVersion.getFlutterChannel();
        String flutterDartSdkVersion = FlutterVersion.getDartSdkVersion();

        String frameworkCommitDate = FlutterVersion.getFrameworkCommitDate();
        String frameworkRevision = FlutterVersion.getFrameworkRevision();
        String frameworkVersion = FlutterVersion.getFrameworkVersion();

        Map<String, String> tags = new HashMap<>();
        tags.put("flutter_is_dynamic_engine", isDynamicEngine);
        tags.put("flutter_is_precompiled_engine", isPrecompiledEngine);
        tags.put("flutter_is_debug_mode", isDebugEngine);
        tags.put("flutter_channel", flutterChannel);
        tags.put("flutter_dart_sdk_version", flutterDartSdkVersion);
        tags.put("flutter_framework_commit_date", frameworkCommitDate);
        tags.put("flutter_framework_revision", frameworkRevision);
        tags.put("flutter_framework_version", frameworkVersion);
        Npth.addTags(tags);

        // The same revision is registered under three fixed numeric ids, passed as they are.
        Npth.registerSdk(2180, flutterRevision);
        Npth.registerSdk(3523, flutterRevision);
        Npth.registerSdk(4908, flutterRevision);
        Log.d(TAG, "initializeFlutterInfoForMonitor() ok, flutter_revision: " + flutterRevision);
    }

    @Override
    public void addTags(Map<? extends String, ? extends String> tags) {
        Npth.addTags(tags);
    }

    @Override
    public void dynamicPackageLoadMonitor(String pluginName, int moduleVersionCode, long loadDuration, long timestamp, int loadType) {
        // putOpt leaves out a pair whose value is null, so a null pluginName omits plugin_name,
        // while load_type is always written with put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("timestamp", timestamp);
            jsonObject.putOpt("plugin_name", pluginName);
            jsonObject.putOpt("version_code", moduleVersionCode);
            jsonObject.putOpt("status", 30000);
            jsonObject.putOpt("duration", loadDuration);
            jsonObject.put("load_type", loadType);
            Log.d("dynamicPackageLoad", jsonObject.toString());
        } catch (JSONException e) {
            // On a JSONException the record is still sent below, with whatever fields were set
            // before the failure.
            e.printStackTrace();
        }
        monitorCommonLog("flutter_plugin_monitor", jsonObject);
    }

    @Override
    public void ensureNotReachHere(Throwable t, String msg) {
        EnsureHelper.ensureWithMessage(t, msg);
    }

    @Override
    public void monitorCommonLog(String tag, JSONObject commonLog) {
        EventReporter.logCommon(tag, commonLog);
    }

    @Override
    public void monitorDuration(String serviceName, JSONObject durationLog, JSONObject json) {
        EventReporter.logDuration(serviceName, durationLog, json);
    }

    @Override
    public void monitorEvent(String eventName, JSONObject metricCategory, JSONObject extraMetric, JSONObject topLevel) {
        EventReporter.logEvent(eventName, metricCategory, extraMetric, topLevel);
    }

    @Override
    public void monitorPerformance(String performanceUri, String serviceName, JSONObject metricCategory, JSONObject extraMetric, JSONObject topLevel) {
        EventReporter.logPerformance(performanceUri, serviceName, metricCategory, extraMetric, topLevel);
    }

    @Override
    public void monitorStatusAndDuration(String serviceName, int status, JSONObject durationLog, JSONObject extra) {
        EventReporter.logStatusAndDuration(serviceName, status, durationLog, extra);
    }

    @Override
    public void monitorStatusRate(String serviceName, int status, JSONObject extra) {
        EventReporter.logStatusRate(serviceName, status, extra);
    }

    @Override
    public void reportDartError(String logException, Map<String, String> customInfo, Map<String, String> filter, Calls.RCallBack<Boolean> callback) {
        try {
            // The page name comes from "flt_page_name" and falls back to
            // PageLaunchMonitor.currentTopUniquePageName when it is null or empty. The category is
            // stored only when it has at least one entry. Any Throwable in this block is
            // swallowed, so the Dart error is still reported, just without a category. For
            // example, a null customInfo makes the put fail, and the report goes out unchanged.
            String pageName = customInfo != null ? customInfo.get("flt_page_name") : null;
            JSONObject category = PageLaunchMonitor.getCategory(TextUtils.isEmpty(pageName)
                    ? PageLaunchMonitor.currentTopUniquePageName : pageName);
            if (category != null && category.length() > 0) {
                customInfo.put("flt_category", category.toString());
            }
        } catch (Throwable t) {
            //no op
        }

        // Adapts Npth's upload callback to the caller's RCallBack by passing the success flag
        // straight through.
        Npth.reportDartError(logException, customInfo, filter, new IUploadCallback() {
            @Override
            public void afterUpload(boolean success) {
                callback.onResult(success);
            }
        });
    }

    @Override
    public void uploadLog(final String logType, final int beginTime, final int endTime, final Calls.RCallBack<Boolean> callback) {
        // The check runs on the caller's thread before anything is scheduled. A missing config or
        // an empty log directory throws at once, and callback is never called.
        AlogConfig config = Logger3.alogConfig;
        if (config == null || TextUtils.isEmpty(config.getLogDirPath())) {
            throw new VesselRuntimeException(ALOG_CONFIG_ERROR);
        }
        // The flush, upload and directory step run in order on AsyncTask's shared thread pool, off
        // the caller's thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger3.flushLog();
                    Logger3.uploadLogs();
                    // Pauses one second before the directory step. An interrupt during the pause
                    // lands in the catch below like any other failure.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    // After onError, the directory upload below does not run and onResult is not
                    // called, so callback receives only one outcome.
                    callback.onError(e);
                    return;
                }
                // The log directory is read again from Logger3.alogConfig at run time. The times
                // are divided by 1000 with integer truncation, so 12345 becomes 12 and 999 becomes
                // 0. The observer's flush hook does nothing; Logger3.flushLog has already run
                // above.
                MonitorCommon.a(Logger3.alogConfig.getLogDirPath(), beginTime / 1000, endTime / 1000, logType, new IALogActiveUploadObserver() {
                    @Override
                    public void flushAlogDataToFile() {
                        //no op
                    }
                });
                // Reported as soon as the call above returns, without any success value taken from
                // it.
                callback.onResult(true);
            }
        });
    }
}
