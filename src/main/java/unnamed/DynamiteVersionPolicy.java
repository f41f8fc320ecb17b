/*
 * Picks a Dynamite module version by returning c = -1 whenever the local version is nonzero, and
 * queries the remote version (setting c = 1 when it is nonzero) only when the local version is 0.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.a zza(Context context, String moduleName,
                                                    DynamiteModule.VersionPolicy.zza versionProvider)
            throws DynamiteModule.a {
        DynamiteModule.VersionPolicy.a result = new DynamiteModule.VersionPolicy.a();
        result.a = versionProvider.getLocalVersion(context, moduleName);
        // When both versions are 0, c keeps whatever default a new result object has.
        if (result.a != 0) {
            result.c = -1;
        } else {
            result.b = versionProvider.zza(context, moduleName, true);
            if (result.b != 0) {
                result.c = 1;
            }
        }
        return result;
    }
}
