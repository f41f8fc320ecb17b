package unnamed;

/**
 * Loads the jato native library; true once it is loaded, a failed load is tried again next call.
 */
public class NativeLibLoader {
    public static volatile boolean loaded;

    public static synchronized boolean load() {
        if (!loaded) {
            try {
                NativeLibLoader2.loadNativeLibrary("jato");
                loaded = true;
            } catch (Throwable throwable) {
                return false;
            }
        }
        return true;
    }
}
