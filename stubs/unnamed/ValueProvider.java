// Stand-in for a Play services measurement interface (Play services are not served by Maven Central).
package unnamed;

import com.google.android.gms.internal.measurement.zzgi;


public interface ValueProvider {
    zzgi getFlags();

    boolean isEnabled();

    int getCount();
}
