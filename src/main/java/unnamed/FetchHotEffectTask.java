package unnamed;

import android.os.Handler;

/**
 * Stands in for the effect platform SDK's task that asks the effect platform for a panel's hot effects (effects are a host, not
 * rebuilt): it keeps what it was made with; no task runner takes it here (the configuration has
 * none).
 */
public class FetchHotEffectTask {
    public final HostInfoProvider effectContext;
    public final int count;
    public final String requestId;
    public final Handler handler;

    public FetchHotEffectTask(HostInfoProvider effectContext, int count, String requestId, Handler handler) {
        this.effectContext = effectContext;
        this.count = count;
        this.requestId = requestId;
        this.handler = handler;
    }
}
