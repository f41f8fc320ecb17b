/*
 * An ImageButton that keeps a checked flag. setChecked and toggle change the flag only when the
 * value differs, then rebuild the drawable state and notify the single listener.
 * onCreateDrawableState adds state_checked to the drawable state while the flag is set.
 */
package com.bytedance.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button with a checked state: drawables see it as state_checked, and the listener set
 * with setOnCheckedChange hears each change.
 */
public class CheckableImageButton extends AppCompatImageButton implements Checkable {
    private static final int[] DRAWABLE_STATE_CHECKED = new int[]{android.R.attr.state_checked};

    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public CheckableImageButton(Context context) {
        this(context, null);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public CheckableImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again does nothing: there is no state refresh and no listener
        // call.
        if (this.checked != checked) {
            this.checked = checked;
            // refreshDrawableState leads to onCreateDrawableState, which now includes or drops
            // state_checked.
            refreshDrawableState();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * Holds one listener at a time: a new call replaces the old one, and null removes it.
     */
    public void setOnCheckedChange(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (checked) {
            // One extra slot is reserved so that mergeDrawableStates has room to append
            // state_checked to the base states.
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), DRAWABLE_STATE_CHECKED);
        }
        return super.onCreateDrawableState(extraSpace);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(Checkable view, boolean isChecked);
    }
}
