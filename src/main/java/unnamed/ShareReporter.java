package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The uri of a shared file given by its path; the state and extras of a share under way.
 */
public final class ShareReporter {
    /** The token of the app's last share. */
    static String lastShareToken;

    private ShareReporter() {
    }

    /** The share under way is this content's: its event callback hears the share's events. */
    public static void prepareShare(ShareContent shareContent) {
        if (shareContent != null) {
            ShareManager.getInstance().setEventCallback(shareContent.getEventCallBack());
        }
    }

    public static void saveShareToken(ShareContent shareContent, String shareToken) {
        if (!TextUtils.isEmpty(shareToken)) {
            lastShareToken = shareToken;
        }
    }

    /** Where the share came from, its panel and resource, and its channel. */
    public static JSONObject getShareExtra(ShareContent shareContent) {
        JSONObject extra = new JSONObject();
        if (shareContent == null) {
            return extra;
        }
        try {
            extra.put("share_from", shareContent.getFrom());
            extra.put("panel_id", shareContent.getPanelId());
            extra.put("resource_id", shareContent.getResourceId());
            ShareChannel channel = shareContent.getShareChanelType();
            extra.put("channel", channel != null ? channel.name().toLowerCase() : null);
        } catch (JSONException e) {
            ShareLogger.error(e.toString());
        }
        return extra;
    }

    public static Uri getUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
