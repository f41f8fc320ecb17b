package unnamed;

import com.bytedance.ug.sdk.share.api.callback.ShareEventCallback;
import com.bytedance.ug.sdk.share.api.callback.ShareInfoCallback;

import org.json.JSONObject;

/**
 * Keeps the state of the share under way: the event callback of the content being shared and the
 * channel it goes to.
 */
public final class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    private ShareEventCallback eventCallback;

    private ShareChannel shareChannel;

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void setEventCallback(ShareEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public ShareEventCallback getShareEventCallback() {
        return this.eventCallback;
    }

    public void setCurrentChannel(ShareChannel shareChannel) {
        this.shareChannel = shareChannel;
    }

    public ShareChannel getShareChannel() {
        return this.shareChannel;
    }

    /**
     * Ends the share under way: its callback hears nothing more.
     */
    public void reset() {
        this.eventCallback = null;
        this.shareChannel = null;
    }

    public void clearShareState() {
        reset();
    }

    /**
     * The server's share data for a panel's channels. The host turns the request off
     * (enable_get_share_info false in its extra config) and no share-info server is reached from
     * here, so the answer is a failure: the share goes on with the content it has.
     */
    public void fetchShareInfo(String panelId, String resourceId, String shareToken, ShareContent shareContent,
                               JSONObject extras, ShareInfoCallback callback) {
        callback.onFailed();
    }

    /** Whether the download dialog can be cancelled, as the host's extra config says (yes when it says nothing). */
    public boolean isCancelable() {
        return extraConfig().optBoolean("enable_download_dialog_cancel", true);
    }

    /** Whether a touch outside cancels the download dialog, as the host's extra config says. */
    public boolean isCanceledOnTouchOutside() {
        return extraConfig().optBoolean("enable_download_dialog_cancel_touch_outside", true);
    }

    private JSONObject extraConfig() {
        ShareLoader loader = Share.INSTANCE.getLoader();
        JSONObject config = loader != null && loader.appConfig != null ? loader.appConfig.getExtraConfig() : null;
        return config != null ? config : new JSONObject();
    }
}
