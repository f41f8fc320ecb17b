package unnamed;

import android.os.Handler;
import java.util.Map;

/**
 * Stands in for the effect platform SDK's task that checks whether a panel's channel changed (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class CheckUpdateRequest extends EffectPlatformTask {
    public final String panel;
    public final String channel;
    public final int ttl;
    public final Map<String, String> effectMap;

    public CheckUpdateRequest(HostInfoProvider effectContext, String requestId, Handler handler, String panel, String channel, int ttl, Map<String, String> effectMap) {
        super(effectContext, requestId, handler);
        this.panel = panel;
        this.channel = channel;
        this.ttl = ttl;
        this.effectMap = effectMap;
    }
}
