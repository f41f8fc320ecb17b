package unnamed;

import com.bytedance.ug.sdk.share.api.callback.ShareEventCallback;

/**
 * Keeps the state of the share under way: the event callback of the content being shared.
 */
public final class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    private ShareEventCallback eventCallback;

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void setEventCallback(ShareEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public ShareEventCallback getShareEventCallback() {
        return this.eventCallback;
    }

    /**
     * Ends the share under way: its callback hears nothing more.
     */
    public void reset() {
        this.eventCallback = null;
    }
}
