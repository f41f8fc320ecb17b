// Stand-in for the effects SDK's EffectConfiguration (the effect platform SDK, not served): the
// setup an effect manager works with, here the app context it keeps its files under and the hosts of
// the effect platform (none are configured: the app has no effect platform server, so no network
// worker or JSON converter is set and no task runner takes the repositories' requests). Its platform
// requests are tried three times; the API's path and the effect directory (under the app's files)
// are where they would go and be kept.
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
        return null;
    }

    @Override
    public TaskDispatcher getTaskDispatcher() {
        return null;
    }

    public EffectRequester getEffectRequester() {
        return null;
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
