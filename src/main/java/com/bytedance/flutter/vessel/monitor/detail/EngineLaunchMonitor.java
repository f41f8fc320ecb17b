/*
 * Collects engine start-up timing from the Flutter native layer and reports it as one monitor
 * event. init hooks the loader's bundle-run callback, and the atomic flag keeps only one report
 * chain running at a time. tryReport polls the native timing array, retrying on the shared handler
 * while the UI-animator timestamps are still zero. It then hands the array to sendEngineInitEvent,
 * which turns each start/end pair into a duration metric.
 */
package com.bytedance.flutter.vessel.monitor.detail;

import com.bytedance.flutter.vessel.monitor.MonitorConstants;
import com.bytedance.flutter.vessel.monitor.VesselMonitor;
import com.bytedance.flutter.vessel.utils.FlutterLoaderUtils;
import com.bytedance.flutter.vessel.utils.ThreadUtil;
import com.bytedance.flutter.vessel.utils.log.VesselLog;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.loader.FlutterLoader;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class EngineLaunchMonitor {
    private static final String TAG = "EngineLaunchMonitor";
    /**
     * Positions in the native timing array whose values are both zero while the UI-animator timing
     * is not yet recorded.
     */
    private static final int UI_ANIMATOR_PRE_START_INDEX = 18;
    private static final int UI_ANIMATOR_AFTER_END_INDEX = 23;
    /**
     * Set when a report chain starts and cleared after it sends, so bundle runs that arrive during
     * a chain are only logged.
     */
    private static final AtomicBoolean sTryReporting = new AtomicBoolean(false);
    private static final int TRY_REPORT_MAX_TIMES = 2;

    public static void init() {
        //监听runBundle方法，在bundle run之后执行
        FlutterLoaderUtils.getFlutterLoader().setOnBundleRunListener(new FlutterLoader.onBundleRunListener() {
            @Override
            public void onBundleRun(long[] datas) {
                // The callback's own array is ignored; tryReport reads a fresh one from
                // FlutterJNI.
                if (sTryReporting.compareAndSet(false, true)) {
                    //UI动画数据可能尚未就绪，tryReport会延迟重试
                    tryReport(0);
                } else {
                    VesselLog.i(TAG, "EngineLaunchMonitor is reporting");
                }
            }
        });
    }

    /**
     * 上报引擎初始化耗时数据
     *
     * @param datas 每个指标依次为开始和结束时间戳
     */
    public static void sendEngineInitEvent(long[] datas) {
        // The array must hold exactly one start and one end per key, for example 24 values for 12
        // keys; otherwise nothing is sent.
        if (MonitorConstants.ENGINE_INIT_METRIC_KEYS.length * 2 != datas.length) {
            VesselLog.i(TAG, "data size is invalid");
            return;
        }
        JSONObject metric = new JSONObject();
        JSONObject category = new JSONObject();
        JSONObject extra = new JSONObject();
        JSONObject flt_extra = new JSONObject();
        try {
            for (int i = 0; i < MonitorConstants.ENGINE_INIT_METRIC_KEYS.length; i++) {
                // Integer division truncates: a start of 5,000,999 and an end of 7,500,000 become
                // 5000 and 7500, giving a metric of 2500.
                long end = datas[i * 2 + 1] / 1000;
                long start = datas[i * 2] / 1000;
                // A pair with either value zero is logged and left out of both the metric and
                // flt_extra.
                if (start != 0 && end != 0) {
                    flt_extra.put(MonitorConstants.ENGINE_INIT_METRIC_KEYS[i] + "_start", String.valueOf(start));
                    flt_extra.put(MonitorConstants.ENGINE_INIT_METRIC_KEYS[i] + "_end", String.valueOf(end));
                    metric.put(MonitorConstants.ENGINE_INIT_METRIC_KEYS[i], String.valueOf(end - start));
                } else {
                    VesselLog.i(TAG, "timestamp is invalid: " + MonitorConstants.ENGINE_INIT_METRIC_KEYS[i]);
                }
            }
            extra.put("flt_extra", flt_extra);
            VesselLog.i(TAG, metric.toString());
            VesselLog.i(TAG, extra.toString());
            VesselMonitor.getInstance().monitorEvent("bd_flutter_monitor_engine_create", category, metric, extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void tryReport(final int tryTimes) {
        VesselLog.i(TAG, "try report times: " + tryTimes);
        long[] datas = FlutterJNI.nativeGetEngineInitInfo();
        // The array is considered not ready only when both UI-animator values are zero.
        boolean wait = datas[UI_ANIMATOR_PRE_START_INDEX] == 0 && datas[UI_ANIMATOR_AFTER_END_INDEX] == 0;
        if (wait && tryTimes < TRY_REPORT_MAX_TIMES) {
            ThreadUtil.sHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tryReport(tryTimes + 1);
                }
            }, tryTimes == 0 ? 5000 : 10000);
        } else {
            sendEngineInitEvent(datas);
            // Cleared only after sending, so a later bundle run can start a new report.
            sTryReporting.set(false);
        }
    }

}
