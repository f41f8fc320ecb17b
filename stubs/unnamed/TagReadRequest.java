package unnamed;

import android.os.Handler;

import com.ss.android.ugc.effectmanager.effect.listener.IReadUpdateTagListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the effect platform SDK's task that reads the stored tags' update times (effects are a host, not
 * rebuilt): it answers its listener with the times kept on the device (TagFetchRequest keeps them).
 */
public class TagReadRequest extends EffectPlatformTask {
    public TagReadRequest(Handler handler, HostInfoProvider effectContext, String requestId) {
        super(effectContext, requestId, handler);
    }

    @Override
    public void run(Object listener) {
        HashMap<String, String> tags = new HashMap<>();
        for (Map.Entry<String, ?> entry : TagFetchRequest.store(effectContext).getAll().entrySet()) {
            tags.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        handler.post(() -> ((IReadUpdateTagListener) listener).onSuccess(tags));
    }
}
