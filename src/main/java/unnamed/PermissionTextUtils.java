/*
 * Turns permission names into the labels the system shows for them, joined by commas, for the
 * dialogs that ask for them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Readable names of permissions, for the dialogs that ask for them.
 */
public class PermissionTextUtils {

    public static String getPermissionNames(Context context, String... permissions) {
        PackageManager packageManager = context.getPackageManager();
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            try {
                // A label shared by two permissions is added once, since the LinkedHashSet drops
                // repeats and keeps first-seen order.
                names.add(packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager).toString());
            } catch (PackageManager.NameNotFoundException e) {
                // A permission the package manager doesn't know keeps its raw name.
                names.add(permission);
            }
        }
        return TextUtils.join(", ", names);
    }
}
