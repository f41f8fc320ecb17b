// Stand-in for the live-stream player SDK's builder and player (TTLivePlayer): a plain player that
// keeps its state and reports PREPARED on prepare; it decodes and shows nothing.
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bytedance.android.livesdk.player.ITTLivePlayer;
import com.bytedance.android.livesdk.player.playerold.ILiveLogSender;

import java.util.Map;

import org.json.JSONObject;

/**
 * Builds a player that only remembers its source URL, its listener and whether it is playing: the
 * builder ignores its options and log sender, prepareAsync reports PREPARED at once on the
 * caller's thread (only when both a listener and a URL are set), start marks it playing only with
 * a URL, and release clears all three.
 */
public class LivePlayerBuilder {
    public LivePlayerBuilder(Context context) {
    }

    public LivePlayerBuilder setOption(boolean option) {
        return this;
    }

    public LivePlayerBuilder setLogSender(ILiveLogSender logSender) {
        return this;
    }

    public ITTLivePlayer build() {
        return new StandInPlayer();
    }

    private static final class StandInPlayer implements ITTLivePlayer {
        private String url;
        private boolean playing;
        private LivePlayerListener listener;

        @Override
        public void setPreviewFlag(boolean isPreview) {
        }

        @Override
        public void setSuperResolutionOptions(boolean enableSR, boolean enableNNEngine, int srLevel) {
        }

        @Override
        public void setDataSource(String url, String seiConfig) {
            this.url = url;
        }

        @Override
        public void setDataSource(String url, Map<String, String> mediaInfo, SourceType sourceType) {
            this.url = url;
        }

        @Override
        public void setLivePlayerListener(LivePlayerListener listener, LivePlayerMonitorListener monitorListener) {
            this.listener = listener;
        }

        @Override
        public void prepareAsync() {
            if (listener != null && url != null) {
                listener.onEvent(PlayerEvent.PREPARED, 0, url);
            }
        }

        @Override
        public void start() {
            playing = url != null;
        }

        @Override
        public void stop() {
            playing = false;
        }

        @Override
        public void pause() {
            playing = false;
        }

        @Override
        public void reset() {
            playing = false;
            url = null;
        }

        @Override
        public void releaseAsync() {
            release();
        }

        @Override
        public void release() {
            reset();
            listener = null;
        }

        @Override
        public void setMute(boolean mute) {
        }

        @Override
        public void setSurfaceDisplay(Surface surface) {
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
        }

        @Override
        public void setImageLayout(int layout) {
        }

        @Override
        public void setProjectKey(String projectKey) {
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void switchResolution(String url) {
            this.url = url;
        }

        @Override
        public void setVolume(float volume) {
        }

        @Override
        public void setSeiOpen(boolean open) {
        }

        @Override
        public void setLiveEntranceParam(LiveEntranceParam param) {
        }

        @Override
        public Point getVideoSize() {
            return new Point(0, 0);
        }

        @Override
        public JSONObject getStaticLog() {
            return new JSONObject();
        }

        @Override
        public boolean isOSPlayer() {
            return false;
        }
    }
}
