package com.bytedance.android.livesdkapi.depend.live.gift;

import androidx.fragment.app.FragmentActivity;

/**
 * Keeps the gift play controllers of the live screens, each under its screen's key (the
 * activity's hash code): made when the screen starts, dropped when it ends.
 */
public interface ILiveGiftPlayControllerManager {
    void initialize(int key, FragmentActivity activity);

    void release(int key);

    ILiveGiftPlayController get(int key);

    ILiveGiftPlayController initializeForPlay(int key, FragmentActivity activity);
}
