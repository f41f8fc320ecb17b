// Stands in for the share SDK's OnPanelActionCallback: the receiver of the share panel's actions.
package com.bytedance.ug.sdk.share.api.callback;

import com.bytedance.ug.sdk.share.api.panel.IPanelItem;

public interface OnPanelActionCallback {
    void onPanelClick(IPanelItem panelItem);

    void onPanelDismiss(boolean cancel);

    /**
     * Hears nothing; callers override what they handle.
     */
    abstract class a implements OnPanelActionCallback {
        @Override
        public void onPanelClick(IPanelItem panelItem) {
        }

        @Override
        public void onPanelDismiss(boolean cancel) {
        }
    }
}
