/*
 * Builds a title bar in code rather than from XML. A back image, a centered title and an end text
 * button are stacked in a FrameLayout. Clicks on both buttons go to one shared listener, which can
 * be set at any time or never set.
 */
package com.bytedance.ies.dmt.ui.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.ies.dmt.ui.titlebar.listener.OnTitleBarClickListener;

/**
 * A title bar: a back button at the start, the title in the middle and a text button at the end.
 */
public class TextTitleBar extends FrameLayout {
    private final ImageView backBtn;
    private final TextView titleView;
    private final TextView endBtn;
    /**
     * May be null. Each click handler reads it when the click happens, so a listener set after
     * construction still takes effect.
     */
    private OnTitleBarClickListener listener;

    public TextTitleBar(Context context) {
        this(context, null);
    }

    public TextTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backBtn = new ImageView(context);
        backBtn.setImageResource(android.R.drawable.ic_menu_revert);
        // Full height and vertically centered at the start edge, so the back button can be tapped
        // anywhere over the bar's height.
        addView(backBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        endBtn = new TextView(context);
        addView(endBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // A click with no listener set does nothing.
        backBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick(v);
            }
        });
        endBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEndBtnClick(v);
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }
}
