/*
 * An AppCompatButton with only the code and XML-inflation constructors; it adds no behavior beyond
 * its superclass.
 */
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class DmtButton extends AppCompatButton {
    public DmtButton(Context context) {
        super(context);
    }

    public DmtButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
