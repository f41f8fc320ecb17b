/*
 * Animates a combo send button. Each accepted addCombo tap increments comboCount and plays a pop
 * on the first tap or a bounce on later ones, then a two-second full turn of the background. Only
 * one AnimatorSet is held at a time. Each play method cancels the running one and strips its
 * listeners, so a tap during the turn replaces it and extends the combo. When a turn finishes, the
 * count returns to 0 and the last tap's runnable runs. The wave, effect and progress child views
 * come from the inflated layout and are updated on every tap.
 */
package com.bytedance.android.livesdk.service.animation.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.gift.model.Prop;

import unnamed.BaseLiveItem;
import unnamed.FontConfigurator;
import unnamed.FontWeights;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;

/**
 * Combo send button. animState is 0 when idle, 1 while popping or bouncing and 2 while rotating. A combo
 * lasts until a full rotation finishes without another tap.
 */
public class LiveNewSendGiftAnimationView extends FrameLayout {
    public int animState = 0;
    /**
     * The only animation set in flight; cancelAnimations cancels it and sets it to null.
     */
    public AnimatorSet animatorSet;
    public View bgView;
    /**
     * Taps accepted in the current combo, shown by the effect view; reset by a finished turn or by
     * resetCombo.
     */
    public int comboCount;
    public ComboEffectAnimationView effectView;
    public LiveTextView titleView;
    /**
     * When its data is a Prop, that Prop's count limits how many taps are accepted.
     */
    public BaseLiveItem panel;

    public ComboProgressAnimationView progressView;
    public RoundWaveAnimationView roundWaveView;
    public Context context;

    public enum AnimationType {
        Normal,
        Special,
        Fast
    }

    public void setPanel(BaseLiveItem dataCenterValue) {
        this.panel = dataCenterValue;
    }

