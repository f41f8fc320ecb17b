/*
 * DmtCheckedTextView subclass with no added behaviour, providing only the two-argument
 * XML-inflation constructor.
 */
package com.bytedance.android.live.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.ies.dmt.ui.widget.DmtCheckedTextView;

public class LiveCheckedTextView extends DmtCheckedTextView {

    public LiveCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
