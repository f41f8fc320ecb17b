/*
 * Looks up string resources by name within the package that owns the Google Play services common
 * resources, taking that package name from one of its known strings.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;

public class StringResourceResolver {
    public final Resources resources;
    public final String packageName;

    public StringResourceResolver(Context context) {
        Preconditions3.checkNotNull(context);
        resources = context.getResources();
        packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public String getStringByName(String name) {
        String ret = null;
        // getIdentifier returns 0 when no string of that name exists, so an unknown name yields
        // null instead of throwing.
        int resId = resources.getIdentifier(name, "string", packageName);

        if (resId != 0) {
            ret = resources.getString(resId);
        }

        return ret;
    }
}
