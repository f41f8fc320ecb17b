/*
 * Requests the effect list for a set of ids, retrying up to the configured count, saves successful
 * data to the cache directory and posts the outcome as message 17 through the base task's handler.
 */
package unnamed;

import android.os.Handler;

import com.ss.android.ugc.effectmanager.effect.model.net.EffectListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectListTask extends BaseEffectTask {

    public HostInfoProvider context;
    public EffectConfiguration config;
    public List<String> effectIds;
    public Map<String, String> params;
    public int retryCount;

    public EffectListTask(HostInfoProvider context, List<String> effectIds, Handler handler, String category, Map<String, String> extraParams) {
        super(handler, category);
        this.params = extraParams;
        this.config = context.getEnv();
        this.context = context;
        this.effectIds = effectIds;
        this.retryCount = context.getEnv().getRetryCount();
    }

    @Override
    public void execute() {
        // Post-decrement: with a count of 3 the test sees 3, 2 and 1, giving three attempts, and a
        // count of 0 makes no request and posts nothing.
        while (this.retryCount-- != 0) {
            try {
                HttpRequest3 request = buildRequest(this.effectIds);
                EffectListResponse response = this.config.getNetworkClient().execute(request, this.config.getJsonConverter(), EffectListResponse.class);
                if (response == null || !response.checkValue()) {
                    // The count is already decremented, so 0 means this was the last attempt;
                    // earlier invalid responses just retry, and error 10014 is posted only at the
                    // end.
                    if (this.retryCount == 0) {
                        sendMessage(17, new EffectResult(new ArrayList(), new EffectException(10014)));
                    }
                    continue;
                }
                EffectCache.saveEffects(this.config.getCacheDir().getAbsolutePath(), response.getData());
                sendMessage(17, new EffectResult(response.getData(), null));
            } catch (Exception e) {
                // Other exceptions are retried while attempts remain; an ApiException3, or any
                // exception on the last attempt, is posted at once with an empty list.
                if (this.retryCount != 0 && !(e instanceof ApiException3)) {
                    continue;
                }
                sendMessage(17, new EffectResult(new ArrayList(), new EffectException(e)));
                e.printStackTrace();
            }
            break;
        }
    }

    public final HttpRequest3 buildRequest(List<String> list) {
        HashMap<String, String> map = CommonParams.INSTANCE.getParams(this.config);
        if (this.params != null) {
            map.putAll(this.params);
        }
        // Set after the caller's extra params, so an effect_ids entry there is overwritten.
        map.put("effect_ids", EffectUtils.joinIds(list));
        return new HttpRequest3("GET", EffectUtils.buildUrl(map, this.context.getHostName() + this.config.getApiPath() + "/v3/effect/list"));
    }
}
