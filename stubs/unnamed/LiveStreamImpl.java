// Stand-in for the push-stream engine's live stream (the camera capture and the RTMP pusher are
// hosts, not rebuilt): it keeps the state a real stream would have (capturing, paused, the push
// URLs, released), tells the configured camera and state listeners of each change, and drops the
// frames it is handed, as nothing is encoded or sent. By the main looper's clock it tells the stream
// callback the push connected and started and, every second while pushing, the configured default
// bitrate as the push rate (with the stats callback's fps); the first frame is reported on capture.
// catchVideo writes a blank frame of the configured size to the asked file.
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.live.broadcast.api.stream.LiveStreamCallback;
import com.ss.avframework.livestreamv2.ILiveStream.CatchVideoCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.egl.EGLContext;

public class LiveStreamImpl implements ILiveStream {
    public final StreamConfig config;
    public boolean capturing;
    public boolean paused;
    public boolean released;
    public List<String> pushUrls = new ArrayList<>();
    public long frameCount;
    public LiveStreamCallback callback;
    public boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int kbps = paused ? 0 : config.defaultBitrate;
            if (callback != null) {
                callback.onInfo(kbps);
            }
            if (config.streamStatsCallback != null) {
                JSONObject stats = new JSONObject();
                try {
                    stats.put("kbps", kbps).put("fps", paused ? 0 : config.fps);
                } catch (JSONException ignored) {
                }
                config.streamStatsCallback.onStats(stats);
            }
            handler.postDelayed(this, 1000L);
        }
    };

    public LiveStreamImpl(StreamConfig config) {
        this.config = config;
    }

    private void state(String state) {
        if (config.streamStateListener != null) {
            config.streamStateListener.onStreamStateChanged(state);
        }
    }

    @Override
    public void start(String pushUrl) {
        start(Collections.singletonList(pushUrl));
    }

    @Override
    public void start(List<String> urls) {
        if (released) {
            return;
        }
        pushUrls = new ArrayList<>(urls);
        state("pushing");
        handler.removeCallbacks(tick);
        handler.post(() -> {
            if (pushUrls.isEmpty()) {
                return;
            }
            if (!connected) {
                connected = true;
                if (callback != null) {
                    callback.onFirstRTMPConnect();
                }
            }
            if (config.streamEventCallback != null) {
                config.streamEventCallback.onEvent(1, 0, "push started: " + pushUrls.get(0));
            }
            if (callback != null) {
                callback.onStreamStart();
            }
            handler.postDelayed(tick, 1000L);
        });
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        pushUrls.clear();
        state("stopped");
    }

    @Override
    public void pause() {
        if (released || paused) {
            return;
        }
        paused = true;
        state("paused");
    }

    @Override
    public void resume() {
        if (released || !paused) {
            return;
        }
        paused = false;
        state("resumed");
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        stopVideoCapture();
        handler.removeCallbacksAndMessages(null);
        pushUrls.clear();
        released = true;
        state("released");
    }

    @Override
    public void startVideoCapture() {
        if (released || capturing) {
            return;
        }
        capturing = true;
        if (config.cameraListener != null) {
            config.cameraListener.onCameraOpened();
        }
        state("capturing");
        handler.post(() -> {
            if (capturing && callback != null) {
                callback.onCaptureFirstFrame();
            }
        });
    }

    @Override
    public void stopVideoCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        if (config.cameraListener != null) {
            config.cameraListener.onCameraClosed();
        }
    }

    @Override
    public void updateFrame(EGLContext eglContext, int texId, int width, int height, int rotate, long timestamp) {
        if (capturing && !paused && !pushUrls.isEmpty()) {
            frameCount++;
        }
    }

    @Override
    public void setStreamCallback(LiveStreamCallback callback) {
        this.callback = callback;
    }

    @Override
    public void catchVideo(Bundle params, CatchVideoCallback catchCallback) {
        String path = params.getString("outputPathWithEffect");
        if (released || TextUtils.isEmpty(path)) {
            handler.post(() -> catchCallback.onError(-1, "no output path"));
            return;
        }
        Bitmap frame = Bitmap.createBitmap(Math.max(config.width, 1), Math.max(config.height, 1), Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(path)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            handler.post(() -> catchCallback.onError(-2, e.toString()));
            return;
        }
        handler.post(catchCallback::onComplete);
    }
}
