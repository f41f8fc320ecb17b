package com.bytedance.android.livesdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The live part's loading indicator: a spinner shown while a list loads.
 */
public class LiveLoadingView extends ProgressBar {

    public LiveLoadingView(Context context) {
        super(context);
    }

    public LiveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
