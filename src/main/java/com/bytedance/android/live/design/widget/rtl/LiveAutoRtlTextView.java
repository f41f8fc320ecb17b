/*
 * Keeps this text view's background and compound drawables flagged as auto-mirrored, so they flip
 * horizontally under a right-to-left layout direction. Each overridden setter lets the superclass
 * store the new drawables first, then runs the matching mirror method over what the view now
 * holds. The mirror methods can also be called directly and skip null or already-mirrored
 * drawables.
 */
package com.bytedance.android.live.design.widget.rtl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;

import com.bytedance.android.live.core.widget.LiveTextView;

public class LiveAutoRtlTextView extends LiveTextView {

    public final void mirrorBackground() {
        Drawable bg = getBackground();
        // Skipping already-mirrored drawables avoids a needless mutate on repeated calls.
        if (bg != null && !DrawableCompat.isAutoMirrored(bg)) {
            // Mutating first stops the flag from reaching other drawables sharing this one's
            // state, such as those loaded from the same resource.
            bg.mutate();
            DrawableCompat.setAutoMirrored(bg, true);
        }
    }

    public final void mirrorRelativeDrawables() {
        for (Drawable d : TextViewCompat.getCompoundDrawablesRelative(this)) {
            if (d != null && !DrawableCompat.isAutoMirrored(d)) {
                d.mutate();
                DrawableCompat.setAutoMirrored(d, true);
            }
        }
    }

    public final void mirrorCompoundDrawables() {
        for (Drawable d : getCompoundDrawables()) {
            if (d != null && !DrawableCompat.isAutoMirrored(d)) {
                d.mutate();
                DrawableCompat.setAutoMirrored(d, true);
            }
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Super must run first so getBackground returns the new drawable; a null background is
        // skipped.
        super.setBackgroundDrawable(background);
        mirrorBackground();
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left,
                                     @Nullable Drawable top,
                                     @Nullable Drawable right,
                                     @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        mirrorCompoundDrawables();
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start,
                                             @Nullable Drawable top,
                                             @Nullable Drawable end,
                                             @Nullable Drawable bottom) {
        // Relative slots are read back through TextViewCompat, giving start, top, end and bottom.
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        mirrorRelativeDrawables();
    }

    public LiveAutoRtlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
