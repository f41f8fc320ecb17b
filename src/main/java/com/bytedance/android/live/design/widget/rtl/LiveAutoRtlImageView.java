/*
 * An image view that marks its image and background drawables as auto-mirrored, so they flip
 * horizontally under a right-to-left layout direction. It does this once after construction and
 * again whenever either drawable is replaced through the overridden setters.
 */
package com.bytedance.android.live.design.widget.rtl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;

public class LiveAutoRtlImageView extends AppCompatImageView {

    public LiveAutoRtlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mirrorAll();
    }

    public final void mirrorBackground() {
        Drawable bg = getBackground();
        // Drawables loaded from one resource can share state, so mutate() is called before the
        // flag is set, which keeps the change to this view; null and already mirrored drawables
        // are skipped.
        if (bg != null && !DrawableCompat.isAutoMirrored(bg)) {
            bg.mutate();
            DrawableCompat.setAutoMirrored(bg, true);
        }
    }

    public final void mirrorImage() {
        Drawable drawable = getDrawable();
        if (drawable != null && !DrawableCompat.isAutoMirrored(drawable)) {
            drawable.mutate();
            DrawableCompat.setAutoMirrored(drawable, true);
        }
    }

    public final void mirrorAll() {
        mirrorBackground();
        mirrorImage();
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        mirrorBackground();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        mirrorImage();
    }
}
