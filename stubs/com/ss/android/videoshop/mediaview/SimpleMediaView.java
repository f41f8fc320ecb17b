// Stand-in for the player kit's SimpleMediaView: the view a video plays in. Its layers stand in a
// LayerHostMediaLayout that fills it.
package com.ss.android.videoshop.mediaview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.android.videoshop.layer.ILayer;

import java.util.List;

public class SimpleMediaView extends FrameLayout {
    private LayerHostMediaLayout mLayerHostMediaLayout;

    public SimpleMediaView(Context context) {
        super(context);
    }

    public SimpleMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addLayers(List<ILayer> layers) {
        if (mLayerHostMediaLayout == null) {
            mLayerHostMediaLayout = new LayerHostMediaLayout(getContext());
            addView(mLayerHostMediaLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (ILayer layer : layers) {
            mLayerHostMediaLayout.addLayer(layer);
        }
    }

    public LayerHostMediaLayout getLayerHostMediaLayout() {
        return mLayerHostMediaLayout;
    }
}
