// Stand-in for the player kit's VideoContext: the one video context of each activity, which the
// media views of that activity play through. P(context) and getVideoContext(context) both give the
// context of the activity that the given context belongs to (null when it belongs to none). It
// answers for the media view of the activity that plays last (until it is released), which releases
// the one before: its entity, state, position and layers, and its play listeners hear that view's
// play events.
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
    // The media view now playing in this activity; none before a play and after its release.
    private volatile WeakReference<SimpleMediaView> mMediaView = new WeakReference<>(null);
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
        SimpleMediaView mediaView = M();
        return mediaView == null ? null : mediaView.getPlayEntity();
    }

    // K(): the entity now playing, as getPlayEntity().
    public VideoPlayParams K() {
        return getPlayEntity();
    }

    // k0(): whether the playing video has played to its end.
    public boolean k0() {
        SimpleMediaView mediaView = M();
        return mediaView != null && mediaView.isCompleted();
    }

    // V(): the state inquirer of the player now playing; none while nothing plays.
    public VideoStateInquirer V() {
        SimpleMediaView mediaView = M();
        return mediaView == null ? null : mediaView.getVideoStateInquirer();
    }

    // H(): the layer host of the media view now playing; none while nothing plays.
    public LayerHostMediaLayout H() {
        SimpleMediaView mediaView = M();
        return mediaView == null ? null : mediaView.getLayerHostMediaLayout();
    }

    // M(): the media view now playing in this context; none while nothing plays.
    public SimpleMediaView M() {
        return mMediaView.get();
    }

    // q0(): whether a video of this context has been started and not yet paused or released (it
    // may still be loading).
    public boolean q0() {
        SimpleMediaView mediaView = M();
        return mediaView != null && mediaView.isPlayed() && !mediaView.isPaused();
    }

    // l0(): whether a video has been bound to this context's player (started, paused or done).
    public boolean l0() {
        return getPlayEntity() != null;
    }

    // m0(): whether the video of this context is playing now.
    public boolean m0() {
        SimpleMediaView mediaView = M();
        return mediaView != null && mediaView.isPlayed() && !mediaView.isPaused() && !mediaView.isCompleted();
    }

    // j0(): whether the video of this context is paused.
    public boolean j0() {
        SimpleMediaView mediaView = M();
        return mediaView != null && mediaView.isPaused();
    }

    // x0(): pauses the video playing in this context.
    public void x0() {
        SimpleMediaView mediaView = M();
        if (mediaView != null) {
            mediaView.pause();
        }
    }

    // z0(): resumes the paused video of this context.
    public void z0() {
        resume();
    }

    // E(): the duration in ms of the video bound to this context; 0 while none is.
    public int E() {
        VideoStateInquirer inquirer = V();
        return inquirer == null ? 0 : inquirer.getDuration();
    }

    // d0(): whether the video of this context is in fullscreen.
    public boolean d0() {
        SimpleMediaView mediaView = M();
        return mediaView != null && mediaView.v();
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
        SimpleMediaView mediaView = M();
        if (mediaView != null) {
            mediaView.release();
        }
    }

    // Y0(orientation): the orientation the video turns to when it enters fullscreen.
    public void Y0(int targetOrientation) {
        mTargetOrientation = targetOrientation;
    }

    // R0(setup): the setup the video's fullscreen applies.
    public void R0(FullscreenSetup fullscreenSetup) {
        mFullscreenSetup = fullscreenSetup;
    }

    // F(): the fullscreen controller of the player now playing; the stand-in has none.
    public FullScreenController F() {
        return null;
    }

    // x(): turns the video now playing to fullscreen, unless the fullscreen listener takes it over;
    // the stand-in media view only marks itself fullscreen (no rotation, no move to the window).
    public void x() {
        IVideoFullScreenListener listener = mFullScreenListener;
        if (listener != null && listener.onInterceptFullScreen(true, mTargetOrientation, false)) {
            return;
        }
        SimpleMediaView mediaView = M();
        if (mediaView != null) {
            mediaView.setFullScreen(true);
        }
    }

    // z(): turns the video now playing back from fullscreen, unless the fullscreen listener takes
    // it over.
    public void z() {
        IVideoFullScreenListener listener = mFullScreenListener;
        if (listener != null && listener.onInterceptFullScreen(false, mTargetOrientation, false)) {
            return;
        }
        SimpleMediaView mediaView = M();
        if (mediaView != null) {
            mediaView.setFullScreen(false);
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

    // resume(): resumes the video paused in this context.
    public void resume() {
        SimpleMediaView mediaView = M();
        if (mediaView != null) {
            mediaView.resume();
        }
    }

    public int getCurrentPosition() {
        VideoStateInquirer inquirer = V();
        return inquirer == null ? 0 : inquirer.getCurrentPosition();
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

    public List<IVideoPlayListener> getVideoPlayListeners() {
        return mPlayListeners;
    }

    // Told by a media view of this activity when it starts playing (one video plays in a context:
    // the view that played before is released), and when it is released.
    public void attachMediaView(SimpleMediaView mediaView) {
        SimpleMediaView previous = M();
        if (previous != null && previous != mediaView) {
            previous.release();
        }
        mMediaView = new WeakReference<>(mediaView);
    }

    public void detachMediaView(SimpleMediaView mediaView) {
        if (M() == mediaView) {
            mMediaView = new WeakReference<>(null);
        }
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
