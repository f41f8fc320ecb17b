// Stand-in for Play services' phenotype content URIs (Play services are not served by Maven Central).
package unnamed;

import android.net.Uri;


public final class FlagUris {
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
