/*
 * Decides from an ad material's type code, landing URL and the device's Android version whether it
 * is legacy-eligible.
 */
package unnamed;

import android.os.Build;

public class LegacyEligibilityCheck {
    public static boolean isLegacyEligible(final AdMaterial adMaterial) {
        if (adMaterial == null) {
            return false;
        }
        int code = AdUtils.getCode(adMaterial.getType());
        return code != 8 && code != 7 && adMaterial.getLandingUrl() != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1;
    }
}
