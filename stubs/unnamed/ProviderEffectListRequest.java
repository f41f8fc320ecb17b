package unnamed;

import android.os.Handler;

/**
 * Stands in for the effect platform SDK's task that asks for a third-party provider's effects (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class ProviderEffectListRequest extends EffectPlatformTask {
    public final String panel;
    public final int cursor;
    public final int count;

    public ProviderEffectListRequest(HostInfoProvider effectContext, String requestId, String panel, int cursor, int count, Handler handler) {
        super(effectContext, requestId, handler);
        this.panel = panel;
        this.cursor = cursor;
        this.count = count;
    }
}
