/*
 * A guide overlay that plays a looping animation, shows a destination text and forwards taps on
 * its background view to a listener. The animation and text calls do nothing while their views are
 * null, and passing the source that is already playing is ignored.
 */
package com.bytedance.android.livesdk.chatroom.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.android.live.core.widget.LiveAutoRTLTextView;

public class SlideGuideView extends RelativeLayout {

    public interface OnBackgroundClickListener {
        void onClick();
    }

    public LottieAnimationView animView;
    public LiveAutoRTLTextView destTextView;
    public OnBackgroundClickListener backgroundClickListener;
    public View backgroundView;
    public String animResource;

    protected SlideGuideView() {
        super(null);
    }


    public void setAnimResource(String imgSrc) {
        if (animView == null || TextUtils.isEmpty(imgSrc)) {
            return;
        }
        // Skipping an equal source keeps a running loop from being reloaded and restarted. Empty
        // sources are rejected above and leave animResource unchanged.
        if (imgSrc.equals(animResource)) {
            return;
        } else {
            animResource = imgSrc;
        }

        animView.setAnimation(animResource);
        animView.loop(true);
        animView.playAnimation();
    }

    public void setClickListener(OnBackgroundClickListener listener) {
        // backgroundView must already be set. The click handler reads backgroundClickListener when
        // the tap happens, so a later call replaces the listener that earlier taps reach.
        backgroundView.setClickable(true);
        this.backgroundClickListener = listener;
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SlideGuideView.this.backgroundClickListener.onClick();
            }
        });
    }

    public void setDestText(String text) {
        if (destTextView != null) {
            destTextView.setText(text);
        }
    }
}
