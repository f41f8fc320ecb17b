// Stands in for the share SDK's ExposedPanelItemsCallback: lets the caller rework a direct share's
// content before and after the server's share data is merged in.
package com.bytedance.ug.sdk.share.api.callback;

import unnamed.ShareContent;

public interface ExposedPanelItemsCallback {
    void resetPanelItemOriginalData(ShareContent shareContent);

    void resetPanelItemServerData(ShareContent shareContent);
}
