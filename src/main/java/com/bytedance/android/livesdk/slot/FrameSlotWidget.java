/*
 * Displays a frame slot's content view as a bottom pop-up for live watchers, with optional in and
 * out animations. onLoad creates a FrameSlotController only when the data center holds a room id,
 * binds it, passes the room and loads slots. The controller delivers a slot through showSlot.
 * showSlot observes the model's visible flag: true rebuilds the container with the slot's view,
 * and false removes that view, after the out animation when the slot provides one. pendingOutAnim
 * is the state shared between the two branches.
 */
package com.bytedance.android.livesdk.slot;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.chatroom.viewmodule.IWidget;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.slot.IFrameSlot;
import com.ss.android.ad.splash.utils.WeakHandler;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

public class FrameSlotWidget extends LiveRecyclableWidget implements IWidget, WeakHandler.IHandler, IFrameSlot.IView {
    public IFrameSlot slot;

    public View slotView;

    public IFrameSlot.FrameSlotViewModel slotData;

    public FrameSlotController slotController;

    /**
     * Out animation still running from the last hide; kept so that a new show can detach its
     * listener before the end callback clears the container.
     */
    private Animation pendingOutAnim;

    @Override
    public int getLayoutId() {
        // No layout of its own; the container is filled with the view the slot supplies.
        return 0;
    }

    @Override
    public void onInit(@Nullable Object[] objects) {
        containerView.setVisibility(View.GONE);
    }

    @Override
    public void onLoad(@Nullable Object[] objects) {
        Object room_id = dataCenter.get("data_room_id", null);
        // Without a room id no controller is created, so nothing is shown and slotController stays
        // null.
        if (room_id == null) {
            return;
        }
        slotController = new FrameSlotController((FragmentActivity) getContext(), this);
        slotController.bind(this);
        slotController.putParam("param_room", dataCenter.get("data_room", null));
        IFrameSlot.FrameSlotType type = IFrameSlot.FrameSlotType.SLOT_LIVE_WATCHER_BOTTOM_POP;
        slotController.loadSlots((FragmentActivity) getContext(), type);
        getLifecycle().addObserver(slotController);
    }

    @Override
    public void onUnload() {
        // Hides the model that was shown; the controller is only detached from the lifecycle here.
        if (this.slotData != null) {
            this.slotData.hide(this);
        }
        getLifecycle().removeObserver(slotController);
    }

    @Override
    public void showSlot(final IFrameSlot slot, IFrameSlot.FrameSlotViewModel data) {
        this.slot = slot;
        this.slotData = data;
        data.visible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean visible) {
                if (Boolean.TRUE.equals(visible)) {
                    // Detaching the listener stops a still-running hide from emptying and hiding
                    // the container after the new view has been added.
                    if (pendingOutAnim != null) {
                        pendingOutAnim.setAnimationListener(null);
                        pendingOutAnim = null;
                    }
                    containerView.setVisibility(View.VISIBLE);
                    // Any previous view is removed so the container holds only the slot's current
                    // view.
                    containerView.removeAllViews();
                    slotView = slot.getContentView(getContext());
                    // If the slot supplies no view, the container is left visible but empty.
                    if (slotView == null) {
                        return;
                    }
                    containerView.addView(slotView);
                    Animation inAnim = slot.getViewInAnim();
                    if (inAnim != null) {
                        slotView.startAnimation(inAnim);
                    }
                    // A default click handler is added only when the slot's view has none; it
                    // prefers the slot's listener, then opens the scheme in the live browser with
                    // an empty Bundle.
                    if (slotView != null && !slotView.hasOnClickListeners()) {
                        slotView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                View.OnClickListener onClickListener = slot.getOnClickListener();
                                if (onClickListener != null) {
                                    onClickListener.onClick(slotView);
                                } else if (!TextUtils.isEmpty(slot.getScheme())) {
                                    TTLiveSDK.hostService().action().openLiveBrowser(slot.getScheme(), new Bundle(), getContext());
                                }
                            }
                        });
                    }
                } else {
                    // With no view shown yet, or when the slot returned none, the container is
                    // left as it is.
                    if (slotView == null) {
                        return;
                    }
                    Animation outAnim = slot.getViewOutAnim();
                    if (outAnim != null) {
                        slotView.startAnimation(outAnim);
                        pendingOutAnim = outAnim;
                        outAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Cleanup waits until the animation ends so the out animation
                                // stays on screen while it plays.
                                containerView.removeAllViews();
                                containerView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    } else {
                        containerView.removeAllViews();
                        containerView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
    }
}
