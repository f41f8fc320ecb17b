package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostAction;

/**
 * Host actions the live part triggers (opening pages of the host app).
 */
public interface IHostAction extends IService, IBaseHostAction {
    void finishLivePlayActivity();
}
