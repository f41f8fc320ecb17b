/*
 * DmtButton subclass that adds no behaviour, exposing only the code-only and XML-inflation
 * constructors.
 */
package com.bytedance.android.live.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.ies.dmt.ui.widget.DmtButton;

public class LiveButton extends DmtButton {

    public LiveButton(Context context) {
        super(context);
    }

    public LiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
