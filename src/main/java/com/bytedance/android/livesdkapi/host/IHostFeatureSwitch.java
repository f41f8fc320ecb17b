package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostFeatureSwitch;

/**
 * Feature switches of the host app.
 */
public interface IHostFeatureSwitch extends IService, IBaseHostFeatureSwitch {
}
