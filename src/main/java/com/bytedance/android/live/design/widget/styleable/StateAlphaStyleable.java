/*
 * Declares one hook applying a StateAlpha style resource, given by id, to a widget.
 */
package com.bytedance.android.live.design.widget.styleable;

import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface StateAlphaStyleable extends Styleable {
    void applyStateAlphaStyle(@StyleRes int resId);
}
