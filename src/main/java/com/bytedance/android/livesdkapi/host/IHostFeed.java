package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;

import java.util.Map;

/**
 * The host feed tabs that the live feed is shown in.
 */
public interface IHostFeed extends IService {
    Map<String, Object> getFeedTab(long feedCategory);
}
