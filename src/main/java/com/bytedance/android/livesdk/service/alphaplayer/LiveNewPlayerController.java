/*
 * Drives an alpha-video player for a view. Public control calls and lifecycle events become
 * numbered messages, and a dedicated HandlerThread handles them one at a time in handleMessage, so
 * media-player work stays off the caller's thread. A PlayerState field moves through NOT_PREPARED,
 * PREPARED, STARTED, PAUSED, STOPPED and RELEASE, and the pause, resume, stop, release and prepare
 * paths check it before touching the player. Preparation is asynchronous: the player's prepared
 * callback queues message 2, which sizes the view and starts playback. View and AlphaPlayerAction
 * callbacks are posted to mainHandler, and failures go to the optional IMonitor tagged with
 * messageId.
 */
package com.bytedance.android.livesdk.service.alphaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.live.alphaplayer.AlphaPlayerAction;
import com.ss.android.ugc.aweme.live.alphaplayer.IMediaPlayer;
import com.ss.android.ugc.aweme.live.alphaplayer.IMonitor;
import com.ss.android.ugc.aweme.live.alphaplayer.IPlayerController;

import java.io.File;

import unnamed.BaseMediaPlayer;
import unnamed.ControllerParams;
import unnamed.DefaultMediaPlayer;
import unnamed.PlayerState;
import unnamed.ResourceConfig;
import unnamed.VideoInfo;
import unnamed.VideoRenderer;

public class LiveNewPlayerController implements IPlayerController, LifecycleObserver , Handler.Callback {

    /**
     * Builds the controller from the context and lifecycle owner in params; a null player is
     * replaced later in setMediaPlayer.
     */
    public static LiveNewPlayerController create(ControllerParams params, IMediaPlayer player) {
        return new LiveNewPlayerController(params.getContext(), params.getLifecycleOwner(), player);
    }

    /**
     * Set by setMediaPlayer and swapped for a DefaultMediaPlayer in initMediaPlayer if the given
     * one fails to initialize; most calls on it run on the play thread.
     */
    public IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> mediaPlayer;
    public Context context;
    /**
     * True once playback has begun from PREPARED. Message 4 uses it to choose between continuing
     * playback and running a deferred prepare. Cleared by resetState and message 9.
     */
    public boolean started = false;
    /**
     * Set when a data source is applied before the view's surface is ready; message 4 consumes it
     * once and prepares then.
     */
    public boolean pendingPrepare = false;
    public PlayerState state = PlayerState.NOT_PREPARED;
    /**
     * Carries view and AlphaPlayerAction callbacks back to the main thread from the play thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Quit and interrupted by message 6, after which sendMessage drops every message.
     */
    public HandlerThread playThread;
    public Handler workHandler;
    public AlphaPlayerAction videoAction;
    public AlphaVideoView videoView;
    public IMonitor monitor;
    /**
     * Timestamp of the ResourceConfig given to start, appended to every monitor report; resetState
     * sets it back to 0.
     */
    public long messageId;

    @NonNull
    public static Message newMessage(int what, Object obj) {
        // Message.obtain takes a message from the platform pool instead of allocating a new one
        // for each control call.
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        return message;
    }

    /**
     * Kept as fields so prepareMediaPlayer can attach the same listener instances before each
     * prepareAsync.
     */
    public IMediaPlayer.OnPreparedListener<BaseMediaPlayer<BaseMediaPlayer>> onPreparedListener = iMediaPlayer -> LiveNewPlayerController.this.onPrepared(iMediaPlayer);
    public IMediaPlayer.OnErrorListener<BaseMediaPlayer<BaseMediaPlayer>> onErrorListener = (iMediaPlayer, what, extra, info) -> LiveNewPlayerController.this.onError(iMediaPlayer, what, extra, info);

    private void endVideoAction() {
        AlphaPlayerAction alphaPlayerAction = this.videoAction;
        if (alphaPlayerAction != null) {
            alphaPlayerAction.endAction();
        }
    }

    private void onFirstFrame(BaseMediaPlayer baseMediaPlayer) {
        this.videoView.notifyFirstFrame();
    }

