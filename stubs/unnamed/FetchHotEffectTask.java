package unnamed;

import android.os.Handler;

/**
 * Stands in for the effect platform SDK's task that asks the effect platform for a panel's hot effects (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class FetchHotEffectTask extends EffectPlatformTask {
    public final int count;

    public FetchHotEffectTask(HostInfoProvider effectContext, int count, String requestId, Handler handler) {
        super(effectContext, requestId, handler);
        this.count = count;
    }
}
