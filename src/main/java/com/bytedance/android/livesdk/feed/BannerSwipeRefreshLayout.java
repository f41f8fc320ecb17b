/*
 * Decides, while intercepting touches, whether a gesture belongs to an embedded horizontal pager
 * or list or to the pull-to-refresh gesture. Callers assign viewPager together with
 * pagerContainer, or recyclerView; with neither set, every event goes straight to the parent
 * logic. ACTION_DOWN records the start point and active pointer. ACTION_MOVE measures travel
 * against the paging touch slop, and once a horizontal swipe over the child is seen, refuses
 * interception for the rest of that gesture.
 */
package com.bytedance.android.livesdk.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.android.live.uikit.refresh.I18nSwipeRefreshLayout;
import com.bytedance.common.utility.Logger;

import java.util.ArrayList;

public class BannerSwipeRefreshLayout extends I18nSwipeRefreshLayout {
    public interface BindListener {
        void bindViewPagerAndContainer(ViewPager viewPager, View container);

        void bindChildRecyclerView(RecyclerView recyclerView);
    }

    public int touchSlop;
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;
    public int activePointerId;

    /**
     * Set when the current gesture is handed to the horizontal child; only ACTION_DOWN clears it,
     * so later moves return false without measuring.
     */
    public boolean isIntercepting;
    public ViewPager viewPager;
    public RecyclerView recyclerView;
    public View pagerContainer;

    public BannerSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
        init(context);
    }

    public final void init(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        // The paging slop serves both as the horizontal threshold and, plus 100 pixels, as the
        // vertical one.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
        isIntercepting = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if ((viewPager == null || pagerContainer == null) && recyclerView == null) {
                return super.onInterceptTouchEvent(ev);
            }
            final int action = ev.getAction();
            int pointerIndex;
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    lastX = downX = ev.getX();
                    lastY = downY = ev.getY();
                    isIntercepting = false;
                    activePointerId = MotionEventCompat.getPointerId(ev, 0);
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    if (isIntercepting) {
                        return false;
                    }
                    pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                    final float x = MotionEventCompat.getX(ev, pointerIndex);
                    final float dx = Math.abs(x - lastX);
                    final float y = MotionEventCompat.getY(ev, pointerIndex);
                    final float dy = Math.abs(y - lastY);

                    if (viewPager != null && pagerContainer != null) {
                        // A rightward swipe on the first page cannot move the pager, so it is not
                        // claimed and falls through to the vertical check.
                        if (x - lastX > 0 && viewPager.getCurrentItem() == 0) {
                            Logger.i("onInterceptTouchEvent", "do nothing");
                        } else if (dx > touchSlop && dx * .5f > dy && pagerContainer.getBottom() > y) {
                            isIntercepting = true;
                            return false;
                        }

                        // With slop 24, dy must reach 124 pixels from lastY before the refresh
                        // layout may intercept.
                        if (dy < touchSlop + 100) {
                            return false;
                        }
                        // Moves the horizontal reference to one slop past the down point in the
                        // swipe's direction, so the next measurement starts fresh.
                        lastX = x - downX > 0 ? downX + touchSlop : downX - touchSlop;
                        lastY = y;
                    } else if (recyclerView != null) {
                        // canScrollHorizontally(-1) being false means the list sits at its left
                        // edge.
                        if ((x - lastX > 0 && !recyclerView.canScrollHorizontally(-1))) {
                            // swiping right at the start of the list: leave it to the refresh layout
                        } else if (dx > touchSlop && dx * .5f > dy && recyclerView.getBottom() > y) {
                            isIntercepting = true;
                            return false;
                        }
                        if (dy < touchSlop + 100) {
                            return false;
                        }
                        lastX = x - downX > 0 ? downX + touchSlop : downX - touchSlop;
                        lastY = y;
                    }
                }
                break;
            }
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }
}
