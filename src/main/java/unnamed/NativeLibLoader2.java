/*
 * Loads native libraries by name: through Librarian once an application context has been stored,
 * otherwise through System.loadLibrary.
 */
package unnamed;

import android.content.Context;

import com.bytedance.librarian.Librarian;

public class NativeLibLoader2 {
    public static Context appContext = null;

    public static void setContext(Context context) {
        // Null is ignored, so a stored context is never cleared.
        if (context != null) {
            appContext = context;
        }
    }

    public static void loadNativeLibrary(String libName) {
        if (appContext == null) {
            System.loadLibrary(libName);
        } else {
            Librarian.c(libName, appContext);
        }
    }
}
