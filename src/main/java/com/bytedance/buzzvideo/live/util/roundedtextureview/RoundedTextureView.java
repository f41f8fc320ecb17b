package com.bytedance.buzzvideo.live.util.roundedtextureview;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A TextureView clipped to a rectangle with its own radius at each corner.
 */
public class RoundedTextureView extends TextureView {
    private final float[] radii = new float[8];
    private int scaleType;

    public RoundedTextureView(Context context) {
        super(context);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Path path = new Path();
                path.addRoundRect(new RectF(0, 0, view.getWidth(), view.getHeight()), radii, Path.Direction.CW);
                outline.setConvexPath(path);
            }
        });
        setClipToOutline(true);
    }

    /**
     * Clockwise from the top left corner.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        invalidateOutline();
    }

    /**
     * How the player fits the video into the view, as ImageView.ScaleType's ordinal.
     */
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public int getScaleType() {
        return scaleType;
    }
}
