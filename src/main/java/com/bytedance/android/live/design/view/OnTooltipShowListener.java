package com.bytedance.android.live.design.view;

/**
 * Takes no arguments; it only signals that the tooltip appeared.
 */
public interface OnTooltipShowListener {
    /**
     * Called when the Tooltip is shown.
     */
    void onShow();
}
