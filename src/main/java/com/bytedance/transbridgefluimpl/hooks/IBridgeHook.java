package com.bytedance.transbridgefluimpl.hooks;

/**
 * A hook registered under a key with Bridges; nothing in the app calls into it.
 */
public interface IBridgeHook {
}
