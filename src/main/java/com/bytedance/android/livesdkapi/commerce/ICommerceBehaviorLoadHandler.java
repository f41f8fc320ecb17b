package com.bytedance.android.livesdkapi.commerce;

/**
 * Loads the commerce entry into a room's toolbar.
 */
public interface ICommerceBehaviorLoadHandler {
}
