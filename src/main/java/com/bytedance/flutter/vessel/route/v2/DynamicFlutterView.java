package com.bytedance.flutter.vessel.route.v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.RenderSurface;

/**
 * FlutterView built by DynamicFlutterViewBuilder: the render surface, with a cover showing the
 * builder's drawable over it, hidden until needed; hiding a page can put a snapshot of its last
 * frame on the cover.
 */
public class DynamicFlutterView extends FlutterView {
    public ImageView mCoverView;

    public DynamicFlutterView(Context context, DynamicFlutterViewBuilder builder) {
        super(context, builder.mRenderMode, builder.mTransparencyMode);
        mCoverView = new ImageView(context);
        mCoverView.setImageDrawable(builder.mCoverDrawable);
        addView(mCoverView);
        mCoverView.setVisibility(View.GONE);
    }

    public void showOriginalCover() {
        mCoverView.setVisibility(VISIBLE);
    }

    public void hideCover() {
        mCoverView.setVisibility(GONE);
    }

    /**
     * Puts the renderer's bitmap of the last frame on the cover; with no renderer, engine or bitmap
     * the cover is left as it is.
     */
    public void showScreenShotCover() {
        FlutterRenderer flutterRenderer = ((RenderSurface) getChildAt(0)).getAttachedRenderer();
        if (flutterRenderer != null && isAttachedToFlutterEngine()) {
            Bitmap bitmap = flutterRenderer.getBitmap();
            if (bitmap != null) {
                mCoverView.setImageBitmap(bitmap);
                mCoverView.setVisibility(VISIBLE);
            }
        }
    }

    public void setTransparentBackground() {
        if (getChildAt(0) instanceof SurfaceView) {
            getChildAt(0).setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
