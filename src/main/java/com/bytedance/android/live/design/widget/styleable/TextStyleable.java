/*
 * Declares one hook applying a text style resource, given by id, to a widget.
 */
package com.bytedance.android.live.design.widget.styleable;

import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface TextStyleable extends Styleable {
    void applyTextStyle(@StyleRes int resId);
}
