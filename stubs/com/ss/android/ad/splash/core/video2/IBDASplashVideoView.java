// Stands in for the splash SDK's video view type (a host's player, not rebuilt): its surface can be
// laid out.
package com.ss.android.ad.splash.core.video2;

import android.view.ViewGroup;

public interface IBDASplashVideoView {
    void setSurfaceLayoutParams(ViewGroup.LayoutParams params);
}
