package com.bytedance.android.livesdk;

import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.livesdkapi.depend.live.gift.ILiveGiftPlayControllerManager;

/**
 * The gift play controllers' registry of the live service: the screen each key was initialized
 * for, until it is released.
 */
public class LiveGiftPlayControllerManager implements ILiveGiftPlayControllerManager {
    private final SparseArray<FragmentActivity> screens = new SparseArray<>();

    @Override
    public void initialize(int key, FragmentActivity activity) {
        screens.put(key, activity);
    }

    @Override
    public void release(int key) {
        screens.remove(key);
    }
}
