/*
 * Single-method callback that receives a float progress value on scrolling.
 */
package com.bytedance.common.widget.switchcompat;

public interface CustomSwitchScrollCallback {
    void onScrolled(float progress);
}
