package unnamed;

import android.os.Handler;

/**
 * Stands in for the effect platform SDK's task that asks for a panel category's effects, preprocessed (effects are a host, not
 * rebuilt): it keeps what it was made with, as CategoryEffectRequest does; run, it does
 * nothing (the app's calls don't reach it).
 */
public class PreprocessCategoryEffectRequest extends CategoryEffectRequest {
    public PreprocessCategoryEffectRequest(HostInfoProvider effectContext, String panel, String requestId, String categoryKey, int cursor, int count, int ttl, String tags, Handler handler) {
        super(effectContext, panel, requestId, categoryKey, cursor, count, ttl, tags, handler);
    }
}
