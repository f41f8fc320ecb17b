// Stand-in for the alpha-video player library's media player interface (the maker's library, not
// served): a player of one video file, with its prepared, first-frame, completion and error
// listeners, and its factory, which makes the default player (the system's media player).
package com.ss.android.ugc.aweme.live.alphaplayer;

import android.view.Surface;

import java.io.IOException;

import unnamed.DefaultMediaPlayer;
import unnamed.VideoInfo;

public interface IMediaPlayer<T> {
    String getPlayerSimpleName();

    void initMediaPlayer() throws Exception;

    void prepareAsync();

    void setDataSource(String path) throws IOException;

    void setSurface(Surface surface);

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void setLooping(boolean looping);

    void setScreenOnWhilePlaying(boolean screenOn);

    void setOnErrorListener(OnErrorListener<T> listener);

    void setOnPreparedListener(OnPreparedListener<T> listener);

    void setOnCompletionListener(OnCompletionListener<T> listener);

    void setOnFirstFrameListener(OnFirstFrameListener<T> listener);

    boolean isPlaying();

    VideoInfo getVideoInfo() throws Exception;

    interface OnErrorListener<T> {
        void onError(T player, int what, int extra, String info);
    }

    interface OnPreparedListener<T> {
        void onPrepared(T player);
    }

    interface OnCompletionListener<T> {
        void onCompletion(T player);
    }

    interface OnFirstFrameListener<T> {
        void onFirstFrame(T player);
    }

    final class Factory {
        @SuppressWarnings("unchecked")
        public static <T> IMediaPlayer<T> create() {
            return (IMediaPlayer<T>) (IMediaPlayer<?>) new DefaultMediaPlayer();
        }
    }
}
