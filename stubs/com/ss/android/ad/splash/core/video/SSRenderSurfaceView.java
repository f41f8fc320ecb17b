// Stands in for the splash SDK's video render view: a SurfaceView that tells one render callback of
// its surface's life.
package com.ss.android.ad.splash.core.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SSRenderSurfaceView extends SurfaceView {

    public SSRenderSurfaceView(Context context) {
        super(context);
    }

    public SSRenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViews(IRenderCallback callback) {
        getHolder().addCallback(callback);
    }
}
