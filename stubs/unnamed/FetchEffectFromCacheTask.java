package unnamed;

import android.os.Handler;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

/**
 * Stands in for the effect platform SDK's task that reads a downloaded effect from the cache (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class FetchEffectFromCacheTask extends EffectPlatformTask {
    public final Effect effect;

    public FetchEffectFromCacheTask(HostInfoProvider effectContext, Effect effect, Handler handler, String requestId) {
        super(effectContext, requestId, handler);
        this.effect = effect;
    }
}
