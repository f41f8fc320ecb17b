package com.bytedance.android.live.design.view;

import androidx.annotation.RestrictTo;

/**
 * Lint flags use of this type from outside its own library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface OnTooltipDismissListener {
    /**
     * Called when the Tooltip is dismissed.
     */
    void onDismiss(int reason);
}
