/*
 * DmtEditText subclass that adds no behaviour, offering its parent's code-only and XML-inflation
 * constructors.
 */
package com.bytedance.android.live.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.ies.dmt.ui.widget.DmtEditText;

public class LiveEditText extends DmtEditText {

    public LiveEditText(Context context) {
        super(context);
    }

    public LiveEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
