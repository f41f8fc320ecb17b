/*
 * Declares one library-internal hook that applies a corner-control style, passed as a style
 * resource id, to a widget.
 */
package com.bytedance.android.live.design.widget.cornercontrol;

import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

import com.bytedance.android.live.design.widget.styleable.Styleable;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface CornerControlStyleable extends Styleable {
    void applyCornerControlStyle(@StyleRes int resId);
}
