/*
 * Declares one hook applying a button style resource, given by id, to a widget.
 */
package com.bytedance.android.live.design.widget.styleable;

import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ButtonStyleable extends Styleable {
    void applyButtonStyle(@StyleRes int resId);
}
