package com.bytedance.android.livesdk.service.animation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The combo count beside the combo button ("x3"); nothing shows at 0.
 */
public class ComboEffectAnimationView extends TextView {
    public ComboEffectAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setComboCount(int comboCount) {
        setText(comboCount > 0 ? "x" + comboCount : "");
    }

    public void reset() {
        setComboCount(0);
    }
}
