/*
 * Holds process-wide image-monitoring state in static fields: the registered trace listeners, hook
 * lists, an app context, and enable flags. notifyImageNetCallback and notifyImageLoaded fan each
 * event out to every non-null listener in registration order. A failed load may also be reported
 * as an event, but only if the network is reachable or no context has been set.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import com.optimize.statistics.IMonitorHook;
import com.optimize.statistics.IMonitorHookV2;
import com.optimize.statistics.ImageTraceListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImageMonitor {
    /**
     * Listeners are appended and never removed here; null entries are allowed and skipped during
     * dispatch.
     */
    public static List<ImageTraceListener> imageTraceListeners = new ArrayList<>();
    public static Context context;
    public static final List<IMonitorHookV2> monitorHookV2s = new ArrayList<>();
    public static boolean monitorV2Enabled = true;
    /**
     * Volatile, so a hook published by one thread is visible to readers on others; it may still be
     * null.
     */
    public static volatile IMonitorHook monitorHook;
    public static boolean monitorEnabled = false;
    public static boolean debugEnabled = false;

    public static void addImageTraceListener(ImageTraceListener imageTraceListener) {
        imageTraceListeners.add(imageTraceListener);
    }

    @Nullable
    public static IMonitorHook getMonitorHook() {
        return monitorHook;
    }

    public static void notifyImageNetCallback(long startTime, long endTime, String imageUrl, AppHttpRequestInfo requestInfo, Throwable error, JSONObject extraInfo) {
        for (ImageTraceListener imageTraceListener : imageTraceListeners) {
            if (imageTraceListener != null) {
                imageTraceListener.imageNetCallBack(startTime, endTime, imageUrl, requestInfo, error, extraInfo);
            }
        }
    }

    public static boolean isMonitorV2Enabled() {
        return monitorV2Enabled;
    }

    public static boolean isNetworkAvailable(Context context2) {
        try {
            // Any exception, such as a null context, is treated as no network.
            ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static boolean isMonitorEnabled() {
        return monitorEnabled;
    }

    public static void notifyImageLoaded(boolean isSuccess, String templateId, JSONObject extraInfo) {
        if (!isSuccess) {
            // If context has never been set, the network check is skipped and the failure is
            // always reported.
            Context appContext = context;
            // failures while offline are not reported at all
            if (appContext != null && !isNetworkAvailable(appContext)) {
                return;
            }
            // The event is sent only if the reporter says this event name is enabled; listeners
            // are notified either way.
            if (EventReporter.isEventEnabled("image_monitor_error_v2")) {
                EventReporter.reportEvent("image_monitor_error_v2", extraInfo);
            }
        }
        for (ImageTraceListener imageTraceListener : imageTraceListeners) {
            if (imageTraceListener != null) {
                imageTraceListener.onImageLoaded(isSuccess, templateId, extraInfo);
            }
        }
    }
}
