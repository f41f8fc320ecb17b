package com.bytedance.android.livesdkapi.host;

import androidx.fragment.app.Fragment;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.feed.IDrawerFeedAction;

import java.util.Map;

/**
 * The host feed tabs that the live feed is shown in.
 */
public interface IHostFeed extends IService {
    Map<String, Object> getFeedTab(long feedCategory);

    Map<String, Object> getFeedTabForyouPage(long feedCategory);

    Fragment createDrawerFeedFragment(IDrawerFeedAction action);
}
