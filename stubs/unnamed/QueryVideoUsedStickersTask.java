package unnamed;

import android.os.Handler;
import java.util.Map;

/**
 * Stands in for the effect platform SDK's task that asks which stickers the user's videos used (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class QueryVideoUsedStickersTask extends EffectPlatformTask {
    public final Map<String, String> extra;

    public QueryVideoUsedStickersTask(HostInfoProvider effectContext, Map<String, String> extra, Handler handler, String requestId) {
        super(effectContext, requestId, handler);
        this.extra = extra;
    }
}
