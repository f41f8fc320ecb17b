/*
 * Base for extra start-live views that act as their own click listener; onClick does nothing by
 * default.
 */
package com.bytedance.android.live.broadcast.widget;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AbsStartLiveExtraView extends LinearLayout implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }

    protected AbsStartLiveExtraView() {
        super(null);
    }
}
