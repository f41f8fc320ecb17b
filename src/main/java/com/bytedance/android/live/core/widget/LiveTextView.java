/*
 * DmtTextView subclass that is the base for several text views in this package. It forwards all
 * three constructors unchanged, and the three-argument form lets subclasses pass a default style
 * attribute.
 */
package com.bytedance.android.live.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.ies.dmt.ui.widget.DmtTextView;

public class LiveTextView extends DmtTextView {
    public LiveTextView(Context context) {
        super(context);
    }

    public LiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
