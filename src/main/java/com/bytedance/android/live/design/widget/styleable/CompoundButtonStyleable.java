/*
 * Declares one hook applying a compound-button style resource, given by id, to a widget.
 */
package com.bytedance.android.live.design.widget.styleable;

import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface CompoundButtonStyleable extends Styleable {
    void applyCompoundButtonStyle(@StyleRes int resId);
}
