/*
 * Gets a gift video play controller for this context, shows its alpha view inside the given
 * container, plays files through it, and frees it after an idle delay. The controller is fetched
 * or created lazily by getPlayController, keyed by the context's hashCode, and then cached. The
 * wrapped action listener clears the releasable flag on start. It sets the flag again on end or
 * stop and schedules a release check. The check runs on the main-thread handler and keeps
 * re-posting itself while work remains. playVideo cancels any pending check before it starts
 * playback.
 */
package com.bytedance.android.livesdk.old.videogift.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.live.gift.IGiftService;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdkapi.depend.live.gift.ILiveGiftPlayController;
import com.bytedance.android.livesdkapi.depend.live.gift.IPlayerActionListener;
import com.bytedance.android.livesdkapi.depend.live.gift.IResultMonitor;

import unnamed.AppLogger;
import unnamed.GiftPlayControllerRegistry;
import unnamed.MainThreadHandler;
import unnamed.ServiceLocator2;

public class GiftPlayerLifecycleController  {
    
    public ILiveGiftPlayController playController;
    public Context context;
    public FrameLayout alphaViewContainer;
    public IResultMonitor resultMonitor;
    public VideoGiftStateCallback stateCallback;

    /**
     * Fallback delay of 15000 ms, used when the setting's aliveDuration is zero or negative.
     */
    public static long defaultReleaseDelayMs = 15 * 1000L;
    /**
     * A single Runnable instance is kept so that removeCallbacks can cancel exactly the check that
     * postDelayed queued.
     */
    public Runnable releaseRunnable = this::autoReleaseCheck;
    /**
     * False between onStart and onEnd/onStop; while false, autoReleaseCheck keeps postponing
     * release.
     */
    public boolean releasable = true;
    public IPlayerActionListener playerActionListener;

    public GiftPlayerLifecycleController(Context context, FrameLayout alphaViewContainer, IPlayerActionListener actionListener, VideoGiftStateCallback stateCallback, IResultMonitor monitor) {
        this.context = context;
        this.alphaViewContainer = alphaViewContainer;
        this.resultMonitor = monitor;
        this.stateCallback = stateCallback;
        // Wraps the caller's listener: it updates releasable and schedules a release before or
        // after forwarding, and it tolerates a null actionListener.
        this.playerActionListener = new IPlayerActionListener() {
            @Override public void onEnd() {
                releasable = true;
                if (actionListener != null)
                    actionListener.onEnd();
                scheduleAutoRelease();
            }
            @Override public void updateTextEffectPosition(float newX, float newY, float newWidth, float newHeight) {
                if (actionListener != null)
                    actionListener.updateTextEffectPosition(newX, newY, newWidth, newHeight);
            }
            @Override public void onStart() {
                releasable = false;
                if (actionListener != null)
                    actionListener.onStart();
            }
            @Override public void onStop() {
                releasable = true;
                if (actionListener != null)
                    actionListener.onStop();
                scheduleAutoRelease();
            }
        };
    }


    public final boolean hasVideoGiftMessage() {
        return stateCallback != null ? stateCallback.anyVideoGiftMessageExist() : false;
    }

    public final ILiveGiftPlayController getPlayController() {
        if (playController == null) {
            // Looks up an existing controller for this context first; a new one is created only
            // when the context is a FragmentActivity.
            playController = ServiceLocator2.getService(com.bytedance.android.live.gift.IGiftService.class).giftPlayControllerManager().get(context.hashCode());
            if (playController == null && context instanceof FragmentActivity) {
                playController = ServiceLocator2.getService(com.bytedance.android.live.gift.IGiftService.class).giftPlayControllerManager().initializeForPlay(context.hashCode(), (FragmentActivity) context);
            }
            // Null is not cached, so the next call tries the lookup and creation again.
            if (playController == null) return null;

            playController.setPlayerActionListener(playerActionListener);
            playController.setMonitor(resultMonitor);
            // The alpha view may still sit in another parent, and a View can have only one parent,
            // so it is removed before being attached here.
            View view = playController.getAlphaView();
            if (view != null) {
                ViewGroup vg = (ViewGroup) view.getParent();
                if (vg != null) {
                    vg.removeView(view);
                }
            }
            playController.attachAlphaView(alphaViewContainer);
        }
        return playController;
    }

    public void releaseController() {
        if (playController != null) {
            playController.stopWhenSlideSwitch();
            playController.removePlayerActionListener();
            playController.removeMonitor();
            playController.detachAlphaView(alphaViewContainer);
        }
        // The registry entry is released even when no controller was cached.
        this.playController = null;
        GiftPlayControllerRegistry.getInstance().release(context.hashCode());
    }

    public void playVideo(String filePath, long playTimes) {
        // Cancels a queued release check so that it cannot tear down the player this call is about
        // to start.
        MainThreadHandler.getHandler().removeCallbacks(releaseRunnable);
        ILiveGiftPlayController playController = getPlayController();
        if (playController == null) {
            AppLogger.log("LiveGiftPlayControllerManager", "play gift video fail, because player is null.");
            return;
        }
        playController.start(filePath, playTimes);
    }

    public final void scheduleAutoRelease() {
        if (LiveSettingKeys.LIVE_GIFT_PLAYER_AUTO_RELEASE_SWITCH.getValue().enabled) {
            MainThreadHandler.getHandler().removeCallbacks(releaseRunnable);
            long delay = LiveSettingKeys.LIVE_GIFT_PLAYER_AUTO_RELEASE_SWITCH.getValue().aliveDuration;
            // For example, aliveDuration 5000 gives a 5000 ms delay, while 0 gives
            // defaultReleaseDelayMs (15000).
            long d = delay > 0 ? delay : defaultReleaseDelayMs;
            MainThreadHandler.getHandler().postDelayed(releaseRunnable, d);
        }
    }

    // Releases the player once it is idle; otherwise checks again later.
    public final void autoReleaseCheck() {
        // Release is postponed while a video gift message is pending, while the player is playing,
        // or while playback has started but not ended or stopped. Any one of these re-posts the
        // check.
        boolean hasVideoGiftMessage = hasVideoGiftMessage() || (playController != null && playController.isPlaying()) || !releasable;
        if (hasVideoGiftMessage) {
            scheduleAutoRelease();
        } else {
            //release
            releaseController();
        }
    }

        /**
         * Lets the owner report whether video gift messages still wait, so the player is not
         * released while they do.
         */
        public interface VideoGiftStateCallback {
            boolean anyVideoGiftMessageExist();
        }
}
