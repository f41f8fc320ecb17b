/*
 * Push filter that accepts an adapter only when the adapter is non-null and both the Play Store
 * and Google Play services packages are installed. The from argument is ignored.
 */
package unnamed;

import android.content.Context;

import com.bytedance.push.third.IPushAdapter;

public class GmsPushFilter extends PushFilter {

    public Context context;

    public GmsPushFilter(Context context) {
        this.context = context;
    }

    @Override
    public boolean accept(IPushAdapter pushAdapter, int from) {
        if (pushAdapter == null) {
            return false;
        }
        if (ConfigUtils.isPackageInstalled(context, "com.android.vending")
                && ConfigUtils.isPackageInstalled(context, "com.google.android.gms")) {
            return true;
        }
        return false;
    }
}
