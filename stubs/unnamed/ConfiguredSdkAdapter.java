// Stands in for the overseas ad SDK's adapter for a configured host (the ad network is a host not
// rebuilt): the default adapter (DefaultSdkAdapter) under this name.
package unnamed;

import android.content.Context;

public class ConfiguredSdkAdapter extends DefaultSdkAdapter {
    public ConfiguredSdkAdapter(Context context, AdMaterial adMaterial, String tag) {
        super(context, adMaterial, tag);
    }
}
