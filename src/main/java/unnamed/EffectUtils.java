package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.common.utility.NetworkUtils;

import java.util.List;
import java.util.Map;

/**
 * Helpers of the effect platform requests: the network check, the joined id parameter and the
 * request url with its query parameters.
 */
public class EffectUtils {
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** The ids joined with commas, as one query parameter carries them. */
    public static String joinIds(List<String> ids) {
        return ids == null ? "" : TextUtils.join(",", ids);
    }

    /** The url with each parameter appended as an encoded query parameter. */
    public static String buildUrl(Map<String, String> params, String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
