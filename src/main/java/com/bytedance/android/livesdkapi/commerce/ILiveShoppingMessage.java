package com.bytedance.android.livesdkapi.commerce;

/**
 * A shopping message from a room's message stream.
 */
public interface ILiveShoppingMessage {
}
