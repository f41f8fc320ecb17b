package unnamed;

import com.bytedance.android.livesdkapi.host.IHostPlugin;

/**
 * The host's plugins the host loads for the live part; the app loads none: it carries every part
 * built in, so there is nothing to preload.
 */
public class HostPluginImpl implements IHostPlugin {
    @Override
    public boolean isFull() {
        return true;
    }

    @Override
    public void preload(String packageName) {
    }
}
