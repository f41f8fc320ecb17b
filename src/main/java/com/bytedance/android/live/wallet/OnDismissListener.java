package com.bytedance.android.live.wallet;

import android.content.DialogInterface;

/**
 * Told when the wallet's recharge screen closes.
 */
public interface OnDismissListener {
    void onDismiss(DialogInterface dialog);
}
