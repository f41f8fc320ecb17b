package unnamed;

import com.bytedance.android.livesdk.log.Mob;
import com.bytedance.android.livesdkapi.business.ILiveDouPlusService;
import com.bytedance.android.livesdkapi.host.IHostLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The promoted-room business: its events go to the host log with the ad's params, under the
 * category and label as the event's tag and label. Nothing of a promoted live is kept here, so its
 * end has nothing to release.
 */
public class DouPlusServiceProvider implements ILiveDouPlusService {
    @Override
    public void logEvent(boolean isAd, String category, String label, Mob mob) {
        Map<String, String> params = new HashMap<>();
        if (mob != null && mob.params != null) {
            params.putAll(mob.params);
        }
        params.put("tag", category);
        params.put("label", label);
        params.put("is_ad", isAd ? "1" : "0");
        IHostLog log = ServiceLocator2.getService(IHostLog.class);
        if (log != null) {
            log.logV3(category + "_" + label, params);
        }
    }

    @Override
    public void onLiveEnd() {
    }
}
