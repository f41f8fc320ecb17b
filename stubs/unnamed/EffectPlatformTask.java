package unnamed;

import android.os.Handler;

/**
 * A request to the effect platform: where it is made (the effect context), its id, and
 * the handler its result is posted to. The task runner runs it; the requests that the app's
 * calls don't reach do nothing.
 */
public class EffectPlatformTask {
    public final HostInfoProvider effectContext;
    public final String requestId;
    public final Handler handler;

    public EffectPlatformTask(HostInfoProvider effectContext, String requestId, Handler handler) {
        this.effectContext = effectContext;
        this.requestId = requestId;
        this.handler = handler;
    }

    /** Makes the request on the runner's thread and answers the listener on the handler's. */
    public void run(Object listener) {
    }
}
