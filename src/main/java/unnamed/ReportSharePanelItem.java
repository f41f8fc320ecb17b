package unnamed;

import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemReport;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;

/**
 * Stands behind the working item in the service table: an item that carries only the type REPORT.
 */
public final class ReportSharePanelItem implements ISharePanelCustomItemReport {
    public final ISharePanelCustomItem delegate = ISharePanelCustomItem.TypedItemFactory.createItem(SharePanelItem2.REPORT);

    @Override
    public IPanelItem buildPanelItem(ShareResultCallback shareResultCallback) {
        return this.delegate.buildPanelItem(shareResultCallback);
    }

    @Override
    public SharePanelItem2 getType() {
        return this.delegate.getType();
    }
}
