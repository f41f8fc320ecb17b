package com.bytedance.android.livesdkapi.depend.live.gift;

/**
 * Told as a video gift starts, ends or is stopped, and where its text effect goes.
 */
public interface IPlayerActionListener {
    void onStart();

    void onEnd();

    void onStop();

    void updateTextEffectPosition(float x, float y, float width, float height);
}
