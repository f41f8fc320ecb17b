package com.bytedance.android.livesdk.chatroom.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of page dots under a paged list, the current page's dot selected; the row follows the
 * layout direction, so in right-to-left layouts the first page's dot is on the right.
 */
public class RtlViewPagerShower extends LinearLayout {
    private boolean marginEnable;
    private int margin;
    private Drawable normalDrawable;
    private Drawable selectedDrawable;
    private int currentPage = -1;

    public RtlViewPagerShower(Context context) {
        this(context, null);
    }

    public RtlViewPagerShower(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setMarginEnable(boolean marginEnable) {
        this.marginEnable = marginEnable;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setDotDrawables(Drawable normal, Drawable selected) {
        this.normalDrawable = normal;
        this.selectedDrawable = selected;
    }

    /**
     * Makes one dot a page and selects the current one; a single page shows no dots.
     */
    public void initPages(int pageCount, int current) {
        removeAllViews();
        currentPage = -1;
        if (pageCount <= 1) {
            return;
        }
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (marginEnable && i > 0) {
                params.setMarginStart(margin);
            }
            addView(dot, params);
        }
        setCurrentPage(current);
    }

    public void setCurrentPage(int page) {
        if (page < 0 || page >= getChildCount() || page == currentPage) {
            return;
        }
        currentPage = page;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(newDrawable(i == page ? selectedDrawable : normalDrawable));
        }
    }

    private static Drawable newDrawable(Drawable drawable) {
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        return drawable.getConstantState().newDrawable();
    }
}
