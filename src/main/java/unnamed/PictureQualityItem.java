/*
 * Share-panel item for picture quality that hands all work to a service implementation. That
 * service is loaded and initialised once, in the constructor, with the feed and click listener.
 */
package unnamed;

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemPictureQuality;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;

public final class PictureQualityItem implements ISharePanelCustomItem {
    public final ISharePaneCustomItemPictureQuality delegate;

    public PictureQualityItem(FeedBean feedBean, ShareOnClickCustomItemListener shareOnClickCustomItemListener) throws Exception {
        // Failures in loading or initialising the service propagate out of the constructor. After
        // that, both interface methods return the delegate's answers unchanged.
        this.delegate = ClaymoreServiceLoader.loadService(ISharePaneCustomItemPictureQuality.class).init(feedBean, shareOnClickCustomItemListener);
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
