/*
 * An AppCompatTextView that keeps all three standard constructors and adds setFontType. That
 * method passes this view and the given font name to FontConfigurator's shared instance.
 */
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.FontConfigurator;

public class DmtTextView extends AppCompatTextView {
    public DmtTextView(Context context) {
        super(context);
    }

    public DmtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DmtTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFontType(String fontType) {
        FontConfigurator.getInstance().applyTypefaceByName(this, fontType);
    }
}
