// Stand-in for the push-stream engine's live stream (the camera capture and the RTMP pusher are
// hosts, not rebuilt): it keeps the state a real stream would have (capturing, paused, the push
// URLs, released), tells the configured camera and state listeners of each change, and drops the
// frames it is handed, as nothing is encoded or sent.
package unnamed;

import com.bytedance.android.live.broadcast.api.stream.ILiveStream;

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
    }

    @Override
    public void stop() {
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
}
