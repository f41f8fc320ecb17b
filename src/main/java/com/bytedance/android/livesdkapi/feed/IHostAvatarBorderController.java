package com.bytedance.android.livesdkapi.feed;

/**
 * Draws the live ring around a user's avatar, as the host gives it.
 */
public interface IHostAvatarBorderController {
}
