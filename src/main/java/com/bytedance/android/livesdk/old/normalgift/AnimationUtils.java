package com.bytedance.android.livesdk.old.normalgift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import unnamed.ScreenUtils;

/**
 * The animations of a gift banner: it slides in from the side, its combo count pops, and it
 * fades out upwards. Each tells the callback when it ends.
 */
public class AnimationUtils {

    public interface NormalGiftAnimationCallback {
        void entryAnimationEnd();

        void combAnimationEnd();

        void waitEnd();

        void exitAnimationEnd();
    }

    /**
     * Slides the banner in from the start side; without playEntry it stands in place at once. In
     * landscape it comes from a shorter distance.
     */
    public static AnimatorSet createEntryAnimator(View view, boolean playEntry, NormalGiftAnimationCallback callback, boolean landscape) {
        float from = -ScreenUtils.dpToPx(landscape ? 160f : 240f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        set.setDuration(playEntry ? 300 : 0);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.entryAnimationEnd();
            }
        });
        return set;
    }

    /**
     * Slides the tray in from the start side (the right one in right-to-left layouts).
     */
    public static AnimatorSet createEntryAnimation(View view, boolean rtl, NormalGiftAnimationCallback callback, boolean landscape) {
        float distance = ScreenUtils.dpToPx(landscape ? 160f : 240f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, rtl ? distance : -distance, 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        set.setDuration(300);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.entryAnimationEnd();
            }
        });
        return set;
    }

    /**
     * Pops the combo count: it grows and shrinks back.
     */
    public static AnimatorSet createComboAnimator(View countView, NormalGiftAnimationCallback callback) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(countView, View.SCALE_X, 1.8f, 1f),
                ObjectAnimator.ofFloat(countView, View.SCALE_Y, 1.8f, 1f));
        set.setDuration(200);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.combAnimationEnd();
            }
        });
        return set;
    }

    /**
     * Fades the banner out as it rises; it stands back in place, transparent, at the end.
     */
    public static AnimatorSet createExitAnimator(View view, NormalGiftAnimationCallback callback) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -ScreenUtils.dpToPx(40f)),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
        set.setDuration(300);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationY(0f);
                callback.exitAnimationEnd();
            }
        });
        return set;
    }
}
