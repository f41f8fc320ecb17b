package com.bytedance.android.livesdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.android.live.core.widget.HSImageView;

/**
 * A user's head (avatar) image in the room's user lists.
 */
public class VHeadView extends HSImageView {
    public VHeadView(Context context) {
        super(context);
    }

    public VHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
