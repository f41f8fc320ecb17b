/*
 * Sets video dimensions and a scale mode on a render view, and resets it.
 */
package com.bytedance.android.livesdkapi.view;

public interface IRenderView {
    void setVideoSize(int width, int height);

    void setScaleType(int scale);

    void reset();
}
