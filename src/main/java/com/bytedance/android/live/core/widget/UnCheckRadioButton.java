/*
 * A radio button whose toggle flips the checked state both ways, so tapping a checked button
 * clears it instead of leaving it checked.
 */
package com.bytedance.android.live.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class UnCheckRadioButton extends AppCompatRadioButton {

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    protected UnCheckRadioButton() {
        super(null);
    }

    public UnCheckRadioButton(Context context) {
        super(context);
    }

    public UnCheckRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
