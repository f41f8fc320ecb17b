/*
 * Replaces TextSwitcher's view flipping with a vertical slide between two MarqueeTextView
 * children, tracked by its own currentIndex. Both children stay visible; the inactive one is
 * parked one height below by translation, set on first layout and again after each slide.
 * setDisplayedChild animates the current child up and out while the other rises in over 300 ms,
 * then moves the marquee to the new child. reset and detaching from the window cancel the
 * animation and stop both marquees.
 */
package com.bytedance.android.livesdk.rank.impl.hourly;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

public class MarqueeSwitcher extends TextSwitcher {
    public AnimatorSet animatorSet;
    public int currentIndex;
    /**
     * Lets the first layout place the children at their start offsets once the height is known.
     */
    public boolean firstLayout = true;

    public MarqueeSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAnimator();
    }

    public final void initAnimator() {
        this.animatorSet = new AnimatorSet();
        this.animatorSet.setDuration(300L);
    }

    /**
     * Every child is forced visible because the slide relies on translation, not visibility, to
     * keep the inactive child out of sight.
     */
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        child.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the child chosen by this class's own index, so callers and the animation agree on
     * which view is shown.
     */
    public View getCurrentView() {
        return this.getChildAt(this.currentIndex);
    }

    public int getDisplayedChild() {
        return this.currentIndex;
    }

    // The switcher holds two children that alternate
    public View getNextView() {
        return this.getChildAt(1 - this.currentIndex);
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.animatorSet.cancel();
        ((MarqueeTextView) this.getChildAt(this.currentIndex)).stopMarquee();
        ((MarqueeTextView) this.getChildAt(1 - this.currentIndex)).stopMarquee();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.firstLayout) {
            this.animatorSet.cancel();
            this.firstLayout = false;
            // Example: with height 40 and currentIndex 0, child 0 sits at 0 and child 1 at 40,
            // just below the visible area.
            this.getChildAt(this.currentIndex).setTranslationY(0.0F);
            this.getChildAt(1 - this.currentIndex).setTranslationY((float) this.getHeight());
        }

    }

    public void reset() {
        this.animatorSet.cancel();
        ((MarqueeTextView) this.getChildAt(this.currentIndex)).stopMarquee();
        ((MarqueeTextView) this.getChildAt(1 - this.currentIndex)).stopMarquee();
    }

    public void setDisplayedChild(int whichChild) {
        // A slide still running is cancelled before the next one is built.
        if (this.animatorSet.isRunning()) {
            this.animatorSet.cancel();
        }

        // Before the view has a size there is nothing to animate, so only the index changes below.
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            final MarqueeTextView outView = (MarqueeTextView) this.getChildAt(this.currentIndex);
            final MarqueeTextView inView = (MarqueeTextView) this.getChildAt(1 - this.currentIndex);
            ObjectAnimator outAnim = ObjectAnimator.ofFloat(outView, "translationY", new float[]{0.0F, (float) (-this.getHeight())});
            outAnim.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The outgoing view is moved back below the bottom, ready to slide in on the
                    // next switch, and its marquee stops so only the visible text scrolls.
                    outView.setTranslationY((float) MarqueeSwitcher.this.getHeight());
                    outView.setEllipsize(null);
                    outView.stopMarquee();
                    inView.setTranslationY(0.0F);
                    inView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    // A repeat limit of -1 keeps the marquee scrolling without end.
                    inView.setMarqueeRepeatLimit(-1);
                    inView.startMarquee();
                }
            });
            ObjectAnimator inAnim = ObjectAnimator.ofFloat(inView, "translationY", new float[]{(float) this.getHeight(), 0.0F});
            // A fresh 300 ms set is built for each switch, so the two new animators are not added
            // to those of earlier switches.
            this.initAnimator();
            this.animatorSet.playTogether(new Animator[]{outAnim, inAnim});
            this.animatorSet.start();
        }

        this.currentIndex = whichChild;
        // The index wraps across the child count: with two children, showNext from 1 asks for 2
        // and becomes 0, and showPrevious from 0 asks for -1 and becomes 1.
        if (whichChild >= this.getChildCount()) {
            this.currentIndex = 0;
        } else if (whichChild < 0) {
            this.currentIndex = this.getChildCount() - 1;
        }

    }

    public void showNext() {
        this.setDisplayedChild(this.currentIndex + 1);
    }

    public void showPrevious() {
        this.setDisplayedChild(this.currentIndex - 1);
    }
}
