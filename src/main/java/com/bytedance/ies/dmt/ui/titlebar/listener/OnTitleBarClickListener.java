/*
 * Receives TextTitleBar's back-button and end-button clicks, each with the view that was clicked.
 */
package com.bytedance.ies.dmt.ui.titlebar.listener;

import android.view.View;

public interface OnTitleBarClickListener {
    void onBackClick(View v);

    void onEndBtnClick(View v);
}
