/*
 * Collects WebView usage counts and focused time in static fields shared by all instances, and
 * persists them to SharedPreferences as JSON. The first onLoad schedules restoreData on a
 * background thread, which reports any JSON stored earlier and moves loadState from 1 to 2. Each
 * focus loss adds the focused span to useTimeMs and either saves at once or marks the data dirty
 * for the next save.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.bytewebview.monitor.IStat.StatAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewUsageStat extends StatAdapter {

    public static final JSONObject useInfo = new JSONObject();

    /**
     * 0 means restore not yet scheduled, 1 scheduled, 2 done; focus-loss saves wait for 2 so they
     * cannot overwrite stored data before it is reported.
     */
    public static int loadState = 0;
    public static long useTimeMs = 0;
    public static int loadPageTimes = 0;
    public static int loadPageErrTimes = 0;
    public static int loadResErrTimes = 0;
    /**
     * Set when counts changed without a save, so restoreData writes them after reporting.
     */
    public static boolean dataDirty = false;

    public long focusStartTime = 0;
    public Context context;

    public static boolean isEnabled() {
        return BwEventReporter.isEnabled("bw_usage_stat");
    }

    @Override
    public String getServiceName() {
        return "bw_usage_stat";
    }

    @Override
    public void onLoad(WebViewStatInfo info, WebView webView) {
        loadPageTimes++;
        // The application context is kept so the background restore and save tasks can reach
        // SharedPreferences.
        context = webView.getContext().getApplicationContext();
        if (loadState == 0) {
            loadState = 1;
            AsyncTask.execute(restoreTask);
        }
    }

    @Override
    public void onResLoadError(WebViewStatInfo info, WebView view, String url) {
        loadResErrTimes++;
    }

    @Override
    public void onPageLoadError(WebViewStatInfo info, WebView view) {
        loadPageErrTimes++;
    }

    @Override
    public void onPageFocusChanged(WebViewStatInfo info, WebView view, boolean focus) {
        if (focus) {
            focusStartTime = SystemClock.uptimeMillis();
        } else {
            // A focus loss with no recorded gain (start time 0) adds nothing.
            if (focusStartTime > 0) {
                long focusDuration = SystemClock.uptimeMillis() - focusStartTime;
                useTimeMs += focusDuration;
                // Example: a 12000 ms span after restore saves immediately, while a 3000 ms span
                // only sets dataDirty.
                if (loadState == 2 && focusDuration >= 10000) {
                    AsyncTask.execute(saveTask);
                } else {
                    dataDirty = true;
                }
            }
            focusStartTime = 0;
        }
    }

    public static void runRestore(WebViewUsageStat s) {
        s.restoreData();
    }

    public static void runSave(WebViewUsageStat s) {
        s.saveData();
    }

    public final Runnable restoreTask = new Runnable() {
        @Override
        public void run() {
            WebViewUsageStat.runRestore(WebViewUsageStat.this);
        }
    };

    public final Runnable saveTask = new Runnable() {
        @Override
        public void run() {
            WebViewUsageStat.runSave(WebViewUsageStat.this);
        }
    };

    // IO operation, call it in sub-thread
    public final void restoreData() {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("sp_bw_use_stat", 0);
        String s = sp.getString("use_info", "");
        loadState = 2;
        // Nothing stored means nothing to report, but pending counts are still written.
        if (TextUtils.isEmpty(s)) {
            if (dataDirty) {
                saveData();
            }
            return;
        }
        try {
            BwEventReporter.report("bw_usage_stat", null, new JSONObject(s), null);
        } catch (JSONException e) {
            BwLog.errorWithThrowable("UsageStat", "", e);
        }

        // After reporting, the store is either overwritten with the current counts or cleared, so
        // the same data is not reported twice.
        if (dataDirty) {
            saveData();
        } else {
            sp.edit().clear().apply();
        }
    }

    // IO operation, call it in sub-thread
    public final void saveData() {
        if (context == null) {
            return;
        }
        try {
            // use_time is written only once positive, while the three counters are written even
            // when 0; the shared useInfo object keeps keys from earlier saves.
            if (useTimeMs > 0) {
                useInfo.put("use_time", useTimeMs);
            }
            useInfo.put("load_page_times", loadPageTimes);
            useInfo.put("load_page_err_times", loadPageErrTimes);
            useInfo.put("load_res_err_times", loadResErrTimes);
            context.getSharedPreferences("sp_bw_use_stat", 0)
                    .edit().putString("use_info", useInfo.toString()).apply();
        } catch (Exception e) {
            BwLog.error("UsageStat", "saveData, e = " + e);
        }
    }
}
