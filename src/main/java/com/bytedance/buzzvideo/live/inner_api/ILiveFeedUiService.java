/*
 * Service contract whose two factory methods each create a Fragment, one for the live feed and one
 * for a drawer feed.
 */
package com.bytedance.buzzvideo.live.inner_api;

import androidx.fragment.app.Fragment;

import com.bytedance.android.live.base.IService;

public interface ILiveFeedUiService extends IService {
    Fragment createLiveFeedFragment();

    Fragment createDrawerFeedFragment();
}
