// Stands in for the splash SDK's render callback: told of the video surface's creation, change and
// destruction.
package com.ss.android.ad.splash.core.video;

import android.view.SurfaceHolder;

public interface IRenderCallback extends SurfaceHolder.Callback {
}
