// Stand-in for the player kit's SimpleMediaView: the view a video plays in. Its layers stand in a
// LayerHostMediaLayout that fills it. It plays its entity on an engine that plays by the clock:
// play, pause, resume, seek, speed and resolution change the engine's state, and the play
// listeners (its own and those of its activity's VideoContext) and the layers hear of each
// (events 104 play started and 112 render started, a replay too, 200 progress every 500 ms, 102
// completed, 300 fullscreen changed, 101 released and 115 reset on a release), until the position
// reaches the duration (where a looping entity starts over). Nothing is rendered.
package com.ss.android.videoshop.mediaview;

import android.content.Context;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.android.videoshop.api.IVideoEngineFactory;
import com.ss.android.videoshop.api.IVideoPlayConfiger;
import com.ss.android.videoshop.api.IVideoPlayListener;
import com.ss.android.videoshop.api.VideoStateInquirer;
import com.ss.android.videoshop.context.VideoContext;
import com.ss.android.videoshop.event.ProgressChangeEvent;
import com.ss.android.videoshop.event.IVideoLayerEvent;

import com.ss.android.videoshop.layer.ILayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoInfo;

import unnamed.NotifyEvent;
import unnamed.ScrollListenerBase;
import unnamed.VideoPlayParams;

public class SimpleMediaView extends FrameLayout {
    private LayerHostMediaLayout mLayerHostMediaLayout;
    private final List<IVideoPlayListener> mPlayListeners = new CopyOnWriteArrayList<>();
    private final PlaybackParams mPlayBackParams = new PlaybackParams();
    private VideoPlayParams mPlayEntity;
    private boolean mAsyncRelease;
    private boolean mPlayed;
    private int mSeekPosition;
    private IVideoEngineFactory mVideoEngineFactory;
    private IVideoPlayConfiger mVideoPlayConfiger;
    private ScrollListenerBase mAttachListener;
    private TTVideoEngine mVideoEngine;
    private boolean mPaused;
    private boolean mCompleted;
    private boolean mFullScreen;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = this::onProgress;
    private final VideoStateInquirer mStateInquirer = new StateInquirer();
    private static final int PROGRESS_INTERVAL_MS = 500;

    public SimpleMediaView(Context context) {
        super(context);
    }

