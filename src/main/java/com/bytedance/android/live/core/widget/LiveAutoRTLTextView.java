/*
 * Text view that marks its background and compound drawables as auto-mirrored, so Android flips
 * them in right-to-left layouts. Each overridden compound-drawable setter first lets the parent
 * store the drawables and then calls mirrorDrawables. The three-argument constructor also calls it
 * once, after the parent has applied its attributes. The two-argument constructor delegates there
 * with the default text view style.
 */
package com.bytedance.android.live.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class LiveAutoRTLTextView extends LiveTextView {

    public LiveAutoRTLTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's standard TextView defaults when inflating from
        // XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public final void mirrorDrawables() {
        // Drawable.setAutoMirrored exists only from API 19, so older versions get no mirroring.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Drawable backgroundDrawable = getBackground();
            Drawable[] compoundDrawables = getCompoundDrawables();
            // Both arrays are read so drawables are covered whichever setter placed them; unset
            // slots are null, hence the checks.
            Drawable[] relativeCompoundDrawables = getCompoundDrawablesRelative();
            if (null != backgroundDrawable) {
                backgroundDrawable.setAutoMirrored(true);
            }

            for (final Drawable drawable : compoundDrawables) {
                if (null != drawable) {
                    drawable.setAutoMirrored(true);
                }
            }

            for (final Drawable drawable : relativeCompoundDrawables) {
                if (null != drawable) {
                    drawable.setAutoMirrored(true);
                }
            }
        }
    }

    @Override
    public void setCompoundDrawables(
            @Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // Mirroring runs after super so it marks the drawables just stored rather than the old
        // ones.
        mirrorDrawables();
    }

    @Override
    public void setCompoundDrawablesRelative(
            @Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        mirrorDrawables();
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(
            int start, int top, int end, int bottom) {
        // The ints are drawable resource ids, with 0 meaning no drawable in that position.
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        mirrorDrawables();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(
            int left, int top, int right, int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        mirrorDrawables();
    }

    public LiveAutoRTLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This marks the background and any compound drawables the parent constructor loaded from
        // XML attributes.
        mirrorDrawables();
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(
            @Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        mirrorDrawables();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(
            @Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        mirrorDrawables();
    }

}
