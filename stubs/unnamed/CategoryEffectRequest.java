package unnamed;

import android.os.Handler;

/**
 * Stands in for the effect platform SDK's task that asks for a panel category's effects (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class CategoryEffectRequest extends EffectPlatformTask {
    public final String panel;
    public final String categoryKey;
    public final int cursor;
    public final int count;
    public final int ttl;
    public final String tags;

    public CategoryEffectRequest(HostInfoProvider effectContext, String panel, String requestId, String categoryKey, int cursor, int count, int ttl, String tags, Handler handler) {
        super(effectContext, requestId, handler);
        this.panel = panel;
        this.categoryKey = categoryKey;
        this.cursor = cursor;
        this.count = count;
        this.ttl = ttl;
        this.tags = tags;
    }
}
