/*
 * Message-type share panel item that takes its panel item and type from a delegate made by the
 * item factory for SharePanelItem2.MESSAGE, while init runs the message interface's default setup.
 * init returns this, so a call can be chained straight into buildPanelItem.
 */
package unnamed;

import com.bytedance.buzzvideo.share.api.bean.IShareBean;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemMessage;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.ProfileBean;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;

public final class SharePanelMessageItem implements ISharePaneCustomItemMessage, ISharePanelCustomItem {
    /**
     * Created once per instance at construction; buildPanelItem and getType both read from it, so
     * getType reports whatever type the factory item carries.
     */
    public final ISharePanelCustomItem delegate = ISharePanelCustomItem.TypedItemFactory.createItem(SharePanelItem2.MESSAGE);

    @Override // com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemMessage
    public ISharePaneCustomItemMessage init(FeedBean feedBean, FeedBean feedBean2, ProfileBean profileBean, IShareBean iShareBean, ShareOnClickCustomItemListener shareOnClickCustomItemListener) {
        // Setup runs in the default implementation with this object as receiver; nothing here
        // stores the passed beans or listener.
        ISharePaneCustomItemMessage.DefaultImpls.init(this, feedBean, feedBean2, profileBean, iShareBean, shareOnClickCustomItemListener);
        return this;
    }

    @Override // com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
    public IPanelItem buildPanelItem(ShareResultCallback shareResultCallback) {
        return this.delegate.buildPanelItem(shareResultCallback);
    }

    @Override // com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
    public SharePanelItem2 getType() {
        return this.delegate.getType();
    }
}
