/*
 * ViewPager that pages vertically. Before the horizontal pager logic sees a touch, it swaps the
 * event's x and y, each rescaled by the ratio of width to height. A transformer then cancels the
 * horizontal slide and moves pages vertically instead. enableScroll gates both interception and
 * touch handling, and when it is false every touch is refused. With scrolling enabled, a
 * GestureDetector must be set before touches arrive, because onTouchEvent feeds it each event
 * first.
 */
package com.ss.android.ad.splash.core.interact;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * @desc 竖向滑动的ViewPager
 */
public class BDASplashVerticalViewPager extends ViewPager {

    public boolean enableScroll = true;
    /**
     * Gets events in onTouchEvent before they are transposed, so it sees real screen coordinates.
     */
    public GestureDetector gestureDetector;

    public BDASplashVerticalViewPager(@NonNull Context context) {
        super(context);
        initPager();
    }

    public final void initPager() {
        // The true flag draws pages in reverse order.
        setPageTransformer(true, new AlphaPageTransformer());
        // Disables the overscroll glow, which would otherwise appear on the horizontal axis the
        // pager believes it uses.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    // 交换触摸点的横纵坐标，使横向 ViewPager 响应竖向滑动
    public final MotionEvent transposeEvent(MotionEvent event) {
        int width = getWidth();
        int height = getHeight();
        // In a 1080x1920 view, the point (108, 1728) gives x=192 and y=972. It is then set to
        // (972, 192), so downward motion becomes rightward motion.
        float x = event.getX() / width * height;
        float y = event.getY() / height * width;
        event.setLocation(y, x);
        return event;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any Throwable from the pager's dispatch is printed and reported as unhandled (false)
        // instead of propagating.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (enableScroll) {
            // The pager decides on interception using swapped coordinates.
            transposeEvent(event);
            boolean intercept = super.onInterceptTouchEvent(event);
            // The transpose is its own inverse, so applying it again restores the event before it
            // travels on to the children.
            transposeEvent(event);
            return intercept;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (enableScroll) {
            // Unlike in onInterceptTouchEvent, the event is not transposed back after the pager
            // has handled it.
            gestureDetector.onTouchEvent(ev);
            transposeEvent(ev);
            return super.onTouchEvent(ev);
        }

        return false;
    }

    public void setEnableScroll(boolean enable) {
        enableScroll = enable;
    }

    public void setGestureDetector(GestureDetector detector) {
        this.gestureDetector = detector;
    }

    /**
     * @desc 全透明处理转场
     */
    public static class AlphaPageTransformer implements PageTransformer {

        @Override
        public void transformPage(@NonNull View page, float position) {
            // Position is the page's offset in pages from the current one. Pages further than one
            // page away are hidden.
            if (position < -1) {
                page.setAlpha(0F);
            } else if (position <= 1) {
                page.setAlpha(1F);
                // Cancels the built-in horizontal slide and shifts the page by the same fraction
                // of its height. Position 0.5 moves the page half a height down.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            } else {
                page.setAlpha(0);
            }
        }
    }
}
