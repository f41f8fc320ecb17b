package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The token dialog's events, handed to the host's event config: shown, and tapped with what the
 * tap did (submit, close, cancel or other); and a share's click, start and success with its extras.
 */
public final class ShareEventTracker {
    private ShareEventTracker() {
    }

    public static void trackShow(TokenInfo tokenInfo) {
        send("share_token_dialog_show", tokenInfo, null);
    }

    public static void trackClick(TokenInfo tokenInfo, String action) {
        send("share_token_dialog_click", tokenInfo, action);
    }

    public static void reportShareClick(ShareContent shareContent) {
        sendShare("share_click", ShareReporter.getShareExtra(shareContent));
    }

    public static void reportShareStart(ShareContent shareContent, boolean exposed) {
        JSONObject params = ShareReporter.getShareExtra(shareContent);
        try {
            params.put("exposed", exposed ? 1 : 0);
        } catch (JSONException e) {
            ShareLogger.error(e.toString());
        }
        sendShare("share_start", params);
    }

    public static void reportShareSuccess(ShareContent shareContent, JSONObject extra) {
        sendShare("share_success", extra);
    }

    private static void sendShare(String event, JSONObject params) {
        ShareLoader loader = Share.INSTANCE.getLoader();
        if (loader != null && loader.eventConfig != null) {
            loader.eventConfig.onAppLogEvent(event, params);
        }
    }

    private static void send(String event, TokenInfo tokenInfo, String action) {
        ShareLoader loader = Share.INSTANCE.getLoader();
        if (loader == null || loader.eventConfig == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("open_url", tokenInfo != null ? tokenInfo.getOpenUrl() : null);
            if (action != null) {
                params.put("click_type", action);
            }
        } catch (JSONException e) {
            ShareLogger.error(e.toString());
        }
        loader.eventConfig.onAppLogEvent(event, params);
    }
}
