// Stands in for the splash SDK's global context (not rebuilt): its events go to the host's event
// listener (on the main thread), its third-party tracking to the host's tracker (none set: nothing is
// pinged), its OM SDK tracker is the host's or a no-op one; no mini-app host exists here (no micro-app
// config), the launch from another app is unknown (-1), show-over events are on, and no common event
// params are set.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ss.android.ad.splash.SplashAdEventListener;
import com.ss.android.ad.splash.core.track.IOMSDKTracker;
import com.ss.android.ad.splash.core.track.ISplashAdTracker;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public final class AppContext3 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final ISplashAdTracker NO_TRACKER = new ISplashAdTracker() {
        @Override
        public void onC2SExpose(View view, long adId, List<String> urls, String label, boolean hasLogExtra, long logExtra, JSONObject json) {
        }

        @Override
        public void onC2SClick(View view, long adId, List<String> urls, String label, boolean hasLogExtra, long logExtra, JSONObject json) {
        }

        @Override
        public void onC2SPlay(View view, long adId, List<String> urls, String label, boolean hasLogExtra, long logExtra, JSONObject json) {
        }

        @Override
        public void onC2SPlayOver(View view, long adId, List<String> urls, String label, boolean hasLogExtra, long logExtra, JSONObject json) {
        }
    };

    public interface MicroAppConfig {
        boolean isMicroAppSupport();
    }

    public static void sendEvent(long adId, String tag, String label, JSONObject ext) {
        SplashAdEventListener listener = DecryptManager.getInstance().getEventListener();
        if (listener != null) {
            MAIN.post(() -> listener.onEvent(tag, label, adId, 0L, ext));
        }
    }

    public static ISplashAdTracker getTrackService() {
        ISplashAdTracker tracker = DecryptManager.getInstance().getTracker();
        return tracker != null ? tracker : NO_TRACKER;
    }

    public static IOMSDKTracker getOMSDKTracker() {
        IOMSDKTracker tracker = DecryptManager.getInstance().getOmsdkTracker();
        return tracker != null ? tracker : new IOMSDKTracker.NoOpOMSDKTracker();
    }

    public static MicroAppConfig getMicroAppConfig() {
        return null;
    }

    public static int getAwemeLaunchState() {
        return -1;
    }

    public static boolean isShowOverEventEnabled() {
        return true;
    }

    public static Map<String, Object> getCommonEventParams() {
        return null;
    }
}
