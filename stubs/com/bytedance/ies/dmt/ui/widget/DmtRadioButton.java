// Stand-in for the DMT UI kit's radio button (the maker's UI library, not served): a plain Android
// RadioButton. LiveRadioButton declares no constructor, so it comes through the no-argument one,
// made on the application's context.
package com.bytedance.ies.dmt.ui.widget;

import android.widget.RadioButton;

import unnamed.AppContextHolder;

public class DmtRadioButton extends RadioButton {
    public DmtRadioButton() {
        super(AppContextHolder.getInstance().getContext());
    }
}
