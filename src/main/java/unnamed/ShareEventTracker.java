package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The token dialog's events, handed to the host's event config: shown, and tapped with what the
 * tap did (submit, close, cancel or other).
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
