package unnamed;

import android.content.Context;

import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.ttnet.HttpClient;
import com.ss.android.ugc.effectmanager.link.model.host.Host;

/**
 * Builds the effect manager's configuration for the app: the effect platform's host, reached
 * through the app's network layer (a failed answer gives no stream), and the app's JSON converter.
 */
public final class EffectConfigFactory {
    public static final EffectConfigFactory INSTANCE = new EffectConfigFactory();

    public EffectConfiguration create(Context context) {
        EffectConfiguration config = new EffectConfiguration(context);
        config.hosts.add(new Host("https://effect.service.example"));
        config.netWorker = request -> {
            Response response = HttpClient.getHttpClient(request.getUrl()).newSsCall(new Request.Builder().url(request.getUrl()).method(request.getMethod(), null).build()).execute();
            return response.isSuccessful() && response.getBody() != null ? response.getBody().in() : null;
        };
        config.jsonConverter = new GsonJsonConverter();
        return config;
    }
}
