/*
 * Lays out a white 15 dp label followed by an arrow image in one row, centred on a drawable
 * background. The constructor builds both children, and setText changes only the label.
 */
package com.ss.android.ad.splash.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.ad.splash.R;

import com.bytedance.common.utility.UIUtils;

public class BDASplashInteractButton extends LinearLayout {
    public TextView textView;
    public ImageView arrowView;

    public BDASplashInteractButton(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setTextColor(Color.WHITE);

        arrowView = new ImageView(context);
        arrowView.setImageResource(R.drawable.splash_ad_interact_arrow);
        // The arrow's 8 dp left padding is the only gap between label and arrow, since neither
        // child has margins.
        arrowView.setPadding((int) UIUtils.dip2Px(context, 8), 0, 0, 0);

        // LinearLayout defaults to horizontal orientation, so adding the text first puts the arrow
        // to its right.
        addView(textView);
        addView(arrowView);

        setBackgroundResource(R.drawable.splash_ad_interact_text_bg);
        setGravity(Gravity.CENTER);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
