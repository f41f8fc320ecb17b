/*
 * Declares one hook applying a text appearance style resource, given by id, to a widget.
 */
package com.bytedance.android.live.design.widget.styleable;

import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface TextAppearanceStyleable extends Styleable {
    void applyTextAppearance(@StyleRes int resId);
}
