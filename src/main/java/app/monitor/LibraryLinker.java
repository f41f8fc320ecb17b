package app.monitor;

/**
 * The native library linker's parts that NativeLibraryLoader fills: how a library is loaded and
 * named on this device, and the empty-text check it uses.
 */
public final class LibraryLinker {
    private LibraryLinker() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public interface LibraryLoader {
        void loadLibrary(String libraryName);

        void loadAbsoluteLibrary(String path);

        String toLibraryFileName(String libraryName);

        String fromLibraryFileName(String fileName);

        String[] getSupportedAbis();
    }
}
