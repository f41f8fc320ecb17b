package com.bytedance.android.livesdk.service.animation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave around the combo button: each tap spreads it out and fades it away.
 */
public class RoundWaveAnimationView extends View {
    public RoundWaveAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void play() {
        reset();
        setAlpha(1.0f);
        animate().scaleX(1.5f).scaleY(1.5f).alpha(0.0f).setDuration(300L).start();
    }

    public void reset() {
        animate().cancel();
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(0.0f);
    }
}
