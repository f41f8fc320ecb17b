/*
 * Contract for animating a view between src and dest over a duration.
 */
package com.bytedance.android.live.commerce;

import android.view.View;

public interface IXTStartLiveRootView {

    void setViewAnimation(View anim, int src, int dest, View contentView, int duration);
}
