package unnamed;

import android.os.Handler;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the effect platform SDK's task that asks for effects by their ids, answered as an effect list by ids (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class FetchEffectListById2Task extends EffectPlatformTask {
    public final List<String> effectIds;
    public final Map<String, String> extra;

    public FetchEffectListById2Task(HostInfoProvider effectContext, List<String> effectIds, Handler handler, String requestId, Map<String, String> extra) {
        super(effectContext, requestId, handler);
        this.effectIds = effectIds;
        this.extra = extra;
    }
}
