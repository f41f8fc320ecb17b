package unnamed;

import android.os.Handler;
import java.util.HashMap;

/**
 * Stands in for the effect platform SDK's task that stores the tags' update times (effects are a host, not
 * rebuilt): it keeps what it was made with; no task runner takes it here (the configuration has
 * none).
 */
public class TagFetchRequest extends EffectPlatformTask {
    public final HashMap<String, String> tags;

    public TagFetchRequest(Handler handler, HostInfoProvider effectContext, String requestId, HashMap<String, String> tags) {
        super(effectContext, requestId, handler);
        this.tags = tags;
    }
}
