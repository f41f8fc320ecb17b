/*
 * Collects the options for a DynamicFlutterViewV2 through chainable setters, and build() passes
 * the builder itself to the view's constructor, which reads the public fields directly. The
 * defaults are surface rendering, an opaque background and a white cover drawable. A cover view,
 * when set, takes precedence over the drawable.
 */
package com.bytedance.flutter.vessel.route.v2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import io.flutter.embedding.android.FlutterView;

public class DynamicFlutterViewBuilderV2 {
    private Context mContext;
    public View mCoverView;
    public Drawable mCoverDrawable;
    public FlutterView.RenderMode mRenderMode;
    public FlutterView.TransparencyMode mTransparencyMode;

    public DynamicFlutterViewBuilderV2(Context context) {
        mRenderMode = FlutterView.RenderMode.surface;
        mTransparencyMode = FlutterView.TransparencyMode.opaque;
        // 默认白色
        mCoverDrawable = new ColorDrawable(Color.WHITE);
        // Kept private and handed to the view only in build(), so the view is created with the
        // same context the builder got.
        mContext = context;
    }

    /**
     * The view reads these fields only inside its constructor, so setter calls made after build()
     * do not affect a view that is already built.
     */
    public DynamicFlutterViewV2 build() {
        return new DynamicFlutterViewV2(mContext, this);
    }

    public DynamicFlutterViewBuilderV2 setCoverDrawable(Drawable coverDrawable) {
        this.mCoverDrawable = coverDrawable;
        return this;
    }

    /**
     * When this is non-null the view uses it as the cover as given and ignores the cover drawable.
     */
    public DynamicFlutterViewBuilderV2 setCoverView(View coverView) {
        this.mCoverView = coverView;
        return this;
    }

    public DynamicFlutterViewBuilderV2 setRenderMode(FlutterView.RenderMode mRenderMode) {
        this.mRenderMode = mRenderMode;
        return this;
    }

    public DynamicFlutterViewBuilderV2 setTransparencyMode(FlutterView.TransparencyMode mTransparencyMode) {
        this.mTransparencyMode = mTransparencyMode;
        return this;
    }
}
