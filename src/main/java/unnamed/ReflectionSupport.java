package unnamed;

import android.os.Build;

/**
 * Whether lookups go through HiddenApiReflector: from Android P on, where the hidden API checks
 * apply to plain reflection.
 */
public final class ReflectionSupport {
    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
