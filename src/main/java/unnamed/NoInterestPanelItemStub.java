package unnamed;

import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemNoInterest;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.i18n.claymore.ClaymoreFilter;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;

/**
 * The service table's first NO_INTEREST slot. It is never ready, so lookups go on to
 * NoInterestSharePanelItem; its own item carries only the type.
 */
public final class NoInterestPanelItemStub implements ISharePaneCustomItemNoInterest, ClaymoreFilter {
    public final ISharePanelCustomItem delegate = ISharePanelCustomItem.TypedItemFactory.createItem(SharePanelItem2.NO_INTEREST);

    @Override
    public boolean isNotReady() {
        return true;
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
