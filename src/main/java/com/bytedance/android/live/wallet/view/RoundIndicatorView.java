/*
 * Draws a horizontal row of circular page dots and colours the one at position with selectedColor.
 * setViewPager registers a listener that maps each selected page onto position, while setCount and
 * setPosition store state and trigger a redraw. onMeasure derives the row's size from count,
 * dotSize, spacing and padding unless the parent fixes it. paint, radius, the sizes and the
 * colours are public fields that the constructor leaves unset, so they must be assigned before the
 * first draw.
 */
package com.bytedance.android.live.wallet.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RoundIndicatorView extends View {

    public float radius;
    public float startX, startY;
    public Paint paint;
    public int selectedColor, unselectedColor;
    public ViewPager viewPager;

    /**
     * The horizontal step between the left edges of neighbouring dots is dotSize plus spacing.
     * dotSize alone also gives the measured content height.
     */
    public float dotSize, spacing;
    // State Data
    public int count;
    public int position;

    public RoundIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (count > 0) {
                // Folds the page index into the dot range, so an adapter with more pages than dots
                // cycles through the dots: with count 3, page 7 selects dot 1.
                position = position % count;
                if (position < count) {
                    setPosition(position);
                } else {
                    setPosition(0);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Each dot's centre sits radius to the right of and below its slot's top-left corner, starting
     * at the padding. With left padding 4, radius 4, dotSize 8 and spacing 6, the centres fall at
     * x 8, 22 and 36.
     */
    public final void drawDots(Canvas canvas) {
        startX = getPaddingLeft();
        startY = getPaddingTop();

        paint.setColor(unselectedColor);
        float _startX = startX;
        for (int index = 0; index < count; index++) {
            if (position == index) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(unselectedColor);
            }
            //画点
            canvas.drawCircle(_startX + radius, startY + radius, radius, paint);
            _startX += (dotSize + spacing);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int heightSize;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSizeSpec = MeasureSpec.getSize(widthMeasureSpec);
        int heightSizeSpec = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            widthSize = widthSizeSpec;
        } else {
            widthSize = getPaddingLeft() + getPaddingRight();
            // Add dotSize sum
            if (count > 0) {
                // With padding 4 on each side, three dots of size 8 and spacing 6, the width is 8
                // + 24 + 12 = 44. The compound assignment truncates the float sum to an int.
                widthSize += count * dotSize + (count - 1) * spacing;
            }
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.max(widthSize, getSuggestedMinimumWidth());
            }
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            heightSize = heightSizeSpec;
        } else {
            heightSize = getPaddingBottom() + getPaddingTop();
            // Add dotSize
            if (count > 0) {
                heightSize += (int) dotSize;
            }
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.max(heightSize, getSuggestedMinimumHeight());
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    public void setCount(int count) {
        this.count = count;
        // A zero spec is UNSPECIFIED mode, so onMeasure recomputes the content size for the new
        // count. This call does not request a new layout from the parent.
        measure(0, 0);
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new PageChangeListener());
        }
    }
}
