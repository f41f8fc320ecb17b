/*
 * Reports whether Google Play services can be used on this device.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GmsAvailability {
    public static final boolean isGmsAvailable(Context context) {
        // Codes 0 (SUCCESS) and 2 (SERVICE_VERSION_UPDATE_REQUIRED) both count as available, so an
        // outdated installation still returns true.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0 || GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 2;
    }
}
