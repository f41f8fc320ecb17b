/*
 * Reads backgroundTint and backgroundTintMode from a view's attributes and applies them to the
 * view's current background. It keeps both values so the setters can apply them again. Each change
 * to the list or the mode, and each call to setInternalBackgroundDrawable, runs applyTint.
 * applyTint mutates the background and remembers the mutated drawable so that isWrappedDrawable
 * can recognise it later.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps a view's background tint (list and mode) and applies it to the background drawable.
 */
public final class BackgroundTintHelper {
    /**
     * Index 0 is the tint list and index 1 the mode, in this array's order, and the reads in
     * loadFromAttributes depend on that order.
     */
    private static final int[] ATTRS = {android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};

    public final View view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public Drawable tinted;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, defStyleRes);
        try {
            if (a.hasValue(0)) {
                tintList = a.getColorStateList(0);
            }
            if (a.hasValue(1)) {
                // Read only when the attribute is present; a value not in parseTintMode's list
                // becomes SRC_IN.
                tintMode = parseTintMode(a.getInt(1, -1));
            }
        } finally {
            a.recycle();
        }
        applyTint();
    }

    private static PorterDuff.Mode parseTintMode(int value) {
        // The values of the framework's tintMode attribute.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                // Any value not listed, for example 5, gives SRC_IN.
                return PorterDuff.Mode.SRC_IN;
        }
    }

    public void applyTint() {
        Drawable background = view.getBackground();
        // With no background, or with neither the list nor the mode set, nothing happens and
        // tinted keeps its earlier value.
        if (background == null || (tintList == null && tintMode == null)) {
            return;
        }
        // mutate keeps this tint from spreading to other views that share the same drawable state.
        tinted = background.mutate();
        if (tintList != null) {
            tinted.setTintList(tintList);
        }
        if (tintMode != null) {
            tinted.setTintMode(tintMode);
        }
        // A stateful drawable needs the view's current state to pick its tint colour now rather
        // than at the next state change.
        if (tinted.isStateful()) {
            tinted.setState(view.getDrawableState());
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        return tintList;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return tintMode;
    }

    public boolean isWrappedDrawable(Drawable drawable) {
        // True only for the drawable this helper last tinted, so a null tinted matches nothing.
        return drawable != null && drawable == tinted;
    }

    public void setInternalBackgroundDrawable(Drawable background) {
        // Forgets the last tinted drawable, then applyTint re-reads and tints whatever background
        // the view has now.
        tinted = null;
        applyTint();
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        tintList = tint;
        applyTint();
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        applyTint();
    }
}
