/*
 * Declares a live effect service that shows a beauty settings dialog, hands out a filter helper
 * and a composer presenter, and releases itself when asked.
 */
package com.bytedance.android.live.broadcast.effect;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import unnamed.LiveComposerPresenter;
import unnamed.LiveFilterHelper;

public interface ILiveEffectService {
    void showBeautyDialog(@NonNull final AppCompatActivity activity, @NonNull final FragmentManager fragmentManager);
    LiveFilterHelper liveFilterHelper();
    LiveComposerPresenter getLiveComposerPresenter();
    void release();
}
