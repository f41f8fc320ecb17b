/*
 * Shows a swipe hint made of a bottom text line, an arrow image on the left and a hand image on
 * the right, and plays one timed hand gesture each time the view is attached to a window.
 * buildLayout adds the three children and leaves the whole view transparent. startAnimations stops
 * anything running, resets the hand, rebuilds all four animators and starts them at once, so their
 * start delays alone set the order. The view fades in at 1000 ms, the hand slides twice (1000–2000
 * ms and 2400–3400 ms), and the view fades out at 3500 ms.
 */
package com.ss.android.ad.splash.core.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.ss.android.ad.splash.R;

import com.bytedance.common.utility.UIUtils;

/**
 * 滑动引导view
 */
public class BDASplashSlideGuideView extends RelativeLayout {
    public ImageView slideArrowView;
    public ImageView handView;
    public TextView hintTextView;

    /**
     * Each animator field is null until createAnimations runs and null again after
     * cancelAnimations.
     */
    public Animator fadeInAnimator;
    public Animator fadeOutAnimator;

    public AnimatorSet slideUpAnimators;
    public AnimatorSet slideDownAnimators;

    public BDASplashSlideGuideView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Only the layout is built here; animators are created later, in startAnimations.
     */
    public final void initView(Context context) {
        buildLayout(context);
    }

    public final void createAnimations() {
        slideUpAnimators = new AnimatorSet();
        slideDownAnimators = new AnimatorSet();

        //alpha
        fadeInAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f);
        fadeInAnimator.setDuration(120L);
        fadeInAnimator.setInterpolator(new LinearInterpolator());
        // This delay matches the 1000 ms delay on slideUpAnimators, so the hand starts moving as
        // the view becomes visible.
        fadeInAnimator.setStartDelay(1000);

        fadeOutAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f);
        fadeOutAnimator.setDuration(120L);
        // This starts after the second slide ends at 3400 ms (2400 ms delay plus 1000 ms
        // duration), so the whole view fades only once the hand is still.
        fadeOutAnimator.setStartDelay(3500);
        fadeOutAnimator.setInterpolator(new LinearInterpolator());

        //first hand slide, fading out at the end
        Interpolator interpolator = PathInterpolatorCompat.create(0.40f, 0.80f, 0.74f, 1.00f);
        // startAnimations sets this to 0 just before, so both slides run from 0 to 80 dp, which
        // moves the hand down on screen.
        float transY = handView.getTranslationY();
        ObjectAnimator slideUpAnimator = ObjectAnimator.ofFloat(handView, View.TRANSLATION_Y,
                transY, transY + (int) UIUtils.dip2Px(getContext(), 80));
        slideUpAnimator.setInterpolator(interpolator);
        slideUpAnimator.setDuration(1000L);

        // The hand turns from 30 to 0 degrees around the pivot set in buildLayout.
        ObjectAnimator handRotateUp = ObjectAnimator.ofFloat(handView, View.ROTATION, 30f, 0f);
        handRotateUp.setInterpolator(interpolator);
        handRotateUp.setDuration(1000L);

        ObjectAnimator alphaOut = ObjectAnimator.ofFloat(handView, View.ALPHA, 1f, 0f);
        // With 880 ms delay plus 120 ms duration, the hand reaches full transparency at 1000 ms,
        // exactly when the slide ends.
        alphaOut.setStartDelay(880L);
        alphaOut.setDuration(120L);
        alphaOut.setInterpolator(new LinearInterpolator());
        //combine first slide animators
        slideUpAnimators.playTogether(slideUpAnimator, handRotateUp, alphaOut);
        slideUpAnimators.setStartDelay(1000);

        //second hand slide, fading in
        ObjectAnimator slideDownAnimator = ObjectAnimator.ofFloat(handView, View.TRANSLATION_Y,
                transY, transY + (int) UIUtils.dip2Px(getContext(), 80));
        slideDownAnimator.setInterpolator(interpolator);
        slideDownAnimator.setDuration(1000L);

        ObjectAnimator handRotateDown = ObjectAnimator.ofFloat(handView, View.ROTATION, 30f, 0f);
        handRotateDown.setInterpolator(interpolator);
        handRotateDown.setDuration(1000L);

        // This fade has no delay of its own. When the set starts at 2400 ms, the hand jumps back
        // to its start offset and 30 degree angle, then fades in over 120 ms while it slides
        // again.
        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(handView, View.ALPHA, 0f, 1f);
        alphaIn.setDuration(120L);
        alphaIn.setInterpolator(new LinearInterpolator());
        //combine second slide animators
        slideDownAnimators.playTogether(slideDownAnimator, handRotateDown, alphaIn);
        slideDownAnimators.setStartDelay(2400);
    }

    public final void buildLayout(Context context) {
        RelativeLayout.LayoutParams layoutParams;

        // This 3 dp padding is applied to both image views.
        int normalMargin = (int) UIUtils.dip2Px(context, 3);

        //build hint text
        hintTextView = new TextView(context);
        hintTextView.setText(R.string.splash_ad_slide_to_see_more);
        hintTextView.setShadowLayer(3, 0, 1f, Color.parseColor("#80000000"));
        hintTextView.setTextColor(Color.WHITE);
        hintTextView.setGravity(Gravity.CENTER);
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) UIUtils.dip2Px(context, 24));
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(CENTER_HORIZONTAL);
        hintTextView.setLayoutParams(layoutParams);
        // The arrow and the hand are placed ABOVE this view by this id, so both sit over the 24 dp
        // text strip.
        hintTextView.setId(R.id.splash_slide_hint);

        //build slide arrow view
        slideArrowView = new ImageView(context);
        slideArrowView.setImageResource(R.drawable.splash_ad_gesture_arrow);
        layoutParams = new LayoutParams((int) UIUtils.dip2Px(context, 23), (int) UIUtils.dip2Px(context, 132));
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.splash_slide_hint);
        layoutParams.bottomMargin = (int) UIUtils.dip2Px(context, 27);
        layoutParams.leftMargin = (int) UIUtils.dip2Px(context, 34);
        layoutParams.addRule(ALIGN_PARENT_LEFT);
        slideArrowView.setLayoutParams(layoutParams);
        slideArrowView.setPadding(normalMargin, normalMargin, normalMargin, normalMargin);

        //build hand view
        handView = new ImageView(context);
        handView.setImageResource(R.drawable.splash_ad_gesture_hand);
        int handViewW = (int) UIUtils.dip2Px(context, 59);
        int handViewH = (int) UIUtils.dip2Px(context, 48);
        // The pivot is 7 dp past the right edge and at the bottom. For a 59 dp wide hand, x is at
        // 66 dp, so the rotation swings around a point just beyond the bottom-right corner.
        handView.setPivotX(handViewW + (int) UIUtils.dip2Px(context, 7));
        handView.setPivotY(handViewH);

        layoutParams = new LayoutParams(handViewW, handViewH);
        layoutParams.addRule(ABOVE, R.id.splash_slide_hint);
        layoutParams.addRule(ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = (int) UIUtils.dip2Px(context, 26);
        // This 96 dp margin raises the hand well above the arrow, which uses 27 dp.
        layoutParams.bottomMargin = (int) UIUtils.dip2Px(context, 96);
        handView.setLayoutParams(layoutParams);
        handView.setPadding(normalMargin, normalMargin, normalMargin, normalMargin);

        addView(hintTextView);
        addView(slideArrowView);
        addView(handView);

        // The view starts fully transparent, so nothing shows until fadeInAnimator runs.
        setAlpha(0);
    }

    public void startAnimations() {
        // Cancelling first stops older animators from writing the same properties. The translation
        // is reset because a cancelled slide can leave the hand midway, and createAnimations reads
        // it as the base.
        cancelAnimations();
        handView.setTranslationY(0f);
        createAnimations();

        // All four are started together; only their start delays space them out.
        fadeInAnimator.start();
        fadeOutAnimator.start();

        slideUpAnimators.start();
        slideDownAnimators.start();
    }

    public void cancelAnimations() {
        // The null checks let this run before any start and more than once.
        if (fadeInAnimator != null) {
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }

        if (fadeOutAnimator != null) {
            fadeOutAnimator.cancel();
            fadeOutAnimator = null;
        }

        if (slideUpAnimators != null) {
            slideUpAnimators.cancel();
            slideUpAnimators = null;
        }

        if (slideDownAnimators != null) {
            slideDownAnimators.cancel();
            slideDownAnimators = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach replays the full sequence from the beginning.
        startAnimations();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        //cancel animations once the view is hidden
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            cancelAnimations();
        }
    }
}