    /**
     * Reports completion to the monitor as a success. The state becomes PAUSED, not STOPPED, so a
     * later release (message 6) still calls stop before releasing the player.
     */
    private void onCompletion(BaseMediaPlayer baseMediaPlayer) {
        this.videoView.notifyCompletion();
        this.state = PlayerState.PAUSED;
        reportError(true, null);
        resetState();
    }

    private void onPrepared(BaseMediaPlayer baseMediaPlayer) {
        // Does no work in the player callback; it queues message 2 so sizing and starting happen
        // on the play thread in order with the other messages.
        sendMessage(newMessage(2, null));
    }

    private void onError(BaseMediaPlayer baseMediaPlayer, int what, int extra, String info) {
        // Player errors carry the player's what and extra codes to the monitor, unlike
        // reportError, which sends 0 for both.
        reportMonitor(false, what, extra, "mediaPlayer error, info:" + info);
        resetState();
    }

    private void onVideoSizeChanged(VideoInfo videoInfo, ResourceConfig.ScaleType scaleType) {
        AlphaPlayerAction alphaPlayerAction = this.videoAction;
        if (alphaPlayerAction != null) {
            // Passes half the decoded width, matching updateVideoSize; for example, a 1440x1280
            // video is reported as 720x1280.
            alphaPlayerAction.onVideoSizeChange(videoInfo.getVideoWidth() / 2, videoInfo.getVideoHeight(), scaleType);
        }
    }

    private void startVideoAction() {
        AlphaPlayerAction alphaPlayerAction = this.videoAction;
        if (alphaPlayerAction != null) {
            alphaPlayerAction.startAction();
        }
    }

    public final void setMediaPlayer(IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> iMediaPlayer) {
        if (iMediaPlayer == null) {
            this.mediaPlayer = IMediaPlayer.Factory.create();
        } else {
            this.mediaPlayer = iMediaPlayer;
        }
        // Player initialization is queued as message 10. This works only because init has already
        // started the play thread.
        sendMessage(newMessage(10, null));
    }

    public final void sendMessage(Message message) {
        HandlerThread handlerThread = this.playThread;
        // Drops the message without notice when the thread is missing, dead or interrupted, for
        // example after release. Rebuilds workHandler on the play looper if it is null.
        if (handlerThread != null && handlerThread.isAlive() && !this.playThread.isInterrupted()) {
            if (this.workHandler == null) {
                this.workHandler = new Handler(this.playThread.getLooper(), this);
            }
            // A zero delay still queues the message behind pending ones, so messages are handled
            // in the order the calls were made.
            this.workHandler.sendMessageDelayed(message, 0);
        }
    }

    public final void setDataSource(ResourceConfig resourceConfig) {
        // Any exception from applyDataSource is turned into a reset and a failure report, so it
        // never escapes handleMessage.
        try {
            applyDataSource(resourceConfig);
        } catch (Exception e) {
            e.printStackTrace();
            resetState();
            reportError(false, "alphaVideoView set dataSource failure:" + Log.getStackTraceString(e));
        }
    }

