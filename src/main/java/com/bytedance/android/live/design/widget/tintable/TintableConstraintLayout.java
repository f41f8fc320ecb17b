/*
 * A ConstraintLayout that supports background tinting through TintableBackgroundView. It hands the
 * tint list, the tint mode and background changes to a BackgroundTintHelper built in the
 * constructor. Drawable state changes reapply the tint, and drawables the helper wraps are
 * accepted as this view's own.
 */
package com.bytedance.android.live.design.widget.tintable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.TintableBackgroundView;

import unnamed.BackgroundTintHelper;

public class TintableConstraintLayout extends ConstraintLayout implements TintableBackgroundView{
    /**
     * Null until initTint runs, and View's constructor can reach setBackgroundDrawable before
     * then, which is why each override below checks it.
     */
    public BackgroundTintHelper tintHelper;

    public TintableConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTint(attrs, 0);
    }

    public TintableConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTint(attrs, defStyleAttr);
    }

    /**
     * Builds the helper around this view and loads the tint attributes with the given defStyleAttr
     * and a defStyleRes of 0.
     */
    public final void initTint(@Nullable AttributeSet attrs, int defStyleAttr) {
        tintHelper = new BackgroundTintHelper(this);
        tintHelper.loadFromAttributes(attrs, defStyleAttr, 0);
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
        // && binds tighter than ||, so this is true when the helper wraps the drawable or the
        // superclass accepts it; with no helper, only the superclass decides.
        return tintHelper != null && tintHelper.isWrappedDrawable(drawable) || super.verifyDrawable(drawable);
    }
}
