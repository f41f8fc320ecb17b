/*
 * Answers whether dark color applies, combining a process-wide singleton mode with the color mode
 * reported by an unwrapped Context that implements ICustomColorMode.
 */
package unnamed;

import android.content.Context;

import com.bytedance.ies.dmt.ui.base.ICustomColorMode;

@Deprecated
public class DarkModeHelper {
    /**
     * Public and mutable; starts at 1, and isDarkOrDefaultMode reads it through the singleton.
     */
    public int mode = 1;

    public DarkModeHelper() {
    }

    public int getMode() {
        return this.mode;
    }

    public static class SingletonHolder {
        public static DarkModeHelper instance = new DarkModeHelper();
    }

    public static DarkModeHelper getInstance() {
        return SingletonHolder.instance;
    }

    public static boolean isDarkColorMode(Context context) {
        // Only the unwrapped context is checked; if it does not itself implement the interface,
        // the result is false.
        Context unwrapped = ContextUtils.unwrapContext(context);
        if ((unwrapped instanceof ICustomColorMode)) {
            return ((ICustomColorMode) unwrapped).getColorMode() == 0;
        }
        return false;
    }

    public static boolean isDarkOrDefaultMode(Context context) {
        return getInstance().getMode() == 0 || isDarkColorMode(context);
    }

    public static boolean isDefaultMode(int colorMode) {
        return colorMode == 1;
    }
}
