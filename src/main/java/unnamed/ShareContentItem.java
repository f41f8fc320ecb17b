/*
 * Wraps the favorite panel item that the service loader supplies. The constructor looks up that
 * service and calls init with the feed bean, sender and event params, and both interface methods
 * pass straight through to the result.
 */
package unnamed;

import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;
import com.bytedance.buzzvideo.action.api.bean.IActionEventParams;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemFavorite;
import com.bytedance.common.bean.FeedBean;

/**
 * The favorite entry of the share panel for an article, forwarding every call to the
 * implementation looked up through ClaymoreServiceLoader.
 */
public final class ShareContentItem implements ISharePanelCustomItem {
    public final ISharePanelCustomItemFavorite delegate;

    public ShareContentItem(FeedBean feedBean, ActionSource favorSender, IActionEventParams eventParams) {
        // The fourth init argument is always null here, and the lookup and init run once per
        // instance, at construction.
        this.delegate = ClaymoreServiceLoader.loadService(ISharePanelCustomItemFavorite.class).init(feedBean, favorSender, eventParams, null);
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