    public final void applyDataSource(ResourceConfig resourceConfig) throws Exception {
        // Resets the player and marks it NOT_PREPARED so prepareMediaPlayer will accept the new
        // source.
        this.mediaPlayer.reset();
        this.state = PlayerState.NOT_PREPARED;
        // The current screen orientation selects both the file path and the scale type from the
        // ResourceConfig.
        int i = this.context.getResources().getConfiguration().orientation;
        String path = resourceConfig.getPath(i);
        ResourceConfig.ScaleType align = resourceConfig.getAlign(i);
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            this.videoView.setScaleType(align);
            this.mediaPlayer.setDataSource(path);
            // Preparing needs the view's surface. Without one, the prepare waits for the next
            // resume (message 4).
            if (this.videoView.isSurfaceReady()) {
                prepareMediaPlayer();
            } else {
                // Prepared later, once playback is resumed.
                this.pendingPrepare = true;
            }
        } else {
            // A missing or empty path is reported only in portrait
            // (Configuration.ORIENTATION_PORTRAIT is 1), but the state is reset in every
            // orientation.
            if (1 == i) {
                reportError(false, "dataPath is empty or File is not exists. path: " + path);
            }
            resetState();
        }
    }

    /**
     * From PREPARED it starts the player and fires startAction on the main thread. From PAUSED it
     * only resumes. From NOT_PREPARED or STOPPED it starts an async prepare, whose callback comes
     * back here through message 2. STARTED and RELEASE are ignored.
     */
    public final void startPlayback() {
        if (this.mediaPlayer != null) {
            switch (this.state) {
                case PREPARED:
                    this.mediaPlayer.start();
                    this.started = true;
                    this.state = PlayerState.STARTED;
                    this.mainHandler.post(() -> LiveNewPlayerController.this.startVideoAction());
                    break;
                case PAUSED:
                    this.mediaPlayer.start();
                    this.state = PlayerState.STARTED;
                    break;
                case NOT_PREPARED:
                case STOPPED:
                    try {
                        prepareMediaPlayer();
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        reportError(false, "prepare and start MediaPlayer failure.");
                        resetState();
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Leaves the player and its state untouched; it clears only the started flag and messageId,
     * then ends the video action on the main thread.
     */
    public final void resetState() {
        this.started = false;
        this.messageId = 0;
        this.mainHandler.post(() -> LiveNewPlayerController.this.endVideoAction());
    }

    @Override
    public void attachAlphaView(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // A View can have only one parent, so the view is removed from its current parent
            // before addView; otherwise addView would throw.
            ViewGroup currentParent = (ViewGroup) this.videoView.getParent();
            if (currentParent != null) {
                currentParent.removeView(this.videoView);
            }
            if (viewGroup.indexOfChild(this.videoView) == -1) {
                viewGroup.addView(this.videoView);
            }
        }
    }

    /**
     * Must run before any message is sent: it starts the play thread and binds workHandler to its
     * looper. It also registers this controller so lifecycle events are forwarded.
     */
    public final void init(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        lifecycleOwner.getLifecycle().addObserver(this);
        this.playThread = new HandlerThread("alpha-play-thread", 10);
        this.playThread.start();
        this.workHandler = new Handler(this.playThread.getLooper(), this);
    }

    @Override
    public void detachAlphaView(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeView(this.videoView);
        }
    }

    public final void initVideoView() {
        // The view fills its parent and keeps a reference back to this controller so it can report
        // surface changes.
        this.videoView = new AlphaVideoView(this.context, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.videoView.setLayoutParams(layoutParams);
        this.videoView.setPlayerController(this);
        this.videoView.setVideoRenderer(new VideoRenderer(this.videoView));
    }

    public final void initMediaPlayer() {
        // If the given player's init throws, the failure is reported and a DefaultMediaPlayer is
        // initialized in its place. An exception from that second init is not caught here.
        try {
            this.mediaPlayer.initMediaPlayer();
        } catch (Exception e) {
            reportInitError(e);
            // Fall back to the default player when the given one fails to initialize.
            DefaultMediaPlayer defaultMediaPlayer = new DefaultMediaPlayer();
            defaultMediaPlayer.initMediaPlayer();
            this.mediaPlayer = (IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>>) (IMediaPlayer) defaultMediaPlayer;
        }
        this.mediaPlayer.setScreenOnWhilePlaying(true);
        // Looping is off, so every play ends in onCompletion, which ends the video action.
        this.mediaPlayer.setLooping(false);
        this.mediaPlayer.setOnFirstFrameListener(baseMediaPlayer -> LiveNewPlayerController.this.onFirstFrame(baseMediaPlayer));
        this.mediaPlayer.setOnCompletionListener(baseMediaPlayer -> LiveNewPlayerController.this.onCompletion(baseMediaPlayer));
    }

    @Override
    public String getPlayerType() {
        IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> iMediaPlayer = this.mediaPlayer;
        return iMediaPlayer != null ? iMediaPlayer.getPlayerSimpleName() : "unknown";
    }

    @Override
    public View getView() {
        return this.videoView;
    }

    // Runs on the play thread; the message codes are sent by the control methods below.
    @Override
    public boolean handleMessage(Message message) {
        // Message codes: 1 applies a ResourceConfig, 2 means prepared, 3 pauses, 4 resumes, 5
        // stops, 6 releases, 7 sets the surface, 9 resets and 10 initializes the player.
        switch (message.what) {
            case 1: {
                Handler handler = this.workHandler;
                if (handler != null) {
                    // Clears any queued message 8 before the new source is applied.
                    handler.removeMessages(8);
                }
                setDataSource((ResourceConfig) message.obj);
                break;
            }
            case 2:
                try {
                    // Sizing runs first. If getVideoInfo throws, the state never becomes PREPARED
                    // and playback does not start.
                    updateVideoSize();
                    this.state = PlayerState.PREPARED;
                    startPlayback();
                } catch (Exception e) {
                    resetState();
                    reportError(false, "start video failure:" + Log.getStackTraceString(e));
                    break;
                }
                break;
            case 3: {
                IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> iMediaPlayer = this.mediaPlayer;
                // Pauses only from STARTED; in any other state the message has no effect.
                if (iMediaPlayer != null && this.state == PlayerState.STARTED) {
                    iMediaPlayer.pause();
                    this.state = PlayerState.PAUSED;
                    break;
                }
                break;
            }
            case 4:
                // After an earlier start, startPlayback continues from PAUSED. Otherwise a prepare
                // deferred by applyDataSource runs once. If neither applies, nothing happens.
                if (this.started) {
                    startPlayback();
                    break;
                } else if (this.pendingPrepare) {
                    this.pendingPrepare = false;
                    prepareMediaPlayer();
                    break;
                }
                break;
            case 5: {
                IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> iMediaPlayer = this.mediaPlayer;
                if (iMediaPlayer != null) {
                    PlayerState state = this.state;
                    // Stop only pauses the player and marks it PAUSED, so a later resume continues
                    // through the PAUSED case of startPlayback.
                    if (state == PlayerState.STARTED || state == PlayerState.PAUSED) {
                        iMediaPlayer.pause();
                        this.state = PlayerState.PAUSED;
                        break;
                    }
                }
                break;
            }
            case 6: {
                // Moves STARTED to PAUSED and PAUSED to STOPPED, then releases the player and
                // renderer and quits the play thread. Every later sendMessage is then dropped, so
                // the controller cannot be reused.
                this.videoView.onPause();
                IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> iMediaPlayer = this.mediaPlayer;
                if (iMediaPlayer == null) {
                    this.state = PlayerState.NOT_PREPARED;
                } else {
                    if (this.state == PlayerState.STARTED) {
                        iMediaPlayer.pause();
                        this.state = PlayerState.PAUSED;
                    }
                    if (this.state == PlayerState.PAUSED) {
                        this.mediaPlayer.stop();
                        this.state = PlayerState.STOPPED;
                    }
                    this.mediaPlayer.release();
                    this.videoView.releaseRenderer();
                    this.state = PlayerState.RELEASE;
                    HandlerThread handlerThread = this.playThread;
                    if (handlerThread != null) {
                        handlerThread.quit();
                        this.playThread.interrupt();
                        break;
                    }
                }
                return true;
            }
            case 7:
                // Hands the surface reported by the view to the player on the play thread, in
                // order with the other messages.
                this.mediaPlayer.setSurface((Surface) message.obj);
                break;
            case 9: {
                IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> iMediaPlayer = this.mediaPlayer;
                if (iMediaPlayer != null) {
                    // Returns to NOT_PREPARED and clears started, so the next start prepares again
                    // from scratch.
                    iMediaPlayer.reset();
                    this.state = PlayerState.NOT_PREPARED;
                    this.started = false;
                    break;
                }
                break;
            }
            case 10:
                initMediaPlayer();
                break;
        }
        return true;
    }

    @Override
    public boolean isPlaying() {
        IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> iMediaPlayer = this.mediaPlayer;
        // Reads the player directly on the caller's thread instead of through the message queue.
        return iMediaPlayer != null && iMediaPlayer.isPlaying();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Destroying the lifecycle owner releases everything through the same message 6 that
        // release() sends.
        sendMessage(newMessage(6, null));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Lifecycle stop sends message 5, which pauses the player rather than stopping it.
        stop();
    }

    @Override
    @WorkerThread
    public void pause() {
        sendMessage(newMessage(3, null));
    }

    @Override
    public void release() {
        sendMessage(newMessage(6, null));
    }

    @Override
    public void reset() {
        sendMessage(newMessage(9, null));
    }

    @Override
    @WorkerThread
    public void resume() {
        sendMessage(newMessage(4, null));
    }

    @Override
    public void setMonitor(IMonitor iMonitor) {
        this.monitor = iMonitor;
    }

    @Override
    public void setSurface(Surface surface) {
        sendMessage(newMessage(7, surface));
    }

    @Override
    public void setVisibility(int i) {
        // 0 is View.VISIBLE; a visible view is also raised above its siblings.
        this.videoView.setVisibility(i);
        if (i == 0) {
            this.videoView.bringToFront();
        }
    }

    @Override
    @WorkerThread
    public void start(@NonNull ResourceConfig resourceConfig) {
        // messageId is stored before the source is checked, so even the invalid-source report
        // carries it.
        this.messageId = resourceConfig.getTimestamp();
        if (resourceConfig.isLoaded()) {
            setVisibility(View.VISIBLE);
            // The view becomes visible immediately on the calling thread, while the source itself
            // is applied later on the play thread through message 1.
            sendMessage(newMessage(1, resourceConfig));
            return;
        }
        resetState();
        reportError(false, "dataSource is invalid. ErrorInfo: " + resourceConfig.getErrorMessage());
    }

    @Override
    public void stop() {
        sendMessage(newMessage(5, null));
    }

    public final void reportMonitor(boolean success, int what, int extra, String info) {
        if (this.monitor != null) {
            IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> iMediaPlayer = this.mediaPlayer;
            // Appends messageId to the info text; for example, "mediaPlayer error, info:x" is sent
            // as "mediaPlayer error, info:x, messageId: 42" along with the player name or
            // "unknown".
            this.monitor.monitor(success, iMediaPlayer != null ? iMediaPlayer.getPlayerSimpleName() : "unknown", what, extra, info + ", messageId: " + this.messageId);
        }
    }

    public final void reportError(boolean success, String info) {
        reportMonitor(success, 0, 0, info);
    }

    @Override
    public IPlayerController withVideoAction(AlphaPlayerAction alphaPlayerAction) {
        this.videoAction = alphaPlayerAction;
        return this;
    }

    public final void reportInitError(Exception exception) {
        if (this.monitor != null) {
            IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> iMediaPlayer = this.mediaPlayer;
            // Uses the name of the player that failed, since the fallback has not yet replaced
            // mediaPlayer when this runs.
            this.monitor.monitorInit(iMediaPlayer != null ? iMediaPlayer.getPlayerSimpleName() : "unknown", exception);
        }
    }

    public final void updateVideoSize() throws Exception {
        VideoInfo videoInfo = this.mediaPlayer.getVideoInfo();
        // The view gets half the decoded width. The scale type is read here on the play thread,
        // and the same values are then passed to the action on the main thread.
        this.videoView.setVideoSize(videoInfo.getVideoWidth() / 2, videoInfo.getVideoHeight());
        ResourceConfig.ScaleType scaleType = this.videoView.getScaleType();
        this.mainHandler.post(() -> LiveNewPlayerController.this.onVideoSizeChanged(videoInfo, scaleType));
    }

    public LiveNewPlayerController(Context context, LifecycleOwner lifecycleOwner, IMediaPlayer<BaseMediaPlayer<BaseMediaPlayer>> iMediaPlayer) {
        // Order matters: init starts the thread that setMediaPlayer's message 10 needs, and
        // initVideoView creates the view the later messages use.
        init(context, lifecycleOwner);
        initVideoView();
        setMediaPlayer(iMediaPlayer);
    }

    public final void prepareMediaPlayer() {
        if (this.mediaPlayer != null) {
            PlayerState state = this.state;
            // Preparing is allowed only from NOT_PREPARED or STOPPED, which stops a second
            // prepareAsync while one is in flight or after release.
            if (state == PlayerState.NOT_PREPARED || state == PlayerState.STOPPED) {
                this.mediaPlayer.setOnPreparedListener(this.onPreparedListener);
                this.mediaPlayer.setOnErrorListener(this.onErrorListener);
                this.mediaPlayer.prepareAsync();
            }
        }
    }
}
