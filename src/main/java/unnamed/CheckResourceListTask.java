package unnamed;

import android.os.Handler;
import java.util.Map;

/**
 * Stands in for the effect platform SDK's task that checks whether the platform's resource list changed (effects are a host, not
 * rebuilt): it keeps what it was made with; no task runner takes it here (the configuration has
 * none).
 */
public class CheckResourceListTask {
    public final HostInfoProvider effectContext;
    public final Handler handler;
    public final String requestId;
    public final Map<String, String> extra;

    public CheckResourceListTask(HostInfoProvider effectContext, Handler handler, String requestId, Map<String, String> extra) {
        this.effectContext = effectContext;
        this.handler = handler;
        this.requestId = requestId;
        this.extra = extra;
    }
}