    public LiveNewSendGiftAnimationView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveNewSendGiftAnimationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        AnimationType animationType = AnimationType.Normal;
        this.comboCount = 0;
        this.context = context;
        initViews();
    }

    public void setAnimationType(AnimationType animationType) {
        // Only Fast changes anything, by hiding the progress view; Normal and Special do not make
        // it visible again.
        switch (animationType) {
            case Normal:
            case Special:
            default:
                return;
            case Fast:
                this.progressView.setVisibility(View.INVISIBLE);
                return;
        }
    }

    public int getComboCount() {
        return this.comboCount;
    }

    public final boolean hasRemainingCombo() {
        // With no panel, or data that is not a Prop, every tap is accepted. Otherwise the check
        // runs before the increment: with count 3, taps at comboCount 0 to 3 pass, so the count
        // can reach 4.
        return this.panel == null || !(this.panel.getData() instanceof Prop) || ((Prop) this.panel.getData()).count >= this.comboCount;
    }

    public void addCombo(final Runnable runnable) {
        if (!hasRemainingCombo()) {
            return;
        }
        this.comboCount++;
        // The first tap pops and then turns. Later taps bounce and then start a fresh turn. Only
        // the latest tap's runnable survives to the end of the turn.
        if (this.animState == 0) {
            this.animState = 1;
            playPopAnimation(runnable);
        } else {
            this.animState = 1;
            playBounceAnimation(() -> startRotateAfterBounce(runnable));
        }
        // The wave, effect and progress views are updated on every accepted tap, not only the
        // first.
        RoundWaveAnimationView roundWaveAnimationView = this.roundWaveView;
        if (roundWaveAnimationView != null) {
            roundWaveAnimationView.play();
        }
        ComboEffectAnimationView comboEffectAnimationView = this.effectView;
        if (comboEffectAnimationView != null) {
            comboEffectAnimationView.setComboCount(this.comboCount);
        }
        ComboProgressAnimationView comboProgressAnimationView = this.progressView;
        if (comboProgressAnimationView != null) {
            comboProgressAnimationView.play();
        }
    }

    public void resetCombo() {
        this.comboCount = 0;
        // Cancelled animators leave properties at their current values, so rotation and scale are
        // set back to rest by hand.
        cancelAnimations();
        this.animState = 0;
        this.titleView.setScaleX(1.0f);
        this.titleView.setScaleY(1.0f);
        View view = this.bgView;
        if (view != null) {
            view.setRotation(0.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
        RoundWaveAnimationView roundWaveAnimationView = this.roundWaveView;
        if (roundWaveAnimationView != null) {
            roundWaveAnimationView.reset();
        }
        ComboEffectAnimationView comboEffectAnimationView = this.effectView;
        if (comboEffectAnimationView != null) {
            comboEffectAnimationView.reset();
        }
        ComboProgressAnimationView comboProgressAnimationView = this.progressView;
        if (comboProgressAnimationView != null) {
            comboProgressAnimationView.reset();
        }
    }

    public final void cancelAnimations() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null && animatorSet.isRunning()) {
            // Listeners are removed before cancel. A cancelled AnimatorSet still calls
            // onAnimationEnd, which would otherwise start a turn or end the combo.
            this.animatorSet.removeAllListeners();
            this.animatorSet.cancel();
        }
        this.animatorSet = null;
        View view = this.bgView;
        if (view != null) {
            // Also stops the rotation-reset ViewPropertyAnimator that playBounceAnimation starts
            // on bgView.
            view.animate().cancel();
        }
    }

    private void startRotateAfterBounce(Runnable runnable) {
        this.animState = 2;
        playRotateAnimation(runnable);
    }

    public final void playPopAnimation(final Runnable runnable) {
        cancelAnimations();
        this.animatorSet = new AnimatorSet();
        // Background and title grow to 1.1 and back together over 300 ms; the ease-in-out path
        // curve is applied only on API 21 and later.
        ObjectAnimator bgScaleX = ObjectAnimator.ofFloat(this.bgView, "scaleX", 1.0f, 1.1f, 1.0f);
        ObjectAnimator bgScaleY = ObjectAnimator.ofFloat(this.bgView, "scaleY", 1.0f, 1.1f, 1.0f);
        ObjectAnimator titleScaleX = ObjectAnimator.ofFloat(this.titleView, "scaleX", 1.0f, 1.1f, 1.0f);
        ObjectAnimator titleScaleY = ObjectAnimator.ofFloat(this.titleView, "scaleY", 1.0f, 1.1f, 1.0f);
        this.animatorSet.playTogether(bgScaleX, bgScaleY, titleScaleX, titleScaleY);
        this.animatorSet.setDuration(300L);
        if (Build.VERSION.SDK_INT >= 21) {
            this.animatorSet.setInterpolator(new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f));
        }
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // A pop that ends without interruption leads straight into the turn.
                LiveNewSendGiftAnimationView.this.animState = 2;
                LiveNewSendGiftAnimationView.this.playRotateAnimation(runnable);
            }
        });
        this.animatorSet.start();
    }

    public final void initViews() {
        // Inflates the layout into this view and looks up its children by id; the title is set to
        // bold italic.
        View.inflate(this.context, R.layout.ttlive_base_gift_combo_view_new, this);
        this.bgView = findViewById(R.id.combo_bg);
        this.titleView = findViewById(R.id.combo_title_1);
        this.roundWaveView = findViewById(R.id.combo_round_wave);
        this.effectView = findViewById(R.id.combo_effect);
        this.progressView = findViewById(R.id.combo_progress);
        this.titleView.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightBold), Typeface.ITALIC);
    }

    public final void playBounceAnimation(final Runnable runnable) {
        cancelAnimations();
        this.animatorSet = new AnimatorSet();
        // Background and title shrink to 0.95 and back over 200 ms, then the runnable starts the
        // next turn.
        ObjectAnimator bgScaleX = ObjectAnimator.ofFloat(this.bgView, "scaleX", 1.0f, 0.95f, 1.0f);
        ObjectAnimator bgScaleY = ObjectAnimator.ofFloat(this.bgView, "scaleY", 1.0f, 0.95f, 1.0f);
        ObjectAnimator titleScaleX = ObjectAnimator.ofFloat(this.titleView, "scaleX", 1.0f, 0.95f, 1.0f);
        ObjectAnimator titleScaleY = ObjectAnimator.ofFloat(this.titleView, "scaleY", 1.0f, 0.95f, 1.0f);
        this.animatorSet.playTogether(bgScaleX, bgScaleY, titleScaleX, titleScaleY);
        this.animatorSet.setDuration(200L);
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                Runnable runnable2 = runnable;
                if (runnable2 != null) {
                    runnable2.run();
                }
            }
        });
        // A tap during a turn leaves bgView partly rotated, so it eases back to 0 over 150 ms
        // alongside the bounce.
        ViewPropertyAnimator duration = this.bgView.animate().rotation(0.0f).setDuration(150L);
        if (Build.VERSION.SDK_INT >= 21) {
            PathInterpolator pathInterpolator = new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f);
            duration.setInterpolator(pathInterpolator);
            this.animatorSet.setInterpolator(pathInterpolator);
        }
        duration.start();
        this.animatorSet.start();
    }

    public final void playRotateAnimation(final Runnable runnable) {
        cancelAnimations();
        this.animatorSet = new AnimatorSet();
        // One full turn from 0 to 360 degrees over 2000 ms. Its end runs only if no tap cancels it
        // first.
        this.animatorSet.playTogether(ObjectAnimator.ofFloat(this.bgView, "rotation", 0.0f, 360.0f));
        this.animatorSet.setDuration(2000L);
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                LiveNewSendGiftAnimationView.this.animState = 0;
                // A finished turn ends the combo: state and count go back to 0, and the effect
                // view is told the new count before the runnable runs.
                LiveNewSendGiftAnimationView.this.comboCount = 0;
                if (LiveNewSendGiftAnimationView.this.effectView != null) {
                    LiveNewSendGiftAnimationView.this.effectView.setComboCount(LiveNewSendGiftAnimationView.this.comboCount);
                }
                Runnable runnable2 = runnable;
                if (runnable2 != null) {
                    runnable2.run();
                }
            }
        });
        this.animatorSet.start();
    }
}
