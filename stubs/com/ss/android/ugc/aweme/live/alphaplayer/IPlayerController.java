// Stand-in for the alpha-video player library's controller interface (the maker's library, not
// served): what a view of alpha videos is driven through.
package com.ss.android.ugc.aweme.live.alphaplayer;

import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ResourceConfig;

public interface IPlayerController {
    void attachAlphaView(ViewGroup parent);

    void detachAlphaView(ViewGroup parent);

    String getPlayerType();

    View getView();

    boolean isPlaying();

    void pause();

    void release();

    void reset();

    void resume();

    void setMonitor(IMonitor monitor);

    void setSurface(Surface surface);

    void setVisibility(int visibility);

    void start(ResourceConfig config);

    void stop();

    IPlayerController withVideoAction(AlphaPlayerAction action);
}
