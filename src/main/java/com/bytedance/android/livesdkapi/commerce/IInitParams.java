package com.bytedance.android.livesdkapi.commerce;

/**
 * The params the commerce entry of the start-live screen starts with.
 */
public interface IInitParams {
}
