// Stands in for the ad SDK's resource lookup (the ad network is a host not rebuilt): an id resource's
// value by name in the app's package (0 when there is none).
package unnamed;

import android.content.Context;

public final class ResourceUtils {
    public static int getResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
