// Stands in for the share SDK's PanelItemsCallback: lets the caller rework the panel's rows and the
// content before the panel shows them.
package com.bytedance.ug.sdk.share.api.callback;

import com.bytedance.ug.sdk.share.api.panel.IPanelItem;
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel;

import java.util.List;

import unnamed.ShareContent;

public interface PanelItemsCallback {
    void resetPanelItem(ISharePanel panel, List<List<IPanelItem>> panelRows);

    void resetPanelItemOriginalData(ShareContent content);

    /**
     * Leaves rows and content as they are; callers override what they change.
     */
    abstract class Adapter implements PanelItemsCallback {
        @Override
        public void resetPanelItem(ISharePanel panel, List<List<IPanelItem>> panelRows) {
        }

        @Override
        public void resetPanelItemOriginalData(ShareContent content) {
        }
    }
}
