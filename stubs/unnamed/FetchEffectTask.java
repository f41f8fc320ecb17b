package unnamed;

import android.os.Handler;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

/**
 * Stands in for the effect platform SDK's task that downloads one effect (effects are a host, not
 * rebuilt): it keeps what it was made with; no task runner takes it here (the configuration has
 * none).
 */
public class FetchEffectTask extends EffectPlatformTask {
    public final Effect effect;

    public FetchEffectTask(Effect effect, HostInfoProvider effectContext, Handler handler, String requestId) {
        super(effectContext, requestId, handler);
        this.effect = effect;
    }
}
