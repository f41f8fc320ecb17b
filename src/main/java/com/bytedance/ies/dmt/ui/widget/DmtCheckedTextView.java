/*
 * An AppCompatCheckedTextView with only the (Context, AttributeSet) constructor that layout
 * inflation uses; it adds no behavior.
 */
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class DmtCheckedTextView extends AppCompatCheckedTextView {
    public DmtCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
