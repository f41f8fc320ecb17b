/*
 * Wraps the double-speed panel item served by ClaymoreServiceLoader. The constructor loads that
 * item, passes it the feed item and click listener through init, and keeps what init returns.
 * buildPanelItem and getType pass straight through to that delegate.
 */
package unnamed;

import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDoubleSpeed;
import com.bytedance.common.bean.FeedBean;

/**
 * The playback speed entry of the share panel, forwarding every call to the implementation
 * looked up through ClaymoreServiceLoader.
 */
public final class DoubleSpeedItem implements ISharePanelCustomItem {
    public final ISharePanelCustomItemDoubleSpeed delegate;

    public DoubleSpeedItem(FeedBean feedBean, ShareOnClickCustomItemListener listener) {
        // The instance returned by init is the one stored. It is the loaded one wherever init
        // returns this, as DoubleSpeedPanelItem's does.
        this.delegate = ClaymoreServiceLoader.loadService(ISharePanelCustomItemDoubleSpeed.class).init(feedBean, listener);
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
