/*
 * A callback with one flag telling listeners whether visibility turned on or off.
 */
package com.bytedance.article.common.impression;

public interface OnVisibilityChangedListener {
    void onVisibilityChanged(boolean visible);
}
