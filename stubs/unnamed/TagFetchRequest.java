package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.ss.android.ugc.effectmanager.common.task.IEffectPlatformBaseListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the effect platform SDK's task that stores the tags' update times (effects are a host, not
 * rebuilt): it keeps them on the device, in the effect platform's preferences, and answers its listener.
 */
public class TagFetchRequest extends EffectPlatformTask {
    public final HashMap<String, String> tags;

    public TagFetchRequest(Handler handler, HostInfoProvider effectContext, String requestId, HashMap<String, String> tags) {
        super(effectContext, requestId, handler);
        this.tags = tags;
    }

    static SharedPreferences store(HostInfoProvider effectContext) {
        return effectContext.getContext().getSharedPreferences("effect_platform_tags", Context.MODE_PRIVATE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run(Object listener) {
        SharedPreferences.Editor editor = store(effectContext).edit();
        for (Map.Entry<String, String> entry : new HashMap<>(tags).entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        handler.post(() -> ((IEffectPlatformBaseListener<String>) listener).onSuccess(""));
    }
}
