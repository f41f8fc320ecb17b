/*
 * Collects the cover drawable, render mode and transparency mode for a Flutter container view,
 * then hands itself to the DynamicFlutterView constructor in build. The defaults are a white
 * cover, surface rendering and opaque transparency.
 */
package com.bytedance.flutter.vessel.route.v2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import io.flutter.embedding.android.FlutterView;

public class DynamicFlutterViewBuilder {

    private Context mContext;
    /**
     * An opaque white cover unless replaced.
     */
    public Drawable mCoverDrawable = new ColorDrawable(0xFFFFFFFF);

    public FlutterView.RenderMode mRenderMode = FlutterView.RenderMode.surface;
    public FlutterView.TransparencyMode mTransparencyMode = FlutterView.TransparencyMode.opaque;

	public DynamicFlutterViewBuilder(Context context) {
		this.mContext = context;
	}

	public DynamicFlutterViewBuilder setCoverDrawable(Drawable coverDrawable) {
        this.mCoverDrawable = coverDrawable;
        return this;
    }

    public DynamicFlutterViewBuilder setRenderMode(FlutterView.RenderMode renderMode) {
        this.mRenderMode = renderMode;
        return this;
    }

    public DynamicFlutterViewBuilder setTransparencyMode(FlutterView.TransparencyMode transparencyMode) {
        mTransparencyMode = transparencyMode;
        return this;
    }

    public DynamicFlutterView build() {
        // The view reads its settings from this builder, so setters must be called before build.
        return new DynamicFlutterView(mContext, this);
    }

}
