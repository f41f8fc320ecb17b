/*
 * LiveTextView subclass that adds nothing beyond the two-argument constructor used for XML
 * inflation.
 */
package com.bytedance.android.live.core.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CustomFontTextView extends LiveTextView {

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
