// Stand-in for Play services' DynamiteModule (Play services are not served by Maven Central): its version policy types.
package com.google.android.gms.dynamite;

import android.content.Context;


public final class DynamiteModule {
    public static class a extends Exception {
    }

    public interface VersionPolicy {
        a zza(Context context, String moduleName, zza versionProvider) throws DynamiteModule.a;

        interface zza {
            int getLocalVersion(Context context, String moduleName);

            int zza(Context context, String moduleName, boolean allowRemote) throws DynamiteModule.a;
        }

        class a {
            /** Local version. */
            public int a = 0;
            /** Remote version. */
            public int b = 0;
            /** Which one to use: -1 local, 1 remote, 0 none. */
            public int c = 0;
        }
    }
}
