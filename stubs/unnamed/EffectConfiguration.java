// Stand-in for the effects SDK's EffectConfiguration (the effect platform SDK, not served): the
// setup an effect manager works with, here the app context it keeps its files under and the hosts of
// the effect platform (none are configured: the app has no effect platform server).
package unnamed;

import android.content.Context;

import com.ss.android.ugc.effectmanager.link.model.host.Host;

import java.util.ArrayList;
import java.util.List;

public class EffectConfiguration {
    public final Context context;
    public final List<Host> hosts = new ArrayList<>();

    public EffectConfiguration(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<Host> getHosts() {
        return hosts;
    }
}
