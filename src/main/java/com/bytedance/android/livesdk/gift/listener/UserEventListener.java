package com.bytedance.android.livesdk.gift.listener;

/**
 * Told of what the viewer does with the users shown in the room's entry banners; the entry view
 * hands it to its dispatcher.
 */
public interface UserEventListener {
}
