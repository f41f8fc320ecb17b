package com.bytedance.android.livesdkapi.commerce;

/**
 * The commerce cart's tool view in a room.
 */
public interface ICartView {
}
