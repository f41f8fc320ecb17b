package unnamed;

import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemReport;
import com.bytedance.common.bean.FeedBean;

/**
 * The report entry of the share panel for an article; the listener opens the report panel.
 * Every call goes to the implementation looked up through ClaymoreServiceLoader.
 */
public final class NavigationItem implements ISharePanelCustomItem {
    public final ISharePanelCustomItemReport delegate;

    public NavigationItem(FeedBean feedBean, ShareOnClickCustomItemListener listener) {
        this.delegate = ClaymoreServiceLoader.loadService(ISharePanelCustomItemReport.class).init(feedBean, null, listener);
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
