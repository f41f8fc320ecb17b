package com.bytedance.android.livesdkapi.commerce;

/**
 * What the commerce part reads from the room it entered.
 */
public interface ICommerceLiveRoomProvider {
}
