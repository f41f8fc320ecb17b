package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Sizes of the splash ad screen, and the splash ad's link helpers: whether an open url can be
 * opened, its click type, the common event params, the cached video's path.
 */
public final class ScreenMetrics {

    /**
     * The bottom banner's height as the host's UI configuration gives it.
     */
    public static int getBannerHeight() {
        return SplashAdSettings.bottomBannerHeight;
    }

    /**
     * An open url is valid when it names a scheme to open.
     */
    public static boolean isOpenUrlValid(String openUrl) {
        return !TextUtils.isEmpty(openUrl) && !TextUtils.isEmpty(Uri.parse(openUrl).getScheme());
    }

    /**
     * 0 for no url, 5 for a micro-app url, 1 for any other (an app link).
     */
    public static int getClickType(String openUrl) {
        if (TextUtils.isEmpty(openUrl)) {
            return 0;
        }
        return UrlUtils.isMicroAppUrl(openUrl) ? 5 : 1;
    }

    /**
     * Puts the splash SDK's common event params (when set) into the event data.
     */
    public static void appendCommonParams(JSONObject data) {
        Map<String, Object> params = AppContext3.getCommonEventParams();
        if (params == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            try {
                data.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Where the video is cached, null without one.
     */
    public static String getVideoPath(SplashVideoInfo info) {
        return info != null ? info.localPath : null;
    }
}
