/*
 * View side of an interaction apply flow, told of success or of failure with its Throwable.
 */
package com.bytedance.android.live.liveinteract.contract;

import com.bytedance.android.livesdk.common.BaseView;

public interface InteractApplyContract {
public interface View extends BaseView {
    void onApplyFailed(Throwable th);

    void onApplySuccess();
}
}
