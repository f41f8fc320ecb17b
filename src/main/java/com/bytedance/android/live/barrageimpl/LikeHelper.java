/*
 * Counts a viewer's likes in one room. Each finger lift on the attached area adds one like and one
 * tap, tells every callback at once, and sends one like for the room on the io scheduler. Each tap
 * also restarts a one-second timer on the main thread. When the timer runs out, endRun tells the
 * callbacks that the run has ended and clears the tap count. likeCount only grows, while tapCount
 * starts again with each run.
 */
package com.bytedance.android.live.barrageimpl;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.android.livesdk.like.ILikeHelper;
import com.bytedance.android.livesdk.like.LikeApi;
import com.bytedance.android.livesdk.like.LikeCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceLocator;

/**
 * A room's like helper: each tap on the room's like area is one like of the viewer, told to the
 * like callbacks at once and sent to the live server; a second without taps ends the run of taps.
 */
public class LikeHelper implements ILikeHelper {
    /**
     * A run ends this many milliseconds after its last tap.
     */
    public static final long RUN_END_DELAY_MS = 1000;

    public final long roomId;
    public final List<LikeCallback> callbacks = new ArrayList<>();
    /**
     * The handler uses the main looper, so endRun runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The viewer's likes in this room. */
    public int likeCount;
    /** The taps of the current run. */
    public int tapCount;

    /**
     * The callbacks receive the totals and the full-progress count of 20. Only tapCount is cleared
     * afterwards, so the next run counts from 1.
     */
    public final Runnable endRun = () -> {
        // The loop walks a copy, so a callback can remove itself while it is being told.
        for (LikeCallback callback : new ArrayList<>(callbacks)) {
            callback.onEnd(this, likeCount, tapCount, getFullProgressTapCount());
        }
        tapCount = 0;
    };

    public LikeHelper(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSendEnabled() {
        return true;
    }

    @Override
    public int getShowProgressTapCount() {
        return 5;
    }

    @Override
    public int getFullProgressTapCount() {
        return 20;
    }

    @Override
    public void addLikeCallback(LikeCallback callback) {
        // A callback that is already registered is not added again, so it is told each event once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeLikeCallback(LikeCallback callback) {
        callbacks.remove(callback);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void attach(View likeArea) {
        likeArea.setOnTouchListener((view, event) -> {
            // Only the finger lift counts as a tap. Returning true takes every event of the
            // gesture, so the lift reaches this listener.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                // Raw coordinates are screen positions, not positions inside the view.
                like(event.getRawX(), event.getRawY());
            }
            return true;
        });
    }

    public void like(float x, float y) {
        likeCount++;
        tapCount++;
        for (LikeCallback callback : new ArrayList<>(callbacks)) {
            callback.onLike(this, likeCount, tapCount, tapCount, x, y, 0f, 0f);
        }
        // Each tap sends one like, subscribed on the io scheduler. A success or an error is
        // dropped by the empty handlers.
        ServiceLocator.getInstance().getService(LikeApi.class).like(roomId, 1)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, error -> {
                });
        // Removing the pending end before posting it again restarts the countdown. With taps at 0,
        // 400 and 900 ms, the run ends at 1900 ms with tapCount 3.
        handler.removeCallbacks(endRun);
        handler.postDelayed(endRun, RUN_END_DELAY_MS);
    }
}
