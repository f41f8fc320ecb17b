package unnamed;

import android.app.Activity;
import android.graphics.Color;

import com.bytedance.ug.sdk.share.api.callback.GetImageCallback;
import com.bytedance.ug.sdk.share.api.depend.IShareTokenConfig;
import com.bytedance.ug.sdk.share.api.ui.IRecognizeTokenDialog;

import org.json.JSONObject;

/**
 * The share configuration. Sharing is allowed and no share is forced on; no configuration
 * changes either. The app's identity and its default panel list come from the host's app config
 * that Share.setup received.
 */
public final class ShareManager2 {
    private static final ShareManager2 INSTANCE = new ShareManager2();

    public static ShareManager2 getInstance() {
        return INSTANCE;
    }

    public boolean isShareAllowed() {
        return true;
    }

    public boolean isEnabled() {
        return false;
    }

    public String getDeviceId() {
        ShareLoader loader = Share.INSTANCE.getLoader();
        return loader != null && loader.appConfig != null ? loader.appConfig.getDeviceId() : null;
    }

    public String getAppId() {
        ShareLoader loader = Share.INSTANCE.getLoader();
        return loader != null && loader.appConfig != null ? loader.appConfig.getAppId() : null;
    }

    /** The panel list the host gives in its extra config ("default_panel_list"), or null. */
    public String getDefaultPanelList() {
        ShareLoader loader = Share.INSTANCE.getLoader();
        JSONObject extraConfig = loader != null && loader.appConfig != null ? loader.appConfig.getExtraConfig() : null;
        return extraConfig != null ? extraConfig.optString("default_panel_list", null) : null;
    }

    /** A GET to the share server through the host's network config; empty when there is none. */
    public String executeGet(int retry, String url) {
        ShareLoader loader = Share.INSTANCE.getLoader();
        return loader != null && loader.networkConfig != null ? loader.networkConfig.executeGet(retry, url) : "";
    }

    public void reportException(Exception e) {
        ShareLogger.error(e.toString());
    }

    /** Twitter's consumer key and secret, from the "twitter" entry of the host's keys. */
    public String getTwitterConsumerKey() {
        return twitterKey("key");
    }

    public String getTwitterConsumerSecret() {
        return twitterKey("secret");
    }

    private String twitterKey(String name) {
        ShareLoader loader = Share.INSTANCE.getLoader();
        JSONObject keys = loader != null && loader.keyConfig != null ? loader.keyConfig.getKeys() : null;
        JSONObject twitter = keys != null ? keys.optJSONObject("twitter") : null;
        return twitter != null ? twitter.optString(name) : null;
    }

    /** The host loads the image through its image config; without one the load fails. */
    public void loadImage(String url, GetImageCallback callback) {
        ShareLoader loader = Share.INSTANCE.getLoader();
        if (loader == null || loader.imageConfig == null) {
            callback.onFailed();
            return;
        }
        loader.imageConfig.getImageBitmap(url, callback);
    }

    /** The host opens the link through its app config. */
    public void openUrl(Activity activity, String url) {
        ShareLoader loader = Share.INSTANCE.getLoader();
        if (loader != null && loader.appConfig != null) {
            loader.appConfig.openPage(activity, url);
        }
    }

    public boolean isDialogShown(IRecognizeTokenDialog dialog) {
        return dialog.isShowing();
    }

    /** The token dialog's show, tap and dismissal go to the host's token config. */
    public void onTokenShow(IRecognizeTokenDialog dialog, TokenInfo tokenInfo) {
        IShareTokenConfig config = tokenConfig();
        if (config != null) {
            config.onRecognizeTokenDialogShowEvent(dialog, tokenInfo);
        }
    }

    public void onTokenClick(IRecognizeTokenDialog dialog, ClickType clickType, TokenInfo tokenInfo) {
        IShareTokenConfig config = tokenConfig();
        if (config != null) {
            config.onRecognizeTokenDialogClickEvent(dialog, clickType, tokenInfo);
        }
    }

    public void onTokenDismiss(IRecognizeTokenDialog dialog, TokenInfo tokenInfo) {
        IShareTokenConfig config = tokenConfig();
        if (config != null) {
            config.onRecognizeTokenDialogDismissEvent(dialog, tokenInfo);
        }
    }

    private IShareTokenConfig tokenConfig() {
        ShareLoader loader = Share.INSTANCE.getLoader();
        return loader != null ? loader.tokenConfig : null;
    }

    /** The host sets no colours for the token dialog's copy button: red with white text. */
    public int getTokenButtonColor() {
        return 0xFFF04142;
    }

    public int getTokenButtonTextColor() {
        return Color.WHITE;
    }
}
