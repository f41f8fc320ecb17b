/*
 * Wraps the not-interested panel item behind the plain custom-item interface. The constructor
 * loads the service and initialises it with the panel params and stats, so buildPanelItem and
 * getType only pass their calls through.
 */
package unnamed;

import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemNoInterest;

/**
 * The not-interested entry of the share panel, forwarding every call to the implementation
 * looked up through ClaymoreServiceLoader.
 */
public final class MorePanelItem implements ISharePanelCustomItem {
    public final ISharePaneCustomItemNoInterest delegate;

    public MorePanelItem(MorePanelParams action, MorePanelStats eventParams) {
        // Each instance gets its own delegate, and the object that init returns is the one kept.
        this.delegate = ClaymoreServiceLoader.loadService(ISharePaneCustomItemNoInterest.class).init(action, eventParams, null);
    }

    @Override
    public IPanelItem buildPanelItem(ShareResultCallback shareResultCallback) {
        return this.delegate.buildPanelItem(shareResultCallback);
    }

    @Override
    public SharePanelItem2 getType() {
        return this.delegate.getType();
    }
}
