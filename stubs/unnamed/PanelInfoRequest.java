package unnamed;

import android.os.Handler;

/**
 * Stands in for the effect platform SDK's task that asks for a panel's info (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class PanelInfoRequest extends EffectPlatformTask {
    public final String panel;
    public final boolean builtin;
    public final String model;
    public final int ttl;
    public final int userThanHs;

    public PanelInfoRequest(HostInfoProvider effectContext, String panel, String requestId, boolean builtin, String model, int ttl, int userThanHs, Handler handler) {
        super(effectContext, requestId, handler);
        this.panel = panel;
        this.builtin = builtin;
        this.model = model;
        this.ttl = ttl;
        this.userThanHs = userThanHs;
    }
}
