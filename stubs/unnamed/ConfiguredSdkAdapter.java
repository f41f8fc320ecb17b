// Stands in for the overseas ad SDK's adapter for a configured host (the ad network is a host not
// rebuilt): it keeps the context, the ad and its tag it was made for.
package unnamed;

import android.content.Context;

import com.com.bytedance.overseas.sdk.adapter.SdkAdapter;

public class ConfiguredSdkAdapter implements SdkAdapter {
    public final Context context;
    public final AdMaterial adMaterial;
    public final String tag;

    public ConfiguredSdkAdapter(Context context, AdMaterial adMaterial, String tag) {
        this.context = context;
        this.adMaterial = adMaterial;
        this.tag = tag;
    }
}
