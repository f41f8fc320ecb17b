package com.bytedance.android.live.wallet.model;

/**
 * The server's answer when a paid order is checked.
 * No caller reads a field of it yet.
 */
public class CheckOrderOriginalResult {
}
