/*
 * A LinearLayout that implements TintableBackgroundView by passing the tint list, the tint mode,
 * background changes and state changes to a BackgroundTintHelper in a public field. Nothing in
 * this class assigns that field, so while it is null each override acts like plain LinearLayout,
 * setter calls for tint are dropped, and both getters return null.
 */
package com.bytedance.android.live.design.widget.tintable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.TintableBackgroundView;

import unnamed.BackgroundTintHelper;

public class TintableLinearLayout extends LinearLayout implements TintableBackgroundView{
    public BackgroundTintHelper tintHelper;

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The tint is reapplied only after the superclass has updated the drawable state.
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
        // Read as (helper != null && wraps) || super, so a drawable the helper wraps is accepted
        // even when the superclass would reject it.
        return tintHelper != null && tintHelper.isWrappedDrawable(drawable) || super.verifyDrawable(drawable);
    }

    protected TintableLinearLayout() {
        super(null);
    }
}
