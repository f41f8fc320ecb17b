package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostHSFunc;

/**
 * Host functions kept for compatibility.
 */
public interface IHostHSFunc extends IService, IBaseHostHSFunc {
}
