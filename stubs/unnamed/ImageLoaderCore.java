// Stands in for the ad SDK's image-loader engine (the ad network is a host not rebuilt): it keeps the
// context and the components it was built with.
package unnamed;

import android.content.Context;

public class ImageLoaderCore {
    public final Context context;
    public final com.bytedance.sdk.component.d.l config;

    public ImageLoaderCore(Context context, com.bytedance.sdk.component.d.l config) {
        this.context = context;
        this.config = config;
    }
}
