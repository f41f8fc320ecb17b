package unnamed;

import android.os.Handler;
import java.util.Map;

/**
 * Stands in for the effect platform SDK's task that asks for the platform's resource list (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class FetchResourceListTask extends EffectPlatformTask {
    public final Map<String, String> extra;

    public FetchResourceListTask(HostInfoProvider effectContext, Handler handler, String requestId, Map<String, String> extra) {
        super(effectContext, requestId, handler);
        this.extra = extra;
    }
}
