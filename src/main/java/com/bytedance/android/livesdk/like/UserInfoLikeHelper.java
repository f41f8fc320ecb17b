/*
 * Animates a room owner's avatar and a text view in response to like taps. The constructor
 * registers with the lifecycle, loads the current room owner's avatar into the image, and builds a
 * pulse animator for the image and a fade-out animator for the text. onLike picks one of three
 * tiers by comparing the tap count with the helper's show and full thresholds. onEnd fades the
 * text back in, and the destroy callback cancels the animators and unregisters.
 */
package com.bytedance.android.livesdk.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import unnamed.ServiceLocator2;

public class UserInfoLikeHelper implements LifecycleObserver, LikeCallback {
    public final LifecycleOwner lifecycleOwner;
    public View textView;
    public ObjectAnimator pulseAnimator;
    public ObjectAnimator fadeOutAnimator;
    public ObjectAnimator fadeInAnimator;
    /**
     * Hold the likeCount last handled at the show and full tiers, so repeated callbacks with the
     * same count do not restart that tier's effect.
     */
    public int showLikeCount;
    public int fullLikeCount;

    public UserInfoLikeHelper(LifecycleOwner lifecycleOwner, ImageView imageView, TextView textView) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleOwner.getLifecycle().addObserver(this);

        this.textView = textView;
        this.textView.setAlpha(1f);

        // The image starts at zero scale, so it stays invisible until the first pulse.
        imageView.setScaleX(0f);
        imageView.setScaleY(0f);
        Room room = ServiceLocator2.getService(IRoomService.class).getCurrentRoom();
        if (room != null && room.getOwner() != null) {
            LiveImageUtils.loadImage(imageView, room.getOwner().getAvatarThumb(), R.drawable.ttlive_ic_default_head_small);
        }
        // Over 1000 ms the pulse grows the image from 0 to 1.5 times its size, holding alpha at
        // 0.5 for the first half and then fading it to 0.
        this.pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                imageView,
                PropertyValuesHolder.ofKeyframe("scaleX", Keyframe.ofFloat(0, 0f), Keyframe.ofFloat(1, 1.5f)),
                PropertyValuesHolder.ofKeyframe("scaleY", Keyframe.ofFloat(0, 0f), Keyframe.ofFloat(1, 1.5f)),
                PropertyValuesHolder.ofKeyframe("alpha", Keyframe.ofFloat(0, .5f), Keyframe.ofFloat(.5f, .5f), Keyframe.ofFloat(1, 0f))
        );
        pulseAnimator.setDuration(1000);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Each run ends with the image at 1.5 times its size and alpha 0, so a restart
                // resets scale and alpha to begin from the same state.
                imageView.setScaleX(0f);
                imageView.setScaleY(0f);
                imageView.setAlpha(.5f);
            }
        });

        fadeOutAnimator = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(200);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        pulseAnimator.cancel();
        fadeOutAnimator.cancel();
        if (fadeInAnimator != null) {
            fadeInAnimator.cancel();
        }
        // Restores full alpha so that cancelling a fade does not leave the text hidden.
        this.textView.setAlpha(1f);
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onLike(@NonNull ILikeHelper helper, int likeCount, int tapCount, int stayTapCount, float focusRawX, float focusRawY, float offsetX, float offsetY) {
        // Tiers are checked from highest to lowest. For example, with a show threshold of 3 and a
        // full threshold of 10, a tapCount of 5 takes the fade-out branch.
        if (tapCount >= helper.getFullProgressTapCount()) {
            if (fullLikeCount != likeCount) {
                fullLikeCount = likeCount;
                // At the full tier, a running fade-out is cut short and the text is snapped to
                // fully transparent.
                if (fadeOutAnimator.isRunning()) {
                    fadeOutAnimator.cancel();
                    this.textView.setAlpha(0f);
                }
            }
        } else if (tapCount >= helper.getShowProgressTapCount()) {
            if (showLikeCount != likeCount) {
                showLikeCount = likeCount;
                fadeOutAnimator.start();
            }
        } else if (!pulseAnimator.isRunning()) {
            pulseAnimator.start();
        }
    }

    @Override
    public void onEnd(@NonNull ILikeHelper helper, int likeCount, int tapCount, int fullTapCount) {
        // The text is restored only when the taps reached the show threshold, the only tier that
        // starts the fade-out.
        if (tapCount >= helper.getShowProgressTapCount()) {
            if (fadeOutAnimator.isRunning()) {
                fadeOutAnimator.cancel();
            }
            View view = this.textView;
            // The fade-in starts from the text's current alpha, so text left partly faded
            // continues from that level up to 1.
            fadeInAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofKeyframe("alpha", Keyframe.ofFloat(.5f, view.getAlpha()), Keyframe.ofFloat(1f, 1f))
            );
            fadeInAnimator.setStartDelay(200);
            fadeInAnimator.setDuration(200);
            fadeInAnimator.start();
        }
    }
}
