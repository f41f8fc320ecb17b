/*
 * A FrameLayout that implements TintableBackgroundView by passing the tint list, the tint mode,
 * background changes and state changes to a BackgroundTintHelper held in a public field. This
 * class never assigns that field itself, so until something else sets it every override falls back
 * to plain FrameLayout behaviour and both getters return null.
 */
package com.bytedance.android.live.design.widget.tintable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.TintableBackgroundView;

import unnamed.BackgroundTintHelper;

public class TintableFrameLayout extends FrameLayout implements TintableBackgroundView{
    public BackgroundTintHelper tintHelper;

    @Override
    public void drawableStateChanged() {
        // applyTint runs only after the superclass has finished updating the drawable state.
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
        // True when the helper wraps the drawable or the superclass accepts it; && binds before
        // ||, so a null helper leaves the decision to the superclass.
        return tintHelper != null && tintHelper.isWrappedDrawable(drawable) || super.verifyDrawable(drawable);
    }

    protected TintableFrameLayout() {
        super(null);
    }
}
