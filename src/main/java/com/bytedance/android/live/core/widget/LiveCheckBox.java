/*
 * AppCompat check box whose typeface comes from the shared FontConfigurator. The inflation
 * attributes are applied at construction, and setFontType later replaces the typeface by name
 * through the same singleton.
 */
package com.bytedance.android.live.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import unnamed.FontConfigurator;

public class LiveCheckBox extends AppCompatCheckBox {
    public LiveCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(attrs);
    }

    public void initFont(AttributeSet attrs) {
        FontConfigurator.getInstance().applyFont(this, attrs);
    }

    public void setFontType(String fontType) {
        FontConfigurator.getInstance().applyTypefaceByName(this, fontType);
    }
}