    public SimpleMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addLayers(List<ILayer> layers) {
        if (mLayerHostMediaLayout == null) {
            mLayerHostMediaLayout = new LayerHostMediaLayout(getContext());
            addView(mLayerHostMediaLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (ILayer layer : layers) {
            mLayerHostMediaLayout.addLayer(layer);
        }
    }

    public LayerHostMediaLayout getLayerHostMediaLayout() {
        return mLayerHostMediaLayout;
    }

    // Whether release() may free the player off the main thread; the stand-in frees nothing.
    public void setAsyncRelease(boolean asyncRelease) {
        mAsyncRelease = asyncRelease;
    }

    // The entity to play next; the flag asks the kit to reset the layers, which bind their model
    // again on their next event anyway.
    public void setPlayEntity(VideoPlayParams playEntity, boolean reset) {
        mPlayEntity = playEntity;
    }

    public VideoPlayParams getPlayEntity() {
        return mPlayEntity;
    }

    public void registerVideoPlayListener(IVideoPlayListener listener) {
        if (listener != null && !mPlayListeners.contains(listener)) {
            mPlayListeners.add(listener);
        }
    }

    public void unregisterVideoPlayListener(IVideoPlayListener listener) {
        mPlayListeners.remove(listener);
    }

    // Sends an event to the layers of this view.
    public void notifyEvent(IVideoLayerEvent event) {
        if (mLayerHostMediaLayout != null) {
            mLayerHostMediaLayout.notifyEvent(event);
        }
    }

    public PlaybackParams getPlayBackParams() {
        return mPlayBackParams;
    }

    public void seekTo(int position) {
        mSeekPosition = position;
        if (mVideoEngine == null) {
            return;
        }
        for (IVideoPlayListener listener : listeners()) {
            listener.onVideoSeekStart(mStateInquirer, mPlayEntity, position);
        }
        mVideoEngine.seekTo(position);
        mCompleted = false;
        onProgress();
    }

    // v(): whether this view's video is in fullscreen (VideoContext's x and z turn it).
    public boolean v() {
        return mFullScreen;
    }

    // The layers hear of each change (300).
    public void setFullScreen(boolean fullScreen) {
        if (mFullScreen != fullScreen) {
            mFullScreen = fullScreen;
            notifyEvent(new NotifyEvent(300));
        }
    }

    // t(): whether this view is turning to or from fullscreen; the stand-in never turns.
    public boolean t() {
        return false;
    }

    public boolean isPlayed() {
        return mPlayed;
    }

    public void setVideoEngineFactory(IVideoEngineFactory factory) {
        mVideoEngineFactory = factory;
    }

    public void setVideoPlayConfiger(IVideoPlayConfiger configer) {
        mVideoPlayConfiger = configer;
    }

    // Told when this view comes onto the screen or leaves it.
    public void setAttachListener(ScrollListenerBase listener) {
        mAttachListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAttachListener != null) {
            mAttachListener.onScrollVisibilityChange(this, true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAttachListener != null) {
            mAttachListener.onScrollVisibilityChange(this, false);
        }
        super.onDetachedFromWindow();
    }

    // Starts the entity on an engine from the factory, set up by the configer (a paused entity
    // resumes); the play listeners and the layers hear of it. The layers hear the play start (104)
    // before the view counts as played (until its release), so a released view played again is a
    // new play to them; a replay is not.
    public void play() {
        if (mVideoEngine != null && mPlayed && mPaused) {
            resume();
            return;
        }
        if (mVideoEngine == null && mVideoEngineFactory != null) {
            mVideoEngine = mVideoEngineFactory.newVideoEngine(getContext(), mPlayEntity);
        }
        if (mVideoEngine == null) {
            mVideoEngine = new TTVideoEngine();
        }
        mVideoEngine.setVideoModel(mPlayEntity == null ? null : mPlayEntity.videoModel);
        if (mVideoPlayConfiger != null) {
            mVideoPlayConfiger.configEngine(mVideoEngine, mPlayEntity);
        }
        VideoContext videoContext = VideoContext.getVideoContext(getContext());
        if (videoContext != null) {
            videoContext.attachMediaView(this);
        }
        mPaused = false;
        mCompleted = false;
        for (IVideoPlayListener listener : listeners()) {
            listener.onEngineInitPlay(mStateInquirer, mPlayEntity);
        }
        notifyEvent(new NotifyEvent(104));
        mPlayed = true;
        mVideoEngine.play();
        for (IVideoPlayListener listener : listeners()) {
            listener.onRenderStart(mStateInquirer, mPlayEntity);
        }
        notifyEvent(new NotifyEvent(112));
        for (IVideoPlayListener listener : listeners()) {
            listener.onVideoPlay(mStateInquirer, mPlayEntity);
        }
        scheduleProgress();
    }

    public void pause() {
        if (mVideoEngine == null || !mPlayed || mPaused || mCompleted) {
            return;
        }
        mVideoEngine.pause();
        mPaused = true;
        mHandler.removeCallbacks(mProgressTask);
        for (IVideoPlayListener listener : listeners()) {
            listener.onVideoPause(mStateInquirer, mPlayEntity);
        }
    }

    public void resume() {
        if (mVideoEngine == null || !mPaused) {
            return;
        }
        mPaused = false;
        mVideoEngine.play();
        for (IVideoPlayListener listener : listeners()) {
            listener.onVideoPlay(mStateInquirer, mPlayEntity);
        }
        scheduleProgress();
    }

    // Plays the finished entity again from the start; the layers hear it as a play start (104)
    // and, its first frame shown again, a render start (112).
    public void replay() {
        if (mVideoEngine == null) {
            return;
        }
        mVideoEngine.seekTo(0);
        mVideoEngine.play();
        mPaused = false;
        mCompleted = false;
        notifyEvent(new NotifyEvent(104));
        notifyEvent(new NotifyEvent(112));
        for (IVideoPlayListener listener : listeners()) {
            listener.onVideoReplay(mStateInquirer, mPlayEntity);
        }
        scheduleProgress();
    }

    public void setSpeed(float speed) {
        mPlayBackParams.setSpeed(speed);
        if (mVideoEngine != null) {
            mVideoEngine.setSpeed(speed);
        }
    }

    public void setResolution(Resolution resolution) {
        if (mVideoEngine == null || resolution == null) {
            return;
        }
        mVideoEngine.configResolution(resolution);
        for (IVideoPlayListener listener : listeners()) {
            listener.onResolutionChanged(mStateInquirer, mPlayEntity, resolution, true);
        }
    }

    public void setVolume(float volume) {
        if (mVideoEngine != null) {
            mVideoEngine.setVolume(volume);
        }
    }

    public VideoStateInquirer getVideoStateInquirer() {
        return mStateInquirer;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public boolean isCompleted() {
        return mCompleted;
    }

    public void release() {
        if (!mPlayed) {
            return;
        }
        for (IVideoPlayListener listener : listeners()) {
            listener.onVideoPreRelease(mStateInquirer, mPlayEntity);
        }
        mHandler.removeCallbacks(mProgressTask);
        if (mVideoEngine != null) {
            mVideoEngine.release();
        }
        List<IVideoPlayListener> listeners = listeners();
        VideoContext videoContext = VideoContext.getVideoContext(getContext());
        if (videoContext != null) {
            videoContext.detachMediaView(this);
        }
        mPlayed = false;
        mPaused = false;
        mCompleted = false;
        mVideoEngine = null;
        for (IVideoPlayListener listener : listeners) {
            listener.onVideoReleased(mStateInquirer, mPlayEntity);
        }
        notifyEvent(new NotifyEvent(101));
        notifyEvent(new NotifyEvent(115));
    }

    private void scheduleProgress() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.postDelayed(mProgressTask, PROGRESS_INTERVAL_MS);
    }

    // Reports the engine's position; at the duration the entity completes, else the next report
    // is queued while it plays.
    private void onProgress() {
        TTVideoEngine engine = mVideoEngine;
        if (engine == null) {
            return;
        }
        int position = engine.getCurrentPlaybackTime();
        int duration = engine.getDuration();
        for (IVideoPlayListener listener : listeners()) {
            listener.onProgressUpdate(mStateInquirer, mPlayEntity, position, duration);
        }
        notifyEvent(new ProgressChangeEvent(position, duration));
        if (position >= duration && engine.isPlaying() && mPlayEntity != null && mPlayEntity.playConfig != null
                && mPlayEntity.playConfig.isLoop()) {
            // A looping entity (its play config's loop) starts over instead of completing.
            engine.seekTo(0);
            scheduleProgress();
        } else if (position >= duration && engine.isPlaying()) {
            mHandler.removeCallbacks(mProgressTask);
            engine.pause();
            mCompleted = true;
            for (IVideoPlayListener listener : listeners()) {
                listener.onVideoPreCompleted(mStateInquirer, mPlayEntity);
            }
            for (IVideoPlayListener listener : listeners()) {
                listener.onVideoCompleted(mStateInquirer, mPlayEntity);
            }
            notifyEvent(new NotifyEvent(102));
        } else if (engine.isPlaying()) {
            scheduleProgress();
        }
    }

    // This view's play listeners, then those of its activity's video context.
    private List<IVideoPlayListener> listeners() {
        List<IVideoPlayListener> listeners = new ArrayList<>(mPlayListeners);
        VideoContext videoContext = VideoContext.getVideoContext(getContext());
        if (videoContext != null && videoContext.M() == this) {
            listeners.addAll(videoContext.getVideoPlayListeners());
        }
        return listeners;
    }

    // What the play listeners and the layers may ask about this view's player.
    private final class StateInquirer implements VideoStateInquirer {
        @Override
        public int getCurrentPosition() {
            return mVideoEngine == null ? mSeekPosition : mVideoEngine.getCurrentPlaybackTime();
        }

        @Override
        public int getDuration() {
            return mVideoEngine == null ? 0 : mVideoEngine.getDuration();
        }

        @Override
        public float getVolume() {
            return mVideoEngine == null ? getMaxVolume() : mVideoEngine.getVolume();
        }

        @Override
        public float getMaxVolume() {
            return 1f;
        }

        @Override
        public boolean isPlayed() {
            return mPlayed;
        }

        @Override
        public boolean isPaused() {
            return mPaused;
        }

        @Override
        public boolean isReleased() {
            return !mPlayed;
        }

        @Override
        public boolean isVideoPlayCompleted() {
            return mCompleted;
        }

        @Override
        public boolean isFullScreen() {
            return v();
        }

        @Override
        public boolean isHalfScreen() {
            return !v();
        }

        @Override
        public VideoContext getVideoContext() {
            return VideoContext.getVideoContext(getContext());
        }

        @Override
        public VideoInfo getCurrentVideoInfo() {
            VideoPlayParams entity = mPlayEntity;
            if (entity == null || entity.videoModel == null || mVideoEngine == null) {
                return null;
            }
            return entity.videoModel.getVideoInfo(mVideoEngine.getCurrentResolution(), true);
        }

        @Override
        public TTVideoEngine getVideoEngine() {
            return mVideoEngine;
        }

        @Override
        public Resolution getResolution() {
            return mVideoEngine == null ? null : mVideoEngine.getCurrentResolution();
        }
    }
}
