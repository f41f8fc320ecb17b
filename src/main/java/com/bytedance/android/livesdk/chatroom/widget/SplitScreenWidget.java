/*
 * Lays out a landscape split screen in which a public-screen area sits to the right of the content
 * view, using views that a SplitManager from the data center supplies. On load it shows the split
 * at once if split is enabled. It then listens on the event bus: CheckedState events slide the
 * area in or out, and SoftInputEvent events resize the area and the input area around the
 * keyboard. Visibility and layout changes are posted back on the bus, and unload stops the
 * animation and the subscriptions.
 */
package com.bytedance.android.livesdk.chatroom.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.android.livesdk.R;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

import unnamed.CheckedState;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;
import unnamed.EventBus2;
import unnamed.ScreenUtils;
import unnamed.SlideAnimationUtils;
import unnamed.SoftInputEvent;
import unnamed.SplitLayoutEvent;
import unnamed.SplitManager;
import unnamed.SplitVisibilityEvent;
import unnamed.WindowUtils;

public class SplitScreenWidget extends LiveRecyclableWidget {

    /**
     * Null until onLoad finds one in the data center, and null again after onUnload; every method
     * checks it before touching views.
     */
    public SplitManager splitManager;

    /**
     * Holds both bus subscriptions so onUnload can drop them together.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Kept so that a new slide can cancel one still running, rather than two animators writing the
     * same margin.
     */
    public ValueAnimator animator;

    @Override
    public void onInit(@Nullable Object[] objects) {

    }

    @Override
    public void onLoad(@Nullable Object[] objects) {
        if (dataCenter != null) {
            splitManager = dataCenter.get("data_landscape_split_manager", null);

            // Shown without animation, since the view is being set up rather than toggled.
            if (SplitManager.isSplitEnabled(dataCenter)) {
                setSplitVisible(true, false);
            }
        }

        subscriptions.add(EventBus2.getDefault()
                .observe(CheckedState.class)
                .subscribe(state -> onSplitEvent(state)));

        subscriptions.add(EventBus2.getDefault()
                .observe(SoftInputEvent.class)
                .subscribe(event -> updateSplitLayout(event)));
    }

    /**
     * Only item 1 of the checked state matters: when it is checked the split is hidden, and when
     * unchecked it is shown, animated in both cases.
     */
    private void onSplitEvent(CheckedState state) throws Exception {
        if (splitManager != null
                && SplitManager.isSplitEnabled(dataCenter) && state != null) {
            if (state.getPosition() == 1) {
                setSplitVisible(
                        !state.getCheckedItems().get(1, false), true
                );
            }
        }
    }

