package unnamed;

import com.ss.android.ugc.effectmanager.common.listener.IEffectNetWorker;
import com.ss.android.ugc.effectmanager.common.listener.IJsonConverter;

import java.io.InputStream;

/**
 * Runs an effect platform request through the configured network worker and reads the answer with
 * the given converter; without a worker a request fails.
 */
public class EffectNetClient {
    public final IEffectNetWorker netWorker;

    public EffectNetClient(IEffectNetWorker netWorker) {
        this.netWorker = netWorker;
    }

    public <T> T execute(HttpRequest3 request, IJsonConverter converter, Class<T> type) throws Exception {
        if (netWorker == null) {
            throw new IllegalStateException("no effect platform network worker");
        }
        try (InputStream in = netWorker.execute(request)) {
            return converter.convertJsonToObj(in, type);
        }
    }

    public <T> T request(HttpRequest3 request, IJsonConverter converter, Class<T> type) throws Exception {
        return execute(request, converter, type);
    }
}
