package com.bytedance.android.livesdk.service.animation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The time left in a combo: shown at each tap and faded out over the 2000 ms the combo lasts.
 */
public class ComboProgressAnimationView extends View {
    public ComboProgressAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void play() {
        animate().cancel();
        setAlpha(1.0f);
        animate().alpha(0.0f).setDuration(2000L).start();
    }

    public void reset() {
        animate().cancel();
        setAlpha(0.0f);
    }
}
