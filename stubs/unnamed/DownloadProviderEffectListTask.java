package unnamed;

import android.os.Handler;
import com.ss.android.ugc.effectmanager.effect.model.ProviderEffect;

/**
 * Stands in for the effect platform SDK's task that downloads a third-party provider's effect (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class DownloadProviderEffectListTask extends EffectPlatformTask {
    public final ProviderEffect effect;

    public DownloadProviderEffectListTask(HostInfoProvider effectContext, ProviderEffect effect, String requestId, Handler handler) {
        super(effectContext, requestId, handler);
        this.effect = effect;
    }
}
