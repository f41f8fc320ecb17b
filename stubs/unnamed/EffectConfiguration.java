// Stand-in for the effects SDK's EffectConfiguration (the effect platform SDK, not served): the
// setup an effect manager works with: the app context it keeps its files under, the hosts of the
// effect platform, the network worker and JSON converter the app gives (EffectConfigFactory), and
// the SDK's task runner, which runs each request of the repositories on a worker thread (the request
// answers its listener). Its platform requests are tried three times; the API's path and the effect
// directory (under the app's files) are where they go and are kept.
package unnamed;

import android.content.Context;

import com.ss.android.ugc.effectmanager.common.listener.IEffectNetWorker;
import com.ss.android.ugc.effectmanager.common.listener.IJsonConverter;
import com.ss.android.ugc.effectmanager.link.model.host.Host;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EffectConfiguration implements EffectConfig, EffectPlatformConfig {
    public final Context context;
    public final List<Host> hosts = new ArrayList<>();
    public IEffectNetWorker netWorker;
    public IJsonConverter jsonConverter;
    public int retryCount = 3;
    public String apiPath = "/effect/api";

    public EffectConfiguration(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<Host> getHosts() {
        return hosts;
    }

    @Override
    public IEffectRequester getRequester() {
        return this::run;
    }

    @Override
    public TaskDispatcher getTaskDispatcher() {
        return this::run;
    }

    public EffectRequester getEffectRequester() {
        return this::run;
    }

    private void run(Object task, Object listener) {
        if (task instanceof EffectPlatformTask) {
            TTExecutors.getNormalExecutor().execute(() -> ((EffectPlatformTask) task).run(listener));
        }
    }

    public int getRetryCount() {
        return retryCount;
    }

    public EffectNetClient getNetworkClient() {
        return new EffectNetClient(netWorker);
    }

    public EffectNetClient getEffectNetWorker() {
        return getNetworkClient();
    }

    public IJsonConverter getJsonConverter() {
        return jsonConverter;
    }

    public File getEffectDir() {
        return new File(context.getFilesDir(), "effect");
    }

    public File getCacheDir() {
        return getEffectDir();
    }

    public String getApiPath() {
        return apiPath;
    }

    public String getApiAddress() {
        return apiPath;
    }
}
