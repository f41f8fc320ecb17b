// Stands in for the share SDK's ShareInfoCallback: the answer to a request for the server's share
// data of a panel's channels.
package com.bytedance.ug.sdk.share.api.callback;

import com.bytedance.ug.sdk.share.impl.network.model.ShareInfo;

import java.util.List;

public interface ShareInfoCallback {
    void onSuccess(List<ShareInfo> shareInfoList);

    void onFailed();
}
