package unnamed;

import android.os.Handler;
import com.ss.android.ugc.effectmanager.effect.model.ProviderEffect;

/**
 * Stands in for the effect platform SDK's task that downloads a third-party provider's effect (effects are a host, not
 * rebuilt): it keeps what it was made with; no task runner takes it here (the configuration has
 * none).
 */
public class DownloadProviderEffectListTask {
    public final HostInfoProvider effectContext;
    public final ProviderEffect effect;
    public final String requestId;
    public final Handler handler;

    public DownloadProviderEffectListTask(HostInfoProvider effectContext, ProviderEffect effect, String requestId, Handler handler) {
        this.effectContext = effectContext;
        this.effect = effect;
        this.requestId = requestId;
        this.handler = handler;
    }
}
