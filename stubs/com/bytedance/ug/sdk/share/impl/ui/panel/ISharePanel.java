// Stands in for the share SDK's ISharePanel: the view that shows the panel's rows, and the
// callback it reports taps and dismissal to.
package com.bytedance.ug.sdk.share.impl.ui.panel;

import android.view.View;

import com.bytedance.ug.sdk.share.api.panel.IPanelItem;

import java.util.List;

import unnamed.SharePanel;

public interface ISharePanel {
    void initSharePanel(SharePanel panelContent, List<List<IPanelItem>> panelRows, ISharePanelCallback callback);

    void show();

    void dismiss();

    boolean isShowing();

    void showLoadingView();

    void dismissLoadingView();

    interface ISharePanelCallback {
        void onClick(View view, boolean isCancel, IPanelItem item);

        void onDismiss();
    }
}
