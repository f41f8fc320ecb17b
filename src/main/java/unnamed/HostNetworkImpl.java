package unnamed;

import android.net.Uri;

import com.bytedance.android.livesdkapi.host.IHostNetwork;

/**
 * The host's network for the live part: the live API is served from the app's own API host.
 */
public class HostNetworkImpl implements IHostNetwork {
    @Override
    public String getHostDomain() {
        return Uri.parse(AppInfo2.HOST).getHost();
    }
}
