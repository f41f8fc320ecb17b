/*
 * Wraps an IMediaPlayer so that every player command runs on a worker thread of its own. Public
 * methods post numbered messages to workerHandler, handleMsg carries each one out against a
 * numeric playState, and results, errors and player events reach the caller's callbackHandler as
 * further codes. Commands are accepted only in certain states, so a typical run is set source
 * (107, state 202), then prepare (104, 205), then start (100, 206). While a release is pending,
 * runOrQueue parks work in pendingTasks, which the release step runs after dropping the old
 * player; a task that needs a player then creates a new one. Play counts and the saved system
 * volume are static and shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.ss.android.ad.splash.core.video.danmaku.IMediaPlayer;
import com.ss.android.ad.splash.utils.WeakHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VideoPlayerWrapper implements WeakHandler.IHandler, IMediaPlayer.OnVideoPreparedListener, IMediaPlayer.OnVideoCompletionListener, IMediaPlayer.OnVideoErrorListener, IMediaPlayer.OnVideoBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoInfoListener {
    /**
     * Keyed by playMode. The count goes up on each playback error, and the entry is removed on
     * prepare or completion, so it holds the errors since the last success in that mode.
     */
    public static Map<Integer, Integer> sPlayCounts = new HashMap();
    /**
     * Static flag set when setSystemVolume changed the stream volume with updateSaved.
     * restoreVolume clears it after putting the saved volume back.
     */
    public static boolean sRestoreVolume = false;
    /**
     * Volume read just before setSystemVolume last changed it with updateSaved; restoreVolume puts
     * it back.
     */
    private static int sSavedVolume;
    public Handler callbackHandler;
    public boolean looping;
    public IMediaPlayer mediaPlayer;
    public StringBuilder logBuffer;
    public final Object lock;
    /**
     * Set by pause so that a prepare finishing afterwards pauses instead of starting. It is
     * cleared once a pause is carried out or when startPlayback is called.
     */
    public boolean pauseRequested;
    public ArrayList<Runnable> pendingTasks;
    public int playMode;
    /**
     * Values as set in handleMsg and the callbacks: 201 initially and after reset, 202 after a
     * source, 205 after prepare, 206 after start, 207 after pause, 208 after stop, 209 on
     * completion without looping, 203 on release, and 200 after a playback error or a command sent
     * in the wrong state.
     */
    public int playState;
    /**
     * True from release until the worker has finished releasing; while it is true, runOrQueue
     * queues tasks instead of running them.
     */
    public boolean released;
    /**
     * A position above 0 is applied right after the next start and then reset to -1.
     */
    public long seekPosition;
    public int savedVolume;
    public final Set<SurfaceTexture> surfaceTextures;
    public Handler workerHandler;
    /**
     * Limits the wrong-state report (308) to one per player; createPlayer resets it.
     */
    public boolean startReported;

    public VideoPlayerWrapper(Handler handler) {
        this(handler, -1);
    }

    public VideoPlayerWrapper(Handler handler, int i) {
        this.mediaPlayer = null;
        this.looping = false;
        this.startReported = false;
        this.playState = 201;
        this.seekPosition = -1;
        this.logBuffer = null;
        this.playMode = 0;
        this.surfaceTextures = new HashSet();
        this.lock = new Object();
        this.callbackHandler = handler;
        // Each instance starts its own handler thread. WeakHandler forwards its messages to
        // handleMsg here, so all player commands run one after another on that thread.
        HandlerThread handlerThread = new HandlerThread("VideoManager");
        handlerThread.start();
        this.workerHandler = new WeakHandler(handlerThread.getLooper(), this);
        createPlayer();
    }

    /**
     * Code 309 is posted when the player is released, so the system volume is restored before the
     * caller hears of the release.
     */
    public final void postCallback(int what, Object obj) {
        if (what == 309) restoreVolume();
        Handler handler = this.callbackHandler;
        if (handler != null) handler.obtainMessage(what, obj).sendToTarget();
    }

    public final void clearPendingTasks() {
        ArrayList<Runnable> tasks = this.pendingTasks;
        if (tasks != null && !tasks.isEmpty()) this.pendingTasks.clear();
    }

    public final void addPendingTask(Runnable task) {
        if (this.pendingTasks == null) this.pendingTasks = new ArrayList();
        this.pendingTasks.add(task);
    }

    /**
     * Runs one command on the worker thread, and does nothing while the player is null, as after a
     * release. Most cases check playState first: a wrong state sets invalidState, and an exception
     * leaves the state unchanged but sets a case-specific error code. Both outcomes are handled
     * after the switch.
     */
    @Override
    public void handleMsg(Message message) {
        int what = message.what;
        String string = "";
        Integer errorCode = null;
        boolean invalidState = false;
        IMediaPlayer iMediaPlayer = this.mediaPlayer;
        if (iMediaPlayer != null) {
            switch (what) {
                case 100: {
                    int state = this.playState;
                    if (state != 205 && state != 206 && state != 207 && state != 209) {
                        invalidState = true;
                        break;
                    }
                    try {
                        iMediaPlayer.startPlay();
                        this.playState = 206;
                        long position = this.seekPosition;
                        // A start position given to startPlayback is applied only here, once
                        // playback has begun, and only when it is above 0.
                        if (position > 0) {
                            this.mediaPlayer.seekTo(position);
                            this.seekPosition = -1L;
                        }
                    } catch (Exception e) {
                        string = e.getMessage();
                        errorCode = 1004;
                    }
                    break;
                }
                case 101: {
                    int state = this.playState;
                    // Prepared but not started yet: the queued start was removed, so it is paused.
                    if (state == 205) {
                        this.playState = 207;
                        this.pauseRequested = false;
                        break;
                    }
                    if (state != 206 && state != 207 && state != 209) {
                        invalidState = true;
                        break;
                    }
                    try {
                        iMediaPlayer.pausePlay();
                        this.playState = 207;
                        this.pauseRequested = false;
                    } catch (Exception e) {
                        string = e.getMessage();
                        errorCode = 1005;
                    }
                    break;
                }
                case 102:
                    try {
                        iMediaPlayer.resetVideo();
                        this.playState = 201;
                    } catch (Exception e) {
                        string = e.getMessage();
                        errorCode = 1006;
                    }
                    break;
                case 103:
                    try {
                        // waits until no surface update holds the texture set, then forgets the
                        // textures so a new player attaches them again
                        synchronized (this.surfaceTextures) {
                            this.surfaceTextures.clear();
                        }
                        this.mediaPlayer.releaseMedia();
                        string = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCode = 1009;
                        string = e.getMessage();
                    }
                    // The release always completes, even when releaseMedia throws: the volume is
                    // restored, the state goes to 203, the player is dropped and released is
                    // cleared.
                    postCallback(309, null);
                    this.playState = 203;
                    this.mediaPlayer = null;
                    // Clearing released before the queue runs makes each task run directly through
                    // runOrQueue instead of being queued again.
                    this.released = false;
                    ArrayList<Runnable> tasks = this.pendingTasks;
                    if (tasks != null && !tasks.isEmpty()) {
                        // The tasks run from a copy, and the list is emptied first, so a task that
                        // adds to pendingTasks does not change the list being iterated.
                        ArrayList<Runnable> queued = new ArrayList<>(tasks);
                        tasks.clear();
                        for (Runnable task : queued) task.run();
                    }
                    break;
                case 104: {
                    int state = this.playState;
                    if (state != 202 && state != 208) {
                        invalidState = true;
                        break;
                    }
                    try {
                        ((MediaPlayerWrapper) iMediaPlayer).getMediaPlayer().prepare();
                        this.playState = 205;
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCode = 1003;
                        string = e.getMessage();
                    }
                    break;
                }
                case 105: {
                    int state = this.playState;
                    if (state != 205 && state != 206 && state != 208 && state != 207 && state != 209) {
                        invalidState = true;
                        break;
                    }
                    try {
                        iMediaPlayer.stopPlay();
                        this.playState = 208;
                    } catch (Exception e) {
                        string = e.getMessage();
                        errorCode = 1008;
                    }
                    break;
                }
                case 106: {
                    int state = this.playState;
                    if (state != 206 && state != 207 && state != 209) {
                        invalidState = true;
                        break;
                    }
                    try {
                        // message.obj must be a Long holding the target position.
                        iMediaPlayer.seekTo((Long) message.obj);
                    } catch (Exception e) {
                        string = e.getMessage();
                        errorCode = 1007;
                    }
                    break;
                }
                case 107: {
                    int state = this.playState;
                    // A source can only be set on a fresh player or on one that has been released.
                    if (state != 201 && state != 203) {
                        invalidState = true;
                        break;
                    }
                    try {
                        String path = (String) message.obj;
                        // only local file paths are handed to the player
                        if (path != null && path.startsWith("/")) {
                            this.mediaPlayer.setVideoSource(path);
                        }
                        this.playState = 202;
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCode = 1001;
                        string = e.getMessage();
                    }
                    break;
                }
                case 108: {
                    int state = this.playState;
                    long duration = 0L;
                    // The duration is only queried in states 206 and 207. In any other state, or
                    // when the query fails, 0 is reported, and the reply reuses code 108.
                    if (state == 206 || state == 207) {
                        try {
                            duration = iMediaPlayer.getVideoDuration();
                        } catch (Exception e) {
                            string = e.getMessage();
                            errorCode = 1010;
                            duration = 0L;
                        }
                    }
                    postCallback(108, duration);
                    break;
                }
                case 109: {
                    int state = this.playState;
                    long position = 0L;
                    // Same rule as for 108: the position is reported as 0 unless the state is 206
                    // or 207.
                    if (state == 206 || state == 207) {
                        try {
                            position = iMediaPlayer.getCurrentPosition();
                        } catch (Exception e) {
                            string = e.getMessage();
                            errorCode = 1011;
                            position = 0L;
                        }
                    }
                    postCallback(109, position);
                    break;
                }
                case 110:
                    try {
                        iMediaPlayer.setDisplaySurfaceHolder((SurfaceHolder) message.obj);
                        // Wake mode is set here only for playMode 2, whereas the texture path
                        // below always sets it.
                        if (this.playMode == 2) this.mediaPlayer.setWakeMode(SplashAdSettings.getContext(), 10);
                        this.mediaPlayer.setScreenOnWhilePlaying(true);
                    } catch (Exception e) {
                        errorCode = 1002;
                        string = e.getMessage();
                        LogUtils.error("SplashAdSdk", e.getMessage());
                    }
                    break;
                case 111:
                    try {
                        SurfaceTexture surfaceTexture = (SurfaceTexture) message.obj;
                        synchronized (this.surfaceTextures) {
                            // The texture set keeps the same SurfaceTexture from being wrapped in
                            // a second Surface when it arrives again. The lock is the same one the
                            // release step takes.
                            if (!this.isSurfaceAttached(surfaceTexture)) {
                                this.surfaceTextures.add(surfaceTexture);
                                this.mediaPlayer.setSurface(new Surface(surfaceTexture));
                            }
                        }
                        this.mediaPlayer.setScreenOnWhilePlaying(true);
                        this.mediaPlayer.setWakeMode(SplashAdSettings.getContext(), 10);
                    } catch (Exception e) {
                        errorCode = 1002;
                        string = e.getMessage();
                        LogUtils.error("SplashAdSdk", e.getMessage());
                    }
                    break;
                default:
                    break;
            }
        }
        // Errors reach the caller as 310 with the code and are also passed to ErrorReporter
        // together with the exception message.
        if (errorCode != null) {
            postCallback(310, errorCode);
            ErrorReporter.getInstance().reportError(errorCode, string);
        }

        // A command sent in the wrong state moves the player to 200 and reports the rejected
        // message code through 308, once per player.
        if (!invalidState) return;

        this.playState = 200;

        if (!this.startReported) {
            postCallback(308, what);
            this.startReported = true;
        }
    }

    /**
     * Runs the task at once on the calling thread unless a release is pending. Tasks queued
     * meanwhile run later on the worker thread, from case 103.
     */
    public final void runOrQueue(Runnable task) {
        if (task == null) return;
        if (!this.released) task.run();
        else this.addPendingTask(task);
    }

    /**
     * Locks the same set as cases 103 and 111. Java monitors are reentrant, so case 111 can call
     * this while it already holds the lock.
     */
    public final boolean isSurfaceAttached(@NonNull SurfaceTexture textureId) {
        synchronized (this.surfaceTextures) {
            return surfaceTextures.contains(textureId);
        }
    }

    public final int getCurrentVolume() {
        AudioManager audioManager = (AudioManager) SplashAdSettings.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Returns 0 when no AudioManager is available. Stream 3 is the same stream that
        // setSystemVolume changes.
        return audioManager == null ? 0 : audioManager.getStreamVolume(3);
    }

    /**
     * For example, a mode with no entry gets 1, and an entry of 2 becomes 3.
     */
    public final void incrementPlayCount() {
        Integer count = sPlayCounts.get(this.playMode);
        if (count == null) sPlayCounts.put(this.playMode, 1);
        else sPlayCounts.put(this.playMode, count + 1);
    }

    /**
     * Builds a player only when none exists, so repeated calls from setVideoPath and setDisplay
     * add no second player. The new MediaPlayerWrapper has this object registered as every
     * listener and takes the current looping flag.
     */
    public final void createPlayer() {
        if (this.mediaPlayer == null) {
            LogUtils.info("SplashAdSdk", "SSMediaPlayerWrapper use System Mediaplayer");
            this.mediaPlayer = new MediaPlayerWrapper();
            this.mediaPlayer.setOnVideoPreparedListener(this);
            this.mediaPlayer.setOnVideoCompletionListener(this);
            this.mediaPlayer.setOnVideoErrorListener(this);
            this.mediaPlayer.setOnVideoBufferingUpdateListener(this);
            this.mediaPlayer.setOnSeekCompleteListener(this);
            this.mediaPlayer.setOnInfoListener(this);
            this.mediaPlayer.setLooping(this.looping);
            this.startReported = false;
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        // Events from any player other than the current one are dropped.
        if (this.mediaPlayer != iMediaPlayer) return;
        Handler callbackHandler = this.callbackHandler;
        if (callbackHandler != null) callbackHandler.obtainMessage(301, percent).sendToTarget();
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // With looping the state stays 206; otherwise it becomes 209, a state that a later start
        // (100) still accepts.
        this.playState = !this.looping ? 209 : 206;

        sPlayCounts.remove(playMode);
        Handler callbackHandler = this.callbackHandler;
        if (callbackHandler != null) callbackHandler.obtainMessage(302).sendToTarget();
        this.finishSession("completion");
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        if (this.mediaPlayer != iMediaPlayer) return false;
        Handler callbackHandler = this.callbackHandler;
        if (callbackHandler != null) {
            callbackHandler.obtainMessage(304, what, extra).sendToTarget();
        }
        return false;
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        Handler callbackHandler = this.callbackHandler;
        if (callbackHandler != null) callbackHandler.sendEmptyMessage(306);
    }

    @Override
    public boolean onVideoPlayError(IMediaPlayer videoPlayer, int what, int extra) {
        // No state check accepts 200, so state-checked commands are refused until a reset or
        // release. The error is also counted for playMode and forwarded as 303 with what and
        // extra.
        playState = 200;

        incrementPlayCount();

        Handler handler = callbackHandler;
        if (handler != null) handler.obtainMessage(303, what, extra).sendToTarget();
        return false;
    }

    @Override
    public void onVideoPrepared(IMediaPlayer iMediaPlayer) {
        playState = 205;

        // If pause was called before prepare finished, the pause is carried out on the worker
        // thread; otherwise a start (100) is queued. Either way the count for this mode is cleared
        // and 305 is reported.
        if (pauseRequested) this.workerHandler.post(() -> {
            try {
                getPlayer(this).pausePlay();
                setPlayState(this, 207);
                setPauseRequested(this, false);
            } catch (Exception ignored) {
            }
        });
        else {
            Handler workerHandler = this.workerHandler;
            workerHandler.sendMessage(workerHandler.obtainMessage(100, -1, -1));
        }
        sPlayCounts.remove(playMode);

        Handler callbackHandler = this.callbackHandler;
        if (callbackHandler != null) callbackHandler.sendEmptyMessage(305);
    }

    public void pause() {
        // Drops any queued start, including the delayed one from startPlayback. The flag also
        // covers a prepare that has not yet finished.
        workerHandler.removeMessages(100);

        this.pauseRequested = true;

        workerHandler.sendEmptyMessage(101);
    }

    public void prepareAsync() {
        // Going through runOrQueue holds a prepare requested during a release until that release
        // has finished.
        runOrQueue(() -> {
            if (getWorkerHandler(this) != null) {
                getWorkerHandler(this).sendEmptyMessage(104);
            }
        });
    }

    public void release() {
        // The state becomes 203 even when there is no player to release.
        playState = 203;
        if (mediaPlayer == null) return;

        // Tasks left over from earlier are dropped, so only tasks queued after this call survive
        // the release.
        clearPendingTasks();

        if (workerHandler != null) try {
            finishSession("release");
            // Removing every queued worker message keeps any command from running before the
            // release step. Setting released before posting 103 makes later calls queue until the
            // release is done.
            workerHandler.removeCallbacksAndMessages(null);
            released = true;
            workerHandler.sendEmptyMessage(103);
        } catch (Throwable ignored) {
        }
    }

    public final void finishSession(String reason) {
        Handler handler = workerHandler;
        if (handler != null) handler.removeMessages(201);

        // The log buffer is dropped under the lock.
        synchronized (this.lock) {
            if (this.logBuffer != null) logBuffer = null;
        }
    }

    public void requestDuration() {
        Handler handler = workerHandler;

        if (handler != null) handler.obtainMessage(108).sendToTarget();
    }

    public final void restoreVolume() {
        if (sRestoreVolume) {
            // Passing false keeps the saved volume from being overwritten while it is being put
            // back.
            setSystemVolume(sSavedVolume, false);
            sRestoreVolume = false;
        }
    }

    public void setVideoPath(String path) {
        runOrQueue(() -> {
            ensurePlayer(this);

            if (getWorkerHandler(this) != null) getWorkerHandler(this).obtainMessage(107, path).sendToTarget();
        });
    }

    public void setDisplay(SurfaceHolder holder) {
        runOrQueue(() -> {
            ensurePlayer(this);

            if (getWorkerHandler(this) != null) {
                getWorkerHandler(this).obtainMessage(110, holder).sendToTarget();
            }
        });
    }

    public void setMuted(boolean muted) {
        IMediaPlayer iMediaPlayer = this.mediaPlayer;

        if (iMediaPlayer != null) {
            float volume = muted ? 0.0F : 1.0F;
            iMediaPlayer.setVolume(volume, volume);
        }
    }

    public final void applyMuteState(boolean muted) {
        try {
            if (muted) mediaPlayer.setVolume(0.0F, 0.0F);
            else mediaPlayer.setVolume(1.0F, 1.0F);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Example: with the volume at 7, setSystemVolume(0, true) saves 7 and sets sRestoreVolume, and
     * after release the 309 callback restores 7 and clears the flag. Asking for the volume that is
     * already set saves nothing.
     */
    public final void setSystemVolume(int volume, boolean updateSaved) {
        if (updateSaved) {
            int originalVolume = getCurrentVolume();
            if (volume != originalVolume) {
                sRestoreVolume = true;
                savedVolume = originalVolume;
                sSavedVolume = originalVolume;
            }
        }

        AudioManager audioManager = (AudioManager) SplashAdSettings.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setStreamVolume(3, volume, 0);
        }
    }

    public void startPlayback(boolean autoStart, long startPosition, boolean applyMute) {
        pauseRequested = false;

        // applyMute false mutes the player, and true sets it to full volume.
        if (!applyMute) {
            if (this.mediaPlayer != null) this.applyMuteState(true);
        } else if (mediaPlayer != null) applyMuteState(false);

        // With autoStart a prepare is requested, and the start then follows from onVideoPrepared,
        // seeking to startPosition. Without it, a start is posted 50 ms later, and it runs only if
        // the state is already 205, 206, 207 or 209.
        if (autoStart) {
            prepareAsync();
            seekPosition = startPosition;
        } else runOrQueue(() -> {
            getWorkerHandler(this).sendEmptyMessageDelayed(100, 50L);
        });
    }

    /**
     * Static accessors that the lambdas above use to reach this instance's fields.
     */
    public static Handler getWorkerHandler(VideoPlayerWrapper wrapper) {
        return wrapper.workerHandler;
    }

    public static void ensurePlayer(VideoPlayerWrapper wrapper) {
        wrapper.createPlayer();
    }

    public static IMediaPlayer getPlayer(VideoPlayerWrapper wrapper) {
        return wrapper.mediaPlayer;
    }

    public static int setPlayState(VideoPlayerWrapper wrapper, int state) {
        return wrapper.playState = state;
    }

    public static boolean setPauseRequested(VideoPlayerWrapper wrapper, boolean requested) {
        return wrapper.pauseRequested = requested;
    }
}
