package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.ug.sdk.share.api.depend.IShareNetworkConfig;

/**
 * The share SDK's request URLs: a path on the share server the host names, with the app's id and
 * the device id added.
 */
public class ShareRequestUtils {

    public static String buildUrl(String path) {
        ShareLoader loader = Share.INSTANCE.getLoader();
        IShareNetworkConfig networkConfig = loader != null ? loader.networkConfig : null;
        String host = networkConfig != null ? networkConfig.getHost() : null;
        return (host != null ? host : "") + path;
    }

    public static String addCommonParams(String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        String aid = ShareManager2.getInstance().getAppId();
        if (!TextUtils.isEmpty(aid)) {
            builder.appendQueryParameter("aid", aid);
        }
        String did = ShareManager2.getInstance().getDeviceId();
        if (!TextUtils.isEmpty(did)) {
            builder.appendQueryParameter("device_id", did);
        }
        return builder.build().toString();
    }
}
