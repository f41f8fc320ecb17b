/*
 * Extends the bordered layout with an optional icon and text label that follow the selection
 * state. The icon gets the same selected flag, and the text switches between selectedColor, shared
 * with the border, and unselectedTextColor.
 */
package com.ss.android.ugc.aweme.base.ui;

import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

public class TagView extends BorderLayout {
    public ImageView icon;
    public AppCompatTextView textView;
    @ColorInt
    public int unselectedTextColor;

    @Override // com.ss.android.ugc.aweme.base.ui.BorderLayout, android.view.View
    @CallSuper
    public void setSelected(boolean selected) {
        // Children are updated before super.setSelected and without its equality check, so they
        // are refreshed even when the state is unchanged; a null icon or text view is skipped.
        ImageView imageView = this.icon;
        if (imageView != null) {
            imageView.setSelected(selected);
        }
        AppCompatTextView appCompatTextView = this.textView;
        if (appCompatTextView != null) {
            if (selected) {
                appCompatTextView.setTextColor(this.selectedColor);
            } else {
                appCompatTextView.setTextColor(this.unselectedTextColor);
            }
        }
        super.setSelected(selected);
    }
}
