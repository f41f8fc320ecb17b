// Stand-in for the splash SDK's IMediaPlayer: the player that its splash videos play through
// (MediaPlayerWrapper over android.media.MediaPlayer implements it), with its event listeners.
package com.ss.android.ad.splash.core.video.danmaku;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public interface IMediaPlayer {
    void pausePlay() throws IllegalStateException;

    void releaseMedia();

    void resetVideo();

    void seekTo(long msec) throws IllegalStateException;

    long getCurrentPosition();

    long getVideoDuration();

    void setDisplaySurfaceHolder(SurfaceHolder sh);

    void setKeepInBackground(boolean keep);

    boolean isPlayable();

    void setLooping(boolean looping);

    void setLogEnabled(boolean enabled);

    void setScreenOnWhilePlaying(boolean screenOn);

    void setSurface(Surface surface);

    void setVideoSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setVolume(float leftVolume, float rightVolume);

    void setWakeMode(Context context, int mode);

    void startPlay() throws IllegalStateException;

    void stopPlay() throws IllegalStateException;

    void setOnInfoListener(OnVideoInfoListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoBufferingUpdateListener(OnVideoBufferingUpdateListener listener);

    void setOnVideoCompletionListener(OnVideoCompletionListener listener);

    void setOnVideoErrorListener(OnVideoErrorListener listener);

    void setOnVideoPreparedListener(OnVideoPreparedListener listener);

    interface OnVideoBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer player, int percent);
    }

    interface OnVideoCompletionListener {
        void onCompletion(IMediaPlayer player);
    }

    interface OnVideoErrorListener {
        boolean onVideoPlayError(IMediaPlayer player, int what, int extra);
    }

    interface OnVideoInfoListener {
        boolean onInfo(IMediaPlayer player, int what, int extra);
    }

    interface OnVideoPreparedListener {
        void onVideoPrepared(IMediaPlayer player);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer player);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sarNum, int sarDen);
    }
}
