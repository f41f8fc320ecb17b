package unnamed;

import android.os.Handler;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

/**
 * Stands in for the effect platform SDK's task that reads a downloaded effect from the cache (effects are a host, not
 * rebuilt): it keeps what it was made with; no task runner takes it here (the configuration has
 * none).
 */
public class FetchEffectFromCacheTask {
    public final HostInfoProvider effectContext;
    public final Effect effect;
    public final Handler handler;
    public final String requestId;

    public FetchEffectFromCacheTask(HostInfoProvider effectContext, Effect effect, Handler handler, String requestId) {
        this.effectContext = effectContext;
        this.effect = effect;
        this.handler = handler;
        this.requestId = requestId;
    }
}
