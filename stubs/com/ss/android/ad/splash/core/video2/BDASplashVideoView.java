// Stands in for the splash SDK's video view (a host's player, not rebuilt): a frame holding the
// render surface the video would draw on.
package com.ss.android.ad.splash.core.video2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.ad.splash.core.video.SSRenderSurfaceView;

public class BDASplashVideoView extends FrameLayout implements IBDASplashVideoView {
    public final SSRenderSurfaceView surfaceView;

    public BDASplashVideoView(Context context) {
        super(context);
        surfaceView = new SSRenderSurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setSurfaceLayoutParams(ViewGroup.LayoutParams params) {
        surfaceView.setLayoutParams(params);
    }
}
