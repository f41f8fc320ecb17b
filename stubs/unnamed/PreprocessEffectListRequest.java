package unnamed;

import android.os.Handler;

/**
 * Stands in for the effect platform SDK's task that asks for a panel's effect list, preprocessed (effects are a host, not
 * rebuilt): it keeps what it was made with, as EffectListRequest does; run, it does
 * nothing (the app's calls don't reach it).
 */
public class PreprocessEffectListRequest extends EffectListRequest {
    public PreprocessEffectListRequest(HostInfoProvider effectContext, String panel, String requestId, Handler handler) {
        super(effectContext, panel, requestId, handler);
    }
}
