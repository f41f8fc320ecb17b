/*
 * Adapts an Android MediaPlayer to the VideoPlayerBase contract, mostly by passing each call
 * straight through to the one player created in the constructor. A single PlayerListener receives
 * every player callback. It is registered at construction and registered again after each release
 * or reset. playerLock guards creating and releasing the player and the released flag, so a
 * display holder is never attached to a released player. The optional dataSource is closed
 * whenever the player is released or reset.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public class MediaPlayerWrapper extends VideoPlayerBase {
    /**
     * Created once and never replaced, so after release() the same released instance stays here.
     */
    public final MediaPlayer mediaPlayer;
    public final PlayerListener listener;
    public final Object playerLock;
    /**
     * Set under playerLock when the player is released; setDisplaySurfaceHolder and setVolume
     * check it before touching the player.
     */
    public boolean released;
    public MediaDataSource dataSource;

    public MediaPlayerWrapper() {
        playerLock = new Object();
        synchronized (playerLock) {
            mediaPlayer = new MediaPlayer();
        }
        // Routes the audio through the music stream.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        listener = new PlayerListener(this);
        attachListeners();
    }

    /**
     * Registers the same listener for seek, info, completion, size, prepared, error and buffering
     * events.
     */
    public final void attachListeners() {
        mediaPlayer.setOnSeekCompleteListener(listener);
        mediaPlayer.setOnInfoListener(listener);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnVideoSizeChangedListener(listener);
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.setOnErrorListener(listener);
        mediaPlayer.setOnBufferingUpdateListener(listener);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Swallows an IOException from close and still clears the field, so a second call does
     * nothing.
     */
    public final void closeDataSource() {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            dataSource = null;
        }
    }

    @Override
    public void pausePlay() throws IllegalStateException {
            mediaPlayer.pause();
    }

    @Override
    public void releaseMedia() {
        // The flag and the release happen together under the lock, so setDisplaySurfaceHolder sees
        // either a live player or released == true.
        synchronized (playerLock) {
            released = true;
            mediaPlayer.release();
        }
        closeDataSource();
        // Listeners are cleared through the base class and then attached again, so the
        // PlayerListener keeps receiving events after this call.
        resetListeners();
        attachListeners();
    }

    @Override
    public void resetVideo() {
        try {
            // An IllegalStateException from reset is only printed, so the data source is still
            // closed and the listeners are still reattached.
            mediaPlayer.reset();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        closeDataSource();
        resetListeners();
        attachListeners();
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
            // The long position is narrowed to int, because MediaPlayer.seekTo takes int
            // milliseconds.
            mediaPlayer.seekTo((int) msec);
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 instead of throwing when the player is in a state that has no position.
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public long getVideoDuration() {
        try {
            // Returns 0 instead of throwing when the player is not in a state that has a duration.
            return mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public void setDisplaySurfaceHolder(SurfaceHolder sh) {
            synchronized (playerLock) {
                if (!released) {
                    mediaPlayer.setDisplay(sh);
                }
            }
    }

    @Override
    public void setKeepInBackground(boolean keep) {
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public void setLooping(boolean looping) {
            mediaPlayer.setLooping(looping);
    }

    @Override
    public void setLogEnabled(boolean path) {
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
            mediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @TargetApi(14)
    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVideoSource(String vpath) throws IOException,
            IllegalArgumentException, SecurityException, IllegalStateException {
        Uri uri = Uri.parse(vpath);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            mediaPlayer.setDataSource(uri.getPath());
        } else {
            mediaPlayer.setDataSource(vpath);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // The volume is applied only while the player is playing and not released; at any other
        // time the call is ignored.
        if (mediaPlayer != null && !released && mediaPlayer.isPlaying()) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void setWakeMode(Context context, int mode) {
            mediaPlayer.setWakeMode(context, mode);
    }

    @Override
    public void startPlay() throws IllegalStateException {
            mediaPlayer.start();
    }

    @Override
    public void stopPlay() throws IllegalStateException {
            mediaPlayer.stop();
    }

}
