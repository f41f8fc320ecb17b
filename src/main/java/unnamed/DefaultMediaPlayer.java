package unnamed;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

/**
 * The alpha video's default player: the system's MediaPlayer, its callbacks handed to this
 * player's listeners (the start of rendering as the first frame).
 */
public class DefaultMediaPlayer extends BaseMediaPlayer<DefaultMediaPlayer> {
    public MediaPlayer player;

    @Override
    public String getPlayerSimpleName() {
        return DefaultMediaPlayer.class.getSimpleName();
    }

    @Override
    public void initMediaPlayer() {
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (onErrorListener != null) {
                onErrorListener.onError(this, what, extra, "MediaPlayer error");
            }
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onFirstFrameListener != null) {
                onFirstFrameListener.onFirstFrame(this);
            }
            return false;
        });
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public VideoInfo getVideoInfo() {
        return new VideoInfo(player.getVideoWidth(), player.getVideoHeight());
    }
}
