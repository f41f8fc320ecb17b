/*
 * Fetches the effect list for a set of resource ids over HTTP, retrying up to the environment's
 * retry count, and posts the outcome through the base task's sendMessage with code 23. execute
 * builds each request with buildRequest and parses the reply into an EffectListResponse. On
 * success it writes the data and collection lists into EffectCache under the effect directory,
 * then reports the response. Every reported failure is an EffectListResult carrying an
 * EffectException.
 */
package unnamed;

import android.os.Handler;

import com.ss.android.ugc.effectmanager.effect.model.net.EffectListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectListByResourceTask extends BaseEffectTask {

    public Map<String, String> extraParams;
    public EffectConfiguration environment;
    public HostInfoProvider config;
    public List<String> resourceIds;
    public int remainingAttempts;

    public EffectListByResourceTask(HostInfoProvider effectManager, List<String> panels, Handler cb, String localPath, Map<String, String> params) {
        super(cb, localPath);

        this.extraParams = params;
        this.environment = effectManager.getEnv();
        this.config = effectManager;
        resourceIds = panels;
        remainingAttempts = effectManager.getEnv().getRetryCount();
    }

    /**
     * Caller extras are merged after the common parameters, so they replace any common key of the
     * same name; resource_ids is put last and so always wins.
     */
    public final HttpRequest3 buildRequest(List<String> ids) {
        HashMap params = CommonParams.INSTANCE.build(this.environment);
        Map<String, String> extraParams = this.extraParams;
        if(extraParams != null) {
            params.putAll(extraParams);
        }

        params.put("resource_ids", EffectUtils.joinIds(ids));
        return new HttpRequest3("GET", EffectUtils.buildUrl(params, this.config.getHostName() + this.environment.getApiAddress() + "/v3/effect/listByResourceId"));
    }

    @Override
    public void execute() {
        // The post-decrement means a retry count of 3 runs the test on 3, 2 and 1, giving three
        // attempts, with remainingAttempts at 0 inside the last one; a count of 0 never enters the
        // loop and sends nothing.
        while(this.remainingAttempts-- != 0) {
            try {
                HttpRequest3 request = this.buildRequest(this.resourceIds);
                EffectListResponse response = this.environment.getEffectNetWorker().request(request, this.environment.getJsonConverter(), EffectListResponse.class);
                if(response == null || !response.checkValue()) {
                    // Only the last attempt reports the invalid response, as error code 10014.
                    if(this.remainingAttempts == 0) {
                        this.sendMessage(23, new EffectListResult(null, new EffectException(10014)));
                    }

                    continue;
                }

                EffectCache.updateEffects(this.environment.getEffectDir().getAbsolutePath(), response.getData());
                EffectCache.updateEffects(this.environment.getEffectDir().getAbsolutePath(), response.getCollection());
                this.sendMessage(23, new EffectListResult(response, null));
            }
            catch(Exception e) {
                // Retry on ordinary failures while attempts remain; API errors end at once.
                if(this.remainingAttempts != 0 && !(e instanceof ApiException3)) {
                    continue;
                }

                this.sendMessage(23, new EffectListResult(null, new EffectException(e)));
                e.printStackTrace();
            }

            // Reached after a success or a reported failure, so no further attempt is made.
            break;
        }
    }
}
