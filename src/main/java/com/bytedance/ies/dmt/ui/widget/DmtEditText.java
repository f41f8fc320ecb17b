/*
 * An AppCompatEditText with only the code and XML-inflation constructors; it adds no behavior, so
 * it acts exactly like its superclass.
 */
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class DmtEditText extends AppCompatEditText {
    public DmtEditText(Context context) {
        super(context);
    }

    public DmtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
