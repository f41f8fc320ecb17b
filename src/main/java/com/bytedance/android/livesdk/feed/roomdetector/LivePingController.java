package com.bytedance.android.livesdk.feed.roomdetector;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.livesdk.live.api.RoomStatApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.CheckAliveResult;
import unnamed.ServiceLocator;

/**
 * Pings a room while started (start; stop stops): every 10 s, when its listener says a check is due, it
 * asks the live server's check_alive whether the room is still live, and tells the listener when
 * the room has finished or the check failed.
 */
public class LivePingController {
    static final long INTERVAL_MS = 10_000L;

    private final long roomId;
    private final PingListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ping = this::ping;
    private Disposable request;
    private boolean started;

    public LivePingController(long roomId, long userId, String requestFrom, boolean isAnchor, PingListener listener) {
        this.roomId = roomId;
        this.listener = listener;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.postDelayed(ping, INTERVAL_MS);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(ping);
        if (request != null) {
            request.dispose();
        }
    }

    private void ping() {
        if (!started) {
            return;
        }
        handler.postDelayed(ping, INTERVAL_MS);
        if (!listener.onPingCheck()) {
            return;
        }
        request = ServiceLocator.getInstance().getService(RoomStatApi.class)
                .checkRoom(String.valueOf(roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.data != null) {
                        for (CheckAliveResult result : response.data) {
                            if (result.roomId == roomId) {
                                return;
                            }
                        }
                    }
                    stop();
                    listener.onRoomFinished();
                }, e -> listener.onPingError(-1));
    }

    public interface PingListener extends ILiveRoomDetector.PingListener {
    }
}
