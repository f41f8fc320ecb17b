package unnamed;

import android.os.Handler;

/**
 * Stands in for the effect platform SDK's task that reads the stored tags' update times (effects are a host, not
 * rebuilt): it keeps what it was made with; no task runner takes it here (the configuration has
 * none).
 */
public class TagReadRequest extends EffectPlatformTask {
    public TagReadRequest(Handler handler, HostInfoProvider effectContext, String requestId) {
        super(effectContext, requestId, handler);
    }
}
