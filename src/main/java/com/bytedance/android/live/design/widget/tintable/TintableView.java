/*
 * A plain View that supports background tinting through TintableBackgroundView. It builds a
 * BackgroundTintHelper in its constructor and passes the tint list, the tint mode, background
 * changes and drawable state changes to it. Unlike the layouts, its initTint takes a defStyleRes
 * as well as a defStyleAttr and forwards both to the helper.
 */
package com.bytedance.android.live.design.widget.tintable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.TintableBackgroundView;

import unnamed.BackgroundTintHelper;

public class TintableView extends View implements TintableBackgroundView{
    /**
     * Null while View's constructor runs, since initTint only comes after super; any override
     * reached in that window skips the helper.
     */
    public BackgroundTintHelper tintHelper;

    public TintableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation constructor: no default style attribute or style resource is given, so both
        // are passed as 0.
        initTint(attrs, 0, 0);
    }

    public final void initTint(@Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        tintHelper = new BackgroundTintHelper(this);
        tintHelper.loadFromAttributes(attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (tintHelper != null)
            tintHelper.applyTint();
    }

    @Override
    @Nullable
    public ColorStateList getSupportBackgroundTintList() {
        return tintHelper == null ? null : tintHelper.getSupportBackgroundTintList();
    }

    @Nullable
    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return tintHelper == null ? null : tintHelper.getSupportBackgroundTintMode();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The helper receives the background only after the superclass has stored it.
        super.setBackgroundDrawable(background);
        if (tintHelper != null)
            tintHelper.setInternalBackgroundDrawable(background);
    }

    @Override
    public void setSupportBackgroundTintList(@Nullable ColorStateList tint) {
        if (tintHelper != null)
            tintHelper.setSupportBackgroundTintList(tint);
    }

    @Override
    public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
        if (tintHelper != null)
            tintHelper.setSupportBackgroundTintMode(tintMode);
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable drawable) {
        // Parsed as (helper != null && wraps) || super, so a drawable the helper wraps is accepted
        // even when the superclass would reject it.
        return tintHelper != null && tintHelper.isWrappedDrawable(drawable) || super.verifyDrawable(drawable);
    }
}
