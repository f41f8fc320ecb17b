package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.android.livesdk.gift.effect.entry.adapter.IEntryViewAdapter;
import com.bytedance.android.livesdk.gift.effect.entry.controller.IEnterController;
import com.bytedance.android.livesdk.gift.effect.entry.view.BaseEnterSpecialView;
import com.bytedance.android.livesdk.gift.effect.entry.view.BaseEnterView;
import com.bytedance.android.livesdk.gift.effect.entry.view.EnterAnimationView;
import com.bytedance.android.livesdk.gift.listener.UserEventListener;

import java.util.ArrayDeque;

/**
 * Plays the entry banners of an EnterAnimationView one at a time, in the order their messages
 * came: a noble's entry as the special banner, any other as the standard one. A banner slides in
 * from the start edge, stays, fades out and is removed; then the next one plays.
 */
public class EnterMessageDispatcher implements IEnterController {
    private static final long SLIDE_IN_MS = 400;
    private static final long STAY_MS = 2000;
    private static final long FADE_OUT_MS = 300;

    public final Context context;
    public final EnterAnimationView hostView;
    public final ArrayDeque<EnterMessage> queue = new ArrayDeque<>();
    public final IEntryViewAdapter<BaseEnterView> baseAdapter;
    public final IEntryViewAdapter<BaseEnterSpecialView> specialAdapter;
    public View playingView;
    public AnimatorSet playingAnimator;
    public int childMarginBottom;
    public UserEventListener userEventListener;
    public boolean paused;

    public EnterMessageDispatcher(Context context, EnterAnimationView hostView) {
        this.context = context;
        this.hostView = hostView;
        baseAdapter = message -> {
            BaseEnterView view = new BaseEnterView(context);
            view.setUI(message);
            return view;
        };
        specialAdapter = message -> {
            BaseEnterSpecialView view = new BaseEnterSpecialView(context);
            view.setUI(message);
            return view;
        };
    }

    @Override
    public void dispatchEntryMessage(EnterMessage enterMessage) {
        queue.add(enterMessage);
        if (playingView == null) {
            playAnimation();
        }
    }

    @Override
    public void playAnimation() {
        EnterMessage message = paused ? null : queue.poll();
        if (message == null) {
            return;
        }
        View view = message instanceof NobleEnterMessage ? specialAdapter.convert(message) : baseAdapter.convert(message);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        params.bottomMargin = childMarginBottom;
        hostView.addView(view, params);
        playingView = view;

        // The banner starts one host width outside the start edge (the right one in RTL layouts).
        float from = RtlUtils.isRtl(context) ? hostView.getWidth() : -hostView.getWidth();
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, "translationX", from, 0.0f).setDuration(SLIDE_IN_MS);
        slideIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view instanceof BaseEnterSpecialView && ((NobleEnterMessage) message).animated) {
                    BaseEnterSpecialView special = (BaseEnterSpecialView) view;
                    special.startIconAnimation();
                    special.startLightAnimation();
                    special.scrollDescriptionIfNeeded();
                }
            }
        });
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f).setDuration(FADE_OUT_MS);
        fadeOut.setStartDelay(STAY_MS);
        AnimatorSet animator = new AnimatorSet();
        animator.playSequentially(slideIn, fadeOut);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hostView.removeView(view);
                if (playingView == view) {
                    playingView = null;
                    playingAnimator = null;
                }
                if (!canceled) {
                    playAnimation();
                }
            }
        });
        playingAnimator = animator;
        animator.start();
    }

    /**
     * Holds the waiting banners until resume; the one playing ends as usual.
     */
    public void pause() {
        paused = true;
    }

    /**
     * Plays the next waiting banner when none is playing.
     */
    public void resume() {
        paused = false;
        if (playingView == null) {
            playAnimation();
        }
    }

    /**
     * Drops the waiting banners and ends the one playing.
     */
    @Override
    public void release() {
        queue.clear();
        if (playingAnimator != null) {
            playingAnimator.cancel();
        }
    }

    public void setChildMarginBottom(int childMarginBottom) {
        this.childMarginBottom = childMarginBottom;
    }

    public void setUserEventListener(UserEventListener userEventListener) {
        this.userEventListener = userEventListener;
    }
}
