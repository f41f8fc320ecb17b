// Stands in for the share SDK's ExposedPanelActionCallback: the caller's say in a direct share (its
// own loading view, and whether it holds the share back until it calls the listener).
package com.bytedance.ug.sdk.share.api.callback;

import unnamed.ShareContent;

public interface ExposedPanelActionCallback {
    boolean showLoading();

    boolean dismissLoading();

    boolean interceptPanelClick(ShareContent shareContent, IExecuteListener listener);
}
