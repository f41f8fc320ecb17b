/*
 * Reports a notched screen only when the system property ro.miui.notch equals 1. If the property
 * is missing it reads as 0, which gives false.
 */
package unnamed;

import android.content.Context;
import android.os.SystemProperties;

import com.bytedance.android.live.core.utils.screen.IDigHoleScreenChecker;

public class MiuiDigHoleScreenChecker implements IDigHoleScreenChecker {
    @Override
    public boolean isDigHoleScreen(Context context) {
        if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
            return true;
        }
        return false;
    }
}
