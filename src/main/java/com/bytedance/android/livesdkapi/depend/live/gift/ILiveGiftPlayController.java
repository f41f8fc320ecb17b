package com.bytedance.android.livesdkapi.depend.live.gift;

import android.view.View;
import android.view.ViewGroup;

/**
 * A screen's video gift player: its alpha view goes into a container, it plays a gift's video file
 * a number of times and tells its action listener and result monitor.
 */
public interface ILiveGiftPlayController {
    void setPlayerActionListener(IPlayerActionListener listener);

    void removePlayerActionListener();

    void setMonitor(IResultMonitor monitor);

    void removeMonitor();

    View getAlphaView();

    void attachAlphaView(ViewGroup container);

    void detachAlphaView(ViewGroup container);

    void start(String filePath, long playTimes);

    void stopWhenSlideSwitch();

    boolean isPlaying();
}
