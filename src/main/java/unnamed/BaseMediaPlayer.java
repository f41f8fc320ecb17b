/*
 * Implements IMediaPlayer with no behaviour of its own. Every playback, surface and lifecycle
 * method is empty, isPlaying reports false and getVideoInfo returns null. The four set...Listener
 * methods only store their argument in a public field, and nothing here ever calls those
 * listeners. That leaves firing them, and real playback, to subclasses or to code that reads the
 * fields.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

import com.ss.android.ugc.aweme.live.alphaplayer.IMediaPlayer;

import java.io.IOException;

public class BaseMediaPlayer<T extends BaseMediaPlayer> implements IMediaPlayer<BaseMediaPlayer<T>> {

    public Context context;
    /**
     * A reference to this same object, typed as BaseMediaPlayer<T>.
     */
    public BaseMediaPlayer<T> self = this;
    public BaseMediaPlayer(Context context) {
        this.context = context;
    }

    public OnErrorListener<BaseMediaPlayer<T>> onErrorListener;

    public OnCompletionListener<BaseMediaPlayer<T>> onCompletionListener;

    public OnFirstFrameListener<BaseMediaPlayer<T>> onFirstFrameListener;

    public OnPreparedListener<BaseMediaPlayer<T>> onPreparedListener;

    /**
     * Leaves context null, so subclasses built this way must not rely on it.
     */
    public BaseMediaPlayer() {
        this(null);
    }

    @Override
    public String getPlayerSimpleName() {
        // Names BaseMediaPlayer itself rather than the runtime class, so a subclass reports
        // "BaseMediaPlayer" unless it overrides this.
        return BaseMediaPlayer.class.getSimpleName();
    }

    @Override
    public void initMediaPlayer() throws Exception {
        // no-op
    }

    @Override
    public void prepareAsync() {

    }

    @Override
    public void setDataSource(String playerUri) throws IOException {
        // no-op
    }

    @Override
    public void setSurface(Surface surface) {
        // no-op
    }

    @Override
    public void start() {
        // no-op
    }

    @Override
    public void pause() {
        // no-op
    }

    @Override
    public void stop() {
        // no-op
    }

    @Override
    public void reset() {
        // no-op
    }

    @Override
    public void release() {
        // no-op
    }

    @Override
    public void setLooping(boolean isLooping) {
        // no-op
    }

    @Override
    public void setScreenOnWhilePlaying(boolean isScreenOn) {
        // no-op
    }

    /**
     * The listener setters only store the argument, and a later call replaces the earlier
     * listener.
     */
    @Override
    public void setOnErrorListener(OnErrorListener<BaseMediaPlayer<T>> onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener<BaseMediaPlayer<T>> onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener<BaseMediaPlayer<T>> onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    @Override
    public void setOnFirstFrameListener(OnFirstFrameListener<BaseMediaPlayer<T>> onFirstFrameListener) {
        this.onFirstFrameListener = onFirstFrameListener;
    }

    @Override
    public boolean isPlaying() {
        // Always false here, because this class never starts playback.
        return false;
    }

    @Override
    public VideoInfo getVideoInfo() throws Exception {
        // Always null here; callers must handle a null VideoInfo from this base class.
        return null;
    }
}
