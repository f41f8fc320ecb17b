/*
 * Checks whether any broadcast receiver on the device matches an intent, answering false for null
 * inputs, a missing package manager, or a null or empty result list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class BroadcastUtils {
    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        PackageManager manager = context.getPackageManager();
        if (manager == null) {
            return false;
        }
        List<ResolveInfo> infoList = manager.queryBroadcastReceivers(intent, 0);
        return infoList != null && infoList.size() > 0;
    }
}
