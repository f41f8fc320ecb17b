// Stands in for the splash SDK's video event manager (not rebuilt): an ad's first video play goes to
// the host as its "play" event; a video's sound follows the ad's sound control (1 plays with sound,
// anything else mutes it).
package unnamed;

import com.ss.android.ad.splash.core.video2.IBDASplashVideoController;

import org.json.JSONObject;

public final class SplashVideoEventManager {
    private static final SplashVideoEventManager INSTANCE = new SplashVideoEventManager();

    public static SplashVideoEventManager getInstance() {
        return INSTANCE;
    }

    public void onFirstPlay(CachedItem item, JSONObject globalConfig) {
        JSONObject ext = new JSONObject();
        BaseMonitor.putValue(ext, "log_extra", item.getLogExtra());
        BaseMonitor.putValue(ext, "is_ad_event", "1");
        AppContext3.sendEvent(item.getId(), "splash_ad", "play", ext);
    }

    public void registerSoundControl(IBDASplashVideoController controller, int soundControl, JSONObject soundConfig) {
        controller.setMute(soundControl != 1);
    }
}
