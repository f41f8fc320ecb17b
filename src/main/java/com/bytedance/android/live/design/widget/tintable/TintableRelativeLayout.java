/*
 * A RelativeLayout that implements TintableBackgroundView by passing the tint list, the tint mode,
 * background changes and state changes to a BackgroundTintHelper in a public field. This class
 * sets that field nowhere, so while it stays null every override behaves like plain
 * RelativeLayout, tint setters have no effect, and both getters return null.
 */
package com.bytedance.android.live.design.widget.tintable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.TintableBackgroundView;

import unnamed.BackgroundTintHelper;

public class TintableRelativeLayout extends RelativeLayout implements TintableBackgroundView{
    public BackgroundTintHelper tintHelper;

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // applyTint follows the superclass's state update, never precedes it.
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
        // Evaluates as (helper != null && wraps) || super, so without a helper the result is just
        // the superclass answer.
        return tintHelper != null && tintHelper.isWrappedDrawable(drawable) || super.verifyDrawable(drawable);
    }

    protected TintableRelativeLayout() {
        super(null);
    }
}
