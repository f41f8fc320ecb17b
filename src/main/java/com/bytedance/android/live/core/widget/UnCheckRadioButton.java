/*
 * Radio button whose toggle flips the checked state, so tapping a checked button unchecks it.
 */
package com.bytedance.android.live.core.widget;

import androidx.appcompat.widget.AppCompatRadioButton;

public class UnCheckRadioButton extends AppCompatRadioButton {

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    protected UnCheckRadioButton() {
        super(null);
    }
}
