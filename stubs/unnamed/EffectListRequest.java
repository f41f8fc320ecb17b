package unnamed;

import android.os.Handler;

import com.ss.android.ugc.effectmanager.common.model.BaseNetResponse;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectChannelListener;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import java.util.Collections;

/**
 * Stands in for the effect platform SDK's task that asks for a panel's effect list (effects are a host, not
 * rebuilt): it asks the platform's host for the panel (v3/effects) and answers its listener with the
 * panel's effects, or the failure.
 */
public class EffectListRequest extends EffectPlatformTask {
    public final String panel;

    public EffectListRequest(HostInfoProvider effectContext, String panel, String requestId, Handler handler) {
        super(effectContext, requestId, handler);
        this.panel = panel;
    }

    @Override
    public void run(Object listener) {
        IFetchEffectChannelListener answer = (IFetchEffectChannelListener) listener;
        EffectConfiguration config = effectContext.getEnv();
        try {
            HttpRequest3 request = new HttpRequest3("GET", EffectUtils.buildUrl(Collections.singletonMap("panel", panel), effectContext.getHostName() + config.getApiPath() + "/v3/effects"));
            EffectChannelResponse response = new EffectResponseParser(config.netWorker, config.getContext()).parseResponse(request, config.getJsonConverter(), PanelResponse.class).data;
            handler.post(() -> answer.onSuccess(response));
        } catch (Exception e) {
            handler.post(() -> answer.onFail(new EffectException(e)));
        }
    }

    /** The platform's answer: the panel. */
    public static class PanelResponse extends BaseNetResponse {
        public EffectChannelResponse data;
    }
}
