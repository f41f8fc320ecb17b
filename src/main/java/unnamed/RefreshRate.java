/*
 * Holds the display's current and highest supported refresh rates, snapped to 60, 90 or 120 Hz,
 * plus the matching frame interval in milliseconds, in static fields shared app-wide. The static
 * initializer runs init once on class load. init reads the default display and registers a
 * lifecycle observer whose onFront callback re-reads the rate from the foregrounded activity's
 * display. Without APM enabled, a context, or API 23+, every value falls back to 60 Hz.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.services.apm.api.IActivityLifeObserver;

public class RefreshRate {
    public static int maxRefreshRate;
    public static int refreshRate;
    public static float frameInterval;
    public static boolean isMaxRate;

    static {
        init();
    }

    public static void onActivityFront(Activity activity) {
        updateFromActivity(activity);
    }

    public static int getMaxRefreshRate() {
        return maxRefreshRate;
    }

    public static float getFrameInterval() {
        return frameInterval;
    }

    public static int getRefreshRate2() {
        return refreshRate;
    }

    /**
     * Rates within 5.1 Hz of 60, 90 or 120 snap to that value, checked in that order; any other
     * rate is truncated, e.g. 59.94 gives 60, 144.0 gives 144 and 100.7 gives 100.
     */
    public static int normalizeRefreshRate(float rate) {
        int normalized;
        if (Math.abs(rate - 60.0f) < 5.1f) {
            normalized = 60;
        } else if (Math.abs(rate - 90.0f) < 5.1f) {
            normalized = 90;
        } else {
            normalized = Math.abs(rate - 120.0f) < 5.1f ? 120 : (int) rate;
        }
        return normalized;
    }

    public static void init() {
        Context context = ApmEnvironment.getContext();
        // Display.Mode and getSupportedModes need API 23, hence the version check; this fallback
        // returns before the observer is registered, so foreground updates never run.
        if (!ApmEnvironment.isEnabled() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null) {
            maxRefreshRate = 60;
            refreshRate = 60;
            isMaxRate = true;
            frameInterval = 1000.0f / 60.0f;
            return;
        }
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        float currentRate = defaultDisplay.getRefreshRate();
        // highest refresh rate among the display's supported modes
        float maxRate = 0.0f;
        Display.Mode[] supportedModes = defaultDisplay.getSupportedModes();
        for (Display.Mode mode : supportedModes) {
            float modeRate = mode.getRefreshRate();
            if (modeRate > maxRate) {
                maxRate = modeRate;
            }
        }
        refreshRate = normalizeRefreshRate(currentRate);
        maxRefreshRate = normalizeRefreshRate(maxRate);
        isMaxRate = refreshRate == maxRefreshRate;
        // E.g. 90 Hz gives about 11.11 ms per frame.
        frameInterval = 1000.0f / ((float) refreshRate);
        ActivityLifeObserver.getInstance().register(new IActivityLifeObserver() {
            @Override
            public void onActivityCreated(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResume(Activity activity) {
            }

            @Override
            public void onActivityPause(Activity activity) {
            }

            @Override
            public void onFront(Activity activity) {
                RefreshRate.onActivityFront(activity);
            }

            @Override
            public void onBackground(Activity activity) {
            }

            @Override
            public void onChange(Activity activity, Fragment fragment) {
            }
        });
    }

    public static boolean isMaxRate() {
        return isMaxRate;
    }

    public static void updateFromActivity(Activity activity) {
        int rate = normalizeRefreshRate(activity.getWindowManager().getDefaultDisplay().getRefreshRate());
        refreshRate = rate;
        // maxRefreshRate keeps its init value; only the current rate and values derived from it
        // change here.
        isMaxRate = rate == maxRefreshRate;
        frameInterval = 1000.0f / rate;
    }
}
