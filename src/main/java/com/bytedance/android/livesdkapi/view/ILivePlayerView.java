/*
 * Controls a live video player view. A data source with an optional backup URL is set before
 * playback is started, resumed, muted or stopped. The view is attached to or detached from a
 * container. Playback events such as errors, buffering, size changes, SEI updates and the room
 * finishing are reported through PlayerCallback.
 */
package com.bytedance.android.livesdkapi.view;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import unnamed.PlayDataSource;

public interface ILivePlayerView {

    boolean start();

    void stop(boolean isRoomFinish);

    void release();

    void setDataSource(String player, @Nullable String backupUrl, PlayDataSource dataSource);

    void setPlayerCallback(PlayerCallback callback);

    boolean tryResumePlay();

    void attachParentView(ViewGroup container);

    void detachParentView();

    void setMute(boolean mute);

    public interface PlayerCallback {
        void onError(String message);

        void onPlayComplete();

        void onPlayDisplayed();

        void onVideoSizeChanged(int width, int height);

        void onBufferingStart();

        void onBufferingEnd();

        void onRoomFinish();

        void onInteractSeiUpdate(Object object);
    }
}
