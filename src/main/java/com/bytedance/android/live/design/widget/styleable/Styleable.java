package com.bytedance.android.live.design.widget.styleable;

import androidx.annotation.RestrictTo;

/**
 * Marker interface for widgets whose style can be applied
 * from a style resource.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface Styleable {
}
