/*
 * One object acts as all seven MediaPlayer listener types for one MediaPlayerWrapper. Each
 * callback drops the MediaPlayer argument and calls the wrapper's matching notify method, so the
 * wrapper learns of events without implementing the system listener interfaces itself.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Passes the system player's events on to its MediaPlayerWrapper, which tells its own listeners.
 */
public class PlayerListener implements MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Every event goes to this wrapper; it is final, so one listener serves one wrapper for its
     * whole life.
     */
    public final MediaPlayerWrapper wrapper;

    public PlayerListener(MediaPlayerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        wrapper.notifySeekComplete();
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return wrapper.notifyInfo(what, extra);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        wrapper.notifyCompletion();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The system player gives no scale or rotation: unscaled, upright.
        wrapper.notifyVideoSizeChanged(width, height, 1, 0);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        wrapper.notifyVideoPrepared();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The wrapper's answer goes back to MediaPlayer; false there makes the system player go on
        // to call its completion listener after the error.
        return wrapper.notifyVideoError(what, extra);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        wrapper.notifyBufferingUpdate(percent);
    }
}
