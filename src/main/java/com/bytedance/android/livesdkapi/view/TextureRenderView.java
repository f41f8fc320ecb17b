package com.bytedance.android.livesdkapi.view;

import android.content.Context;
import android.view.TextureView;

/**
 * The view a live stream is rendered into.
 */
public class TextureRenderView extends TextureView {
    public TextureRenderView(Context context) {
        super(context);
    }
}
