/*
 * Fresco SimpleDraweeView subclass adding no behaviour, offering its parent's code-only and
 * XML-inflation constructors.
 */
package com.bytedance.android.live.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class HSImageView extends SimpleDraweeView {

    public HSImageView(Context context) {
        super(context);
    }

    public HSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
