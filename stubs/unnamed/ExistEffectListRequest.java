package unnamed;

import android.os.Handler;

/**
 * Stands in for the effect platform SDK's task that reads an effect list already downloaded (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class ExistEffectListRequest extends EffectPlatformTask {
    public final String list;

    public ExistEffectListRequest(String list, String requestId, HostInfoProvider effectContext, Handler handler) {
        super(effectContext, requestId, handler);
        this.list = list;
    }
}
