// Stand-in for the player kit's SimpleMediaView: the view a video plays in. Its layers stand in a
// LayerHostMediaLayout that fills it.
package com.ss.android.videoshop.mediaview;

import android.content.Context;
import android.media.PlaybackParams;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.android.videoshop.api.IVideoEngineFactory;
import com.ss.android.videoshop.api.IVideoPlayConfiger;
import com.ss.android.videoshop.api.IVideoPlayListener;
import com.ss.android.videoshop.event.IVideoLayerEvent;

import com.ss.android.videoshop.layer.ILayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.ss.ttvideoengine.TTVideoEngine;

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

    // The stand-in engine plays nothing: the position is only kept.
    public void seekTo(int position) {
        mSeekPosition = position;
    }

    // v(): whether this view's video is in fullscreen; the stand-in never enters it.
    public boolean v() {
        return false;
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

    // Starts the entity on an engine from the factory, set up by the configer: the play listeners
    // hear of it. No frames are rendered.
    public void play() {
        if (mVideoEngine == null && mVideoEngineFactory != null) {
            mVideoEngine = mVideoEngineFactory.newVideoEngine(getContext(), mPlayEntity);
        }
        if (mVideoEngine != null && mVideoPlayConfiger != null) {
            mVideoPlayConfiger.configEngine(mVideoEngine, mPlayEntity);
        }
        mPlayed = true;
        for (IVideoPlayListener listener : mPlayListeners) {
            listener.onVideoPlay(null, mPlayEntity);
        }
    }

    public void release() {
        if (!mPlayed) {
            return;
        }
        mPlayed = false;
        mVideoEngine = null;
        for (IVideoPlayListener listener : mPlayListeners) {
            listener.onVideoReleased(null, mPlayEntity);
        }
    }
}
