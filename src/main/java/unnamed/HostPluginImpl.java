package unnamed;

import com.bytedance.android.livesdkapi.host.IHostPlugin;

/**
 * The host's plugins the host loads for the live part; the app loads none.
 */
public class HostPluginImpl implements IHostPlugin {
}
