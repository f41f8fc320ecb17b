/*
 * Declares the contract for a live stream player. Callers give it a data source, either a URL with
 * an optional SEI config or a URL with media info and a SourceType. Listeners are attached
 * together, and the lifecycle runs through prepareAsync, start, pause, stop, reset, releaseAsync
 * and release. LivePlayerListener receives every PlayerEvent through one onEvent call with an int
 * and a string, while LivePlayerMonitorListener reports the first frame and the start of pulling.
 * Output goes to a Surface or a SurfaceHolder.
 */
package com.bytedance.android.livesdk.player;

import android.graphics.Point;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

import unnamed.LiveEntranceParam;

/**
 * api for TTLivePlayer
 */
public interface ITTLivePlayer {

    /**
     * 播放事件
     */
    enum PlayerEvent {
        PREPARED,
        PREPARE_FAILED,
        VIDEO_SIZE_CHANGED,
        PLAY_COMPLETED,
        MEDIA_ERROR,
        RENDERING_START, //rendering engine has started
        BUFFERING_START,
        BUFFERING_END,
        SEI_UPDATE;
    }

    /**
     * player source type
     */
    enum SourceType {
        VIDEO,
        AUDIO,
        OBS,
        SCREENSHOT;
    }

    /**
     * 播放器事件监听器
     */
    interface LivePlayerListener {

        void onEvent(PlayerEvent playerEvent, int color, String extraStr);
    }

    interface LivePlayerMonitorListener {

        void onFirstFrame();

        void onStartPulling();
    }

    void setPreviewFlag(boolean isPreview);

    void setSuperResolutionOptions(boolean enableSR, boolean enableNNEngine, int srLevel);

    /**
     * seiConfig may be null. Both setDataSource overloads declare IOException, so a bad source can
     * fail here and not only at prepare.
     */
    void setDataSource(String url, @Nullable String seiConfig) throws IOException;

    void setDataSource(String url, Map<String, String> mediaInfo, SourceType sourceType) throws IOException;

    /**
     * Both listeners are set in one call, so changing one means passing the other again.
     */
    void setLivePlayerListener(LivePlayerListener listener, LivePlayerMonitorListener monitorListener);

    void prepareAsync();

    void start();

    void stop();

    void pause();

    void reset();

    void releaseAsync();

    void release();

    void setMute(boolean mute);

    void setSurfaceDisplay(Surface surface);

    void setDisplay(SurfaceHolder holder);

    void setImageLayout(int layout);

    void setProjectKey(String projectKey);

    boolean isPlaying();

    void switchResolution(String url);

    void setVolume(float volume);

    void setSeiOpen(boolean open);

    /**
     * The final modifier on an interface parameter has no effect on implementations.
     */
    void setLiveEntranceParam(final LiveEntranceParam mParam);

    Point getVideoSize();

    /**
     * Returns player statistics as a JSON object, the same type ILiveLogSender accepts.
     */
    JSONObject getStaticLog();

    boolean isOSPlayer();
}
