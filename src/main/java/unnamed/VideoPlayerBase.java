/*
 * Listener plumbing for a media player: each playback event has one public listener field, the
 * setters store listeners, and subclasses call the notify methods to forward an event with this
 * player as the source. An unset listener is ignored, and the two notify methods that return a
 * boolean return false in that case.
 */
package unnamed;

import com.ss.android.ad.splash.core.video.danmaku.IMediaPlayer;

public abstract class VideoPlayerBase implements IMediaPlayer {

    /**
     * Clears all seven listeners, including the size-changed one that has no setter in this class,
     * so the player keeps no callback.
     */
    public void resetListeners() {
        bufferingUpdateListener = null;
        videoPreparedListener = null;
        videoCompletionListener = null;
        seekCompleteListener = null;
        videoSizeChangedListener = null;
        videoErrorListener = null;
        videoInfoListener = null;
    }

    public OnVideoBufferingUpdateListener bufferingUpdateListener;
    public OnVideoPreparedListener videoPreparedListener;
    public OnVideoCompletionListener videoCompletionListener;
    public OnSeekCompleteListener seekCompleteListener;
    public OnVideoSizeChangedListener videoSizeChangedListener;
    public OnVideoErrorListener videoErrorListener;
    public OnVideoInfoListener videoInfoListener;

    public final boolean notifyInfo(int what, int extra) {
        // Reading the field into a local once means the null check and the call use the same
        // listener even if it is reset between them.
        OnVideoInfoListener listener = videoInfoListener;
        if (listener != null) {
            // Relays the listener's own return value unchanged.
            return listener.onInfo(this, what, extra);
        }
        return false;
    }

    public final void notifySeekComplete() {
        OnSeekCompleteListener listener = seekCompleteListener;
        if (listener != null) {
            listener.onSeekComplete(this);
        }
    }

    public final void notifyVideoPrepared() {
        OnVideoPreparedListener listener = videoPreparedListener;
        if (listener != null) {
            listener.onVideoPrepared(this);
        }

    }

    public final void notifyBufferingUpdate(int percent) {
        OnVideoBufferingUpdateListener listener = bufferingUpdateListener;
        if (listener != null) {
            listener.onBufferingUpdate(this, percent);
        }
    }

    public final void notifyCompletion() {
        OnVideoCompletionListener listener = videoCompletionListener;
        if (listener != null) {
            listener.onCompletion(this);
        }
    }

    public final boolean notifyVideoError(int errorCode, int subErrorCode) {
        OnVideoErrorListener listener = videoErrorListener;
        if (listener != null) {
            // As with notifyInfo, false comes back both when no listener is set and when the
            // listener returns false, so callers cannot tell the two apart.
            return listener.onVideoPlayError(this, errorCode, subErrorCode);
        }
        return false;
    }

    public final void notifyVideoSizeChanged(int width, int height, int scale, int angle) {
        OnVideoSizeChangedListener listener = videoSizeChangedListener;
        if (listener != null) {
            listener.onVideoSizeChanged(this, width, height, scale, angle);
        }
    }

    /**
     * Setters are final, so subclasses keep this storage; passing null unregisters the listener.
     */
    @Override
    public final void setOnInfoListener(OnVideoInfoListener listener) {
        videoInfoListener = listener;
    }


    @Override
    public final void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public final void setOnVideoBufferingUpdateListener(IMediaPlayer.OnVideoBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    @Override
    public final void setOnVideoCompletionListener(OnVideoCompletionListener listener) {
        videoCompletionListener = listener;
    }

    @Override
    public final void setOnVideoErrorListener(OnVideoErrorListener listener) {
        videoErrorListener = listener;

    }

    @Override
    public final void setOnVideoPreparedListener(OnVideoPreparedListener listener) {
        videoPreparedListener = listener;

    }
}
