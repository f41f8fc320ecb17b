package com.bytedance.flutter.vessel.route.v2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import io.flutter.embedding.android.FlutterView;

/**
 * FlutterView built by DynamicFlutterViewBuilder: the render surface, with a cover showing the
 * builder's drawable over it, hidden until needed.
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
}
