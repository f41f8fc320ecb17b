// Stand-in for the alpha-video player library's action callback (the maker's library, not served):
// told when a video starts and ends and of its size.
package com.ss.android.ugc.aweme.live.alphaplayer;

import unnamed.ResourceConfig;

public interface AlphaPlayerAction {
    void startAction();

    void endAction();

    void onVideoSizeChange(int width, int height, ResourceConfig.ScaleType scaleType);
}
