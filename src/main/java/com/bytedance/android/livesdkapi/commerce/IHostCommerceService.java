package com.bytedance.android.livesdkapi.commerce;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.commerce.base.IBaseHostCommerceService;

/**
 * Shopping in live rooms, supplied by the host app.
 */
public interface IHostCommerceService extends IService, IBaseHostCommerceService {
}
