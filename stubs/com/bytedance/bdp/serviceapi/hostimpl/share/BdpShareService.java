// Stand-in for the mini-app SDK's (bdp) BdpShareService: the host's share service, which shares
// the content of a share model and reports through a callback.
package com.bytedance.bdp.serviceapi.hostimpl.share;

import android.app.Activity;

public interface BdpShareService {
    void share(Activity activity, BdpShareInfoModel shareInfo, BdpShareCallback callback);
}
