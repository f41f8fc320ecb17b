// Stand-in for the DMT UI kit's layout inflater hook: inflates a layout into an optional parent.
package com.bytedance.ies.dmt.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface Inflater {
    View inflate(Context context, int layoutId, ViewGroup parent);

    View inflate(Context context, int layoutId, ViewGroup parent, boolean attachToParent);
}
