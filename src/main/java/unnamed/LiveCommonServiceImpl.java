/*
 * A lazily created shared service whose monitor lookup delegates to the host service holder.
 */
package unnamed;

import com.bytedance.android.live.base.service.IHostMonitor;
import com.bytedance.buzzvideo.live.inner_api.ILiveCommonService;

import java.util.Map;

public class LiveCommonServiceImpl implements ILiveCommonService {

    public static volatile ILiveCommonService instance;

    public static ILiveCommonService getInstance() {
        // Double-checked creation: once the field is set, the volatile read skips the lock, and
        // the second check inside the lock keeps racing callers from each building an instance.
        if (instance == null) {
            synchronized (GeckoLogTag.class) {
                if (instance == null) {
                    instance = new LiveCommonServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public IHostMonitor getCodeBaseMonitor() {
        return HostServiceHolder.getInstance().getMonitor();
    }

    @Override
    public void logV3forColdBase(String tag, Map<String, String> labels) {
    }
}
