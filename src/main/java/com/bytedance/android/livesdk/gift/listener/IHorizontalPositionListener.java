package com.bytedance.android.livesdk.gift.listener;

/**
 * A gift view that follows a horizontal offset (in pixels) given by the panel it sits beside.
 */
public interface IHorizontalPositionListener {
    void setHorizontalBias(int horizontalBias);
}
