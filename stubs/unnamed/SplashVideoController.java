// Stands in for the splash SDK's video controller (the video engine, a host, is not rebuilt): bound to
// a video view, it "plays" a cached video file that exists (nothing is decoded), telling its status
// listener on the main thread that rendering started, and keeps whether it is paused and muted.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.ad.splash.core.video2.BDASplashVideoView;
import com.ss.android.ad.splash.core.video2.IBDASplashVideoController;

import org.json.JSONObject;

import java.io.File;

public class SplashVideoController implements IBDASplashVideoController {
    public BDASplashVideoView videoView;
    public SimpleSplashVideoStatusListener statusListener;
    public boolean playing;
    public boolean muted;

    public void bindVideoView(BDASplashVideoView videoView) {
        this.videoView = videoView;
    }

    public void setSplashVideoStatusListener(SimpleSplashVideoStatusListener listener) {
        this.statusListener = listener;
    }

    @Override
    public boolean play(String path, JSONObject playConfig) {
        if (videoView == null || path == null || !new File(path).isFile()) {
            return false;
        }
        playing = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (statusListener != null) {
                statusListener.onRenderStart();
            }
        });
        return true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void setMute(boolean mute) {
        this.muted = mute;
    }

    @Override
    public void release() {
        playing = false;
        videoView = null;
        statusListener = null;
    }
}
