// Stand-in for the player kit's VideoContext: the one video context of each activity, which the
// media views of that activity play through. P(context) and getVideoContext(context) both give the
// context of the activity that the given context belongs to (null when it belongs to none).
package com.ss.android.videoshop.context;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.ss.android.videoshop.api.IVideoFullScreenListener;
import com.ss.android.videoshop.api.IVideoPlayListener;
import com.ss.android.videoshop.api.VideoStateInquirer;
import com.ss.android.videoshop.event.IVideoLayerEvent;
import com.ss.android.videoshop.mediaview.LayerHostMediaLayout;
import com.ss.android.videoshop.mediaview.SimpleMediaView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.FullscreenSetup;
import unnamed.VideoPlayParams;

public class VideoContext {
    private static final Map<Activity, VideoContext> sContexts = new WeakHashMap<>();

    // Weak, so that the map's entry goes once its activity does.
    private final WeakReference<Context> mContext;
    // Whether the videos of this activity play without sound.
    private volatile boolean mMute;
    // The entity now playing in this activity and its position in ms; the stand-in engine plays
    // nothing, so it stays null and the position 0.
    private volatile VideoPlayParams mPlayEntity;
    private volatile int mCurrentPosition;
    // The orientation and the setup the next fullscreen of this activity's video takes.
    private volatile int mTargetOrientation;
    private volatile FullscreenSetup mFullscreenSetup;
    // Asked first when the video is to turn to fullscreen.
    private volatile IVideoFullScreenListener mFullScreenListener;

    private VideoContext(Context context) {
        mContext = new WeakReference<>(context);
    }

    public static VideoContext P(Context context) {
        return getVideoContext(context);
    }

    public static synchronized VideoContext getVideoContext(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return null;
        }
        VideoContext videoContext = sContexts.get(activity);
        if (videoContext == null) {
            videoContext = new VideoContext(activity);
            sContexts.put(activity, videoContext);
        }
        return videoContext;
    }

    public Context getContext() {
        return mContext.get();
    }

    public VideoPlayParams getPlayEntity() {
        return mPlayEntity;
    }

    // K(): the entity now playing, as getPlayEntity().
    public VideoPlayParams K() {
        return mPlayEntity;
    }

    // k0(): whether the playing video has played to its end; the stand-in engine never completes one.
    public boolean k0() {
        return false;
    }

    // V(): the state inquirer of the player now playing; the stand-in engine plays nothing, so none.
    public VideoStateInquirer V() {
        return null;
    }

    // H(): the layer host of the media view now playing; none while nothing plays.
    public LayerHostMediaLayout H() {
        return null;
    }

    // M(): the media view now playing in this context; none while nothing plays.
    public SimpleMediaView M() {
        return null;
    }

    // q0(): whether a video of this context has been started and not yet paused or released (it
    // may still be loading); the stand-in engine starts none.
    public boolean q0() {
        return false;
    }

    // l0(): whether a video has been bound to this context's player (started, paused or done).
    public boolean l0() {
        return mPlayEntity != null;
    }

    // m0(): whether the video of this context is playing now; the stand-in engine plays none.
    public boolean m0() {
        return false;
    }

    // j0(): whether the video of this context is paused; nothing plays, so nothing is paused.
    public boolean j0() {
        return false;
    }

    // x0(): pauses the video playing in this context; with nothing playing there is nothing to pause.
    public void x0() {
    }

    // z0(): resumes the paused video of this context; nothing is paused, so nothing resumes.
    public void z0() {
    }

    // E(): the duration in ms of the video bound to this context; 0 while none is.
    public int E() {
        return 0;
    }

    // d0(): whether the player of this context is in fullscreen; it never enters it without a video.
    public boolean d0() {
        return false;
    }

    public boolean isFullScreen() {
        return d0();
    }

    // Sends an event to the layers of the media view now playing; with none playing, nobody hears it.
    public void notifyEvent(IVideoLayerEvent event) {
        LayerHostMediaLayout host = H();
        if (host != null) {
            host.notifyEvent(event);
        }
    }

    // t0(event): notifyEvent(event).
    public void t0(IVideoLayerEvent event) {
        notifyEvent(event);
    }

    // C0(): releases the video of this context; the entity it held is dropped.
    public void C0() {
        mPlayEntity = null;
        mCurrentPosition = 0;
    }

    // Y0(orientation): the orientation the video turns to when it enters fullscreen.
    public void Y0(int targetOrientation) {
        mTargetOrientation = targetOrientation;
    }

    // R0(setup): the setup the video's fullscreen applies.
    public void R0(FullscreenSetup fullscreenSetup) {
        mFullscreenSetup = fullscreenSetup;
    }

    // F(): the fullscreen controller of the player now playing; the stand-in engine plays nothing,
    // so none.
    public FullScreenController F() {
        return null;
    }

    // x(): turns the video now playing to fullscreen, unless the fullscreen listener takes it over;
    // with nothing playing there is nothing to turn.
    public void x() {
        IVideoFullScreenListener listener = mFullScreenListener;
        if (listener != null && listener.onInterceptFullScreen(true, mTargetOrientation, false)) {
            return;
        }
    }

    // z(): turns the video now playing back from fullscreen, unless the fullscreen listener takes
    // it over; with nothing playing there is nothing to turn.
    public void z() {
        IVideoFullScreenListener listener = mFullScreenListener;
        if (listener != null && listener.onInterceptFullScreen(false, mTargetOrientation, false)) {
            return;
        }
    }

    // y(): turns the video now playing to fullscreen, or back from it when it is there.
    public void y() {
        if (d0()) {
            z();
        } else {
            x();
        }
    }

    public void setFullScreenListener(IVideoFullScreenListener listener) {
        mFullScreenListener = listener;
    }

    // resume(): resumes the video paused in this context; the stand-in engine plays nothing, so
    // there is none to resume.
    public void resume() {
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public boolean isMute() {
        return mMute;
    }

    // The play listeners of this activity's videos, each told of every entity played here.
    private final List<IVideoPlayListener> mPlayListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void registerVideoPlayListener(IVideoPlayListener listener) {
        if (listener != null && !mPlayListeners.contains(listener)) {
            mPlayListeners.add(listener);
        }
    }

    public void unregisterVideoPlayListener(IVideoPlayListener listener) {
        mPlayListeners.remove(listener);
    }

    // B0(listener): registerVideoPlayListener(listener).
    public void B0(IVideoPlayListener listener) {
        registerVideoPlayListener(listener);
    }

    // o1(listener): unregisterVideoPlayListener(listener).
    public void o1(IVideoPlayListener listener) {
        unregisterVideoPlayListener(listener);
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