    public final void updateSplitLayout(SoftInputEvent event) {
        if (splitManager != null && event != null
                && SplitManager.isSplitEnabled(dataCenter)) {
            // With the keyboard gone, the public area returns to its fixed width and the input
            // area fills the screen again.
            if (!event.visible) {
                UIUtils.updateLayout(splitManager.getPublicScreenArea(),
                        ScreenUtils.getDimension2(R.dimen.ttlive_landscape_spilt_public_screen_area_width),
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                UIUtils.updateLayout(splitManager.getInputArea(),
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
            } else {
                // Height left for video above the keyboard and edit box; for example, screen 1080,
                // keyboard 400 and edit 80 give 600.
                int videoAreaHeight = ScreenUtils.getScreenHeight()
                        - (event.height + ScreenUtils.getDimension2(R.dimen.ttlive_landscape_spilt_public_screen_edit_height));

                Pair<Integer, Integer> videoSize = dataCenter
                        .get("data_video_size_pair",
                                new Pair<>(0, 0));

                // With a known video size, the video keeps its aspect ratio in that height:
                // 1920x1080 at 600 gives (int)(600*1.777...) = 1066, and a 2340 wide screen leaves
                // 1274 for the public area. A zero or missing size uses a fixed width instead, so
                // no division by zero happens.
                if (videoSize != null && videoSize.getFirst() > 0
                        && videoSize.getSecond() > 0) {
                    int videoWidth = (int) (videoAreaHeight
                            * ((float) videoSize.getFirst() / videoSize.getSecond()));

                    //remove status bar height for full screen
                    int publicScreenAreaWidth = ScreenUtils.getScreenWidth()
                            - videoWidth;

                    if (WindowUtils.hasStatusBarOffset(getContext())) {
                        publicScreenAreaWidth
                                -= ScreenUtils.getStatusBarHeight();
                    }

                    UIUtils.updateLayout(splitManager.getPublicScreenArea(),
                            publicScreenAreaWidth,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );
                } else {
                    UIUtils.updateLayout(splitManager.getPublicScreenArea(),
                            ScreenUtils.getDimension2(R.dimen.ttlive_landscape_spilt_public_screen_area_non_video_size_width),
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );
                }

                // The input area is cut to the video height less 24dp, so the 600 above gives 600
                // minus that offset.
                UIUtils.updateLayout(splitManager.getInputArea(),
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        videoAreaHeight - ScreenUtils.dpToPx(24.0F)
                );

                // Only the keyboard-shown path posts this event; hiding the keyboard posts
                // nothing.
                EventBus2.getDefault().post(new SplitLayoutEvent(true));
            }
        }
    }

    /**
     * Showing reserves publicScreenAreaWidth as the content view's right margin, and hiding gives
     * it back. Animated calls slide and interpolate, while other calls jump straight to the end
     * state.
     */
    public final void setSplitVisible(boolean visible, boolean animated) {
        int publicScreenAreaWidth = ScreenUtils.getDimension2(
                R.dimen.ttlive_landscape_spilt_public_screen_area_width);

        if (splitManager != null) {
            View publicScreenArea = splitManager.getPublicScreenArea();
            View contentView = splitManager.getContentView();

            if (animated) {
                SlideAnimationUtils.slide(getContext(), publicScreenArea,
                        visible, publicScreenArea.getWidth(), false, false);

                if (animator != null) {
                    animator.cancel();
                }

                //以contentView当前的marginRight为动画起点
                int beginValue = visible ? 0 : publicScreenAreaWidth;
                // When the params carry margins, the animation starts from the current right
                // margin, so a reversal mid-slide continues from where it is; otherwise it starts
                // from the opposite end and makes the full trip. Hiding from margin 300 runs 300
                // to 0, with the duration taken from that distance of 300.
                if (contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    beginValue = ((ViewGroup.MarginLayoutParams)
                            contentView.getLayoutParams()).rightMargin;
                }

                animator = ValueAnimator.ofInt(beginValue,
                        visible ? publicScreenAreaWidth : 0)
                        .setDuration(SlideAnimationUtils.getDuration(
                                Math.abs(beginValue - (visible ?
                                        publicScreenAreaWidth : 0))
                        ));
                animator.addUpdateListener(animation -> {
                    int value = (int) animation.getAnimatedValue();
                    UIUtils.updateLayoutMargin(contentView,
                            -3,
                            -3,
                            value,
                            -3
                    );
                });
                animator.start();
            } else {
                // Moved off-screen by its own width when hidden, and set to GONE so it takes no
                // layout space.
                publicScreenArea.setTranslationX(visible ? 0 :
                        publicScreenAreaWidth);
                publicScreenArea.setVisibility(visible ? View.VISIBLE : View.GONE);

                UIUtils.updateLayoutMargin(contentView,
                        -3,
                        -3,
                        visible ? publicScreenAreaWidth : 0,
                        -3
                );
            }
        }

        // Posted even when no SplitManager is present, so listeners hear every request.
        EventBus2.getDefault().post(new SplitVisibilityEvent(visible, animated));
    }

    @Override
    public void onUnload() {
        if (animator != null) {
            animator.cancel();
        }
        // clear() disposes the subscriptions but keeps the container usable for later add calls,
        // unlike dispose().
        subscriptions.clear();
        splitManager = null;
    }



}
