package unnamed;

import android.os.Handler;

/**
 * Stands in for the effect platform SDK's task that asks for a panel's effect list (effects are a host, not
 * rebuilt): it keeps what it was made with; no task runner takes it here (the configuration has
 * none).
 */
public class EffectListRequest extends EffectPlatformTask {
    public final String panel;

    public EffectListRequest(HostInfoProvider effectContext, String panel, String requestId, Handler handler) {
        super(effectContext, requestId, handler);
        this.panel = panel;
    }
}
